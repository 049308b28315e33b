/*
 * Declares the views of the lecture cancellation detail screen and its view model slot, for a
 * subclass that binds them. The 1 passed to the base class reserves one observable field slot.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailViewModel;
import jp.cyvetro.studentportalplus.view.widget.LectureAttendFloatingActionButton;

/**
 * Binding for the lecture cancellation detail screen. The view model supplies the cancellation
 * through a LiveData that the implementation observes.
 */
public abstract class LectureCancelBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LectureAttendFloatingActionButton attendButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    protected LectureCancelDetailViewModel viewModel;

    /**
     * The parameters come in the order app bar, button, toolbar, collapsing toolbar, which differs
     * from the field order. Callers must pass the views in this order.
     */
    protected LectureCancelBinding(DataBindingComponent _bindingComponent, View _root,
            AppBarLayout appBar,
            LectureAttendFloatingActionButton attendButton,
            Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.attendButton = attendButton;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setViewModel(LectureCancelDetailViewModel viewModel);
}
