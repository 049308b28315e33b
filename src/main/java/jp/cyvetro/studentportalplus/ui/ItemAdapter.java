/*
 * Backs a RecyclerView with a plain list. submit swaps the list and redraws everything, and each
 * position's view type is the layout resource to inflate. Binding sets the item into the layout's
 * variable and then attaches a tap handler.
 */
package jp.cyvetro.studentportalplus.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Shows a list of items, each through the binding of an item layout; a null item shows the empty
 * layout. A tap on an item hands it to open.
 */
public final class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.Holder> {
    /** The variable id under which every item layout's binding takes its item. */
    private static final int ITEM = 1;

    private final int layout;
    private final int emptyLayout;
    private final Consumer<T> open;
    /**
     * Starts empty, so the count and lookups work before the first submit.
     */
    private List<T> items = Collections.emptyList();

    public ItemAdapter(int layout, int emptyLayout, Consumer<T> open) {
        this.layout = layout;
        this.emptyLayout = emptyLayout;
        this.open = open;
    }

    public void submit(List<T> items) {
        this.items = items;
        // Redraws every row with no diffing. The list is held, not copied, so changing it later
        // without calling submit again leaves the view stale.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id itself is the view type, so onCreateViewHolder can inflate
        // straight from it; a null item picks emptyLayout.
        return items.get(position) == null ? emptyLayout : layout;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        holder.binding.setVariable(ITEM, item);
        // Applies the binding at once, so the row is measured with its new content rather than the
        // previous one.
        holder.binding.executePendingBindings();
        // The listener is set at every bind because holders are reused. An empty row clears it, so
        // tapping it does nothing.
        holder.itemView.setOnClickListener(item == null ? null : view -> open.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
