/*
 * Base for the class-detail screen binding: it holds the app bar, fab, toolbar and collapsing
 * toolbar handed in by a subclass constructor. A subclass stores the MyClassDetailViewModel
 * through setViewModel and binds views from it.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.cyvetro.studentportalplus.ui.myclass.detail.MyClassDetailViewModel;

public abstract class MyClassDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FloatingActionButton fab;

    public final Toolbar toolbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Protected so the subclass can read it when binding and handling clicks.
     */
    protected MyClassDetailViewModel viewModel;

    protected MyClassDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppBarLayout appBar, FloatingActionButton fab,
            Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        // The 1 reserves a single observed-field slot, which the subclass uses for the view
        // model's myClass LiveData at index 0.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.fab = fab;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setViewModel(MyClassDetailViewModel viewModel);
}
