/*
 * Shows the notice held in NoticeDetailViewModel.favorite and lets the favorite button act on it.
 * executeBindings() registers the LiveData as local field 0. It copies the headline, title,
 * subtitle and favorite flag into the toolbar, the texts and the button, and passes the whole item
 * to the included ContentNoticeDetailBinding. It then runs the include's pending bindings in the
 * same pass. invalidateAll(), lifecycle owner changes and pending-state checks are forwarded to
 * the include, so both bindings stay in step.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailViewModel;
import jp.cyvetro.studentportalplus.view.widget.FavoriteFloatingActionButton;

/**
 * Binds a notice's FavoriteItem to the collapsing toolbar, the title texts and the favorite
 * button, and passes the item to the included content layout. Dirty bits: 1 = favorite LiveData
 * changed, 2 = view model replaced, 4 = full refresh from invalidateAll(), which also attaches the
 * click callback.
 */
public final class NoticeDetailBindingImpl extends NoticeDetailBinding
        implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 8 slots: 0 root, 1 collapsing toolbar, 2 subtitle, 3 title, 4 favorite button,
        // 5 include, 6 app bar and 7 toolbar. The constructor passes the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include at slot 5 inside root slot 0 is inflated from content_notice_detail, so
        // bindings[5] arrives as that layout's binding object rather than a view.
        sIncludes.setIncludes(0,
                new String[]{"content_notice_detail"},
                new int[]{5},
                new int[]{R.layout.content_notice_detail}
        );
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar are found by id. Slots 1 to 4 are read by the constructor
        // without being listed here.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * It receives the item, the lifecycle owner and invalidation only from this binding.
     */
    private final ContentNoticeDetailBinding includedLayout;
    /**
     * Built once from this object, as the ClickHandler.ClickListener with source id 1, and kept
     * for the life of the binding.
     */
    private final View.OnClickListener callback;

    private long mDirtyFlags = -1L;

    public NoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: app bar 6, title 3, favorite button 4, subtitle
        // 2, toolbar 7, collapsing toolbar 1.
        super(bindingComponent, root, ((AppBarLayout) bindings[6]), ((TextView) bindings[3]), ((FavoriteFloatingActionButton) bindings[4]), ((TextView) bindings[2]), ((Toolbar) bindings[7]), ((CollapsingToolbarLayout) bindings[1]));
        this.titleText.setTag(null);
        this.favoriteButton.setTag(null);
        this.subtitleText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.includedLayout = (ContentNoticeDetailBinding) bindings[5];
        // Marks the include as contained in this binding, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // This is created before invalidateAll() raises bit 4, and executeBindings() attaches it to
        // the favorite button when handling that bit.
        this.callback = new ClickHandler(this, 1);
        // Must come after includedLayout is assigned above, because invalidateAll() calls into it.
        invalidateAll();
    }

    /**
     * The included layout gets the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(NoticeDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 3 is the id that setVariable routes to setViewModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 1. Other ids leave the flags untouched and return false.
     */
    private boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The new value is not read here. executeBindings() reads it from the LiveData
                    // on the next pass.
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // A click does nothing while the view model, its favorite LiveData or the current item is
        // null.
        NoticeDetailViewModel viewModel = this.viewModel;
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            // The item is read at click time, so the coroutine gets what the LiveData holds now,
            // not what was last bound.
            LiveData<FavoriteItem> liveData = viewModel.favorite;
            if (liveData != null) {
                FavoriteItem favoriteItem = liveData.getValue();
                if (favoriteItem == null) return;

                // Launched on GlobalScope with the IO dispatcher, so the work runs off the main
                // thread and is not bound to any lifecycle.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new NoticeDetailViewModel.LoadNoticeDetailCoroutine(
                                viewModel,
                                favoriteItem,
                                null)
                        );
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((NoticeDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // The flags are copied and cleared under the lock, so flags raised while the views are
        // updated are kept for the next pass.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = null;
        NoticeDetailViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 refreshes every shown value, so the first pass after
        // invalidateAll() (flags = 4) fills the views too.
        final long dirtyFlagsLocal = dirtyFlag & 7;
        boolean addedToFavorite = false;
        String subtitle = null;
        String collapsingToolbarTitle = null;
        FavoriteItem favoriteItem = null;
        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            LiveData<FavoriteItem> favoriteLiveData = viewModel != null ? viewModel.favorite : null;
            // Local field 0 here is the one that onFieldChange routes to onLiveDataChanged.
            updateLiveDataRegistration(0, favoriteLiveData);
            FavoriteItem favoriteItemNotNull = favoriteLiveData != null ? favoriteLiveData.getValue() : null;
            if (favoriteItemNotNull != null) {
                favoriteItem = favoriteItemNotNull;
                collapsingToolbarTitle = favoriteItem.headline;
                addedToFavorite = favoriteItem.favorite;
                subtitle = favoriteItem.subtitle;
                title = favoriteItem.title;
            } else {
                // favoriteItem stays null here, so the include is cleared as well.
                favoriteItem = favoriteItemNotNull;
            }
        }

        if (dirtyFlagsLocal != 0 /* 0b111 */) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            // With no item, the button is unchecked and every text is cleared.
            favoriteButton.setChecked(addedToFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
            // This only stores the item and flags the include. The include's views change at
            // executeBindingsOn below.
            includedLayout.setFavorite(favoriteItem);
            collapsingToolbar.setTitle(collapsingToolbarTitle);
        }
        // Only the pass after invalidateAll() sets the listener again. Model or data changes do
        // not.
        if ((dirtyFlag & 4) != 0) {
            favoriteButton.setOnClickListener(callback);
        }
        // Runs on every pass, even when none of this binding's bits were set, so pending changes
        // in the include are applied here.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final void invalidateAll() {
        // This replaces the starting -1 so only bit 4 is pending, then the include is given the
        // same call.
        synchronized (this) {
            // Pending bits 1 and 2 are replaced, but bit 4 alone still makes executeBindings()
            // refresh everything.
            mDirtyFlags = 4;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending flags in either this binding or the include count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Checked after the lock is released, so this binding's lock is not held while the include
        // is queried.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
