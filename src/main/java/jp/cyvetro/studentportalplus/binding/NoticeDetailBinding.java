/*
 * Declares the views and the view model field that the notice detail layout's binding exposes, and
 * leaves setViewModel to a concrete subclass.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.cyvetro.studentportalplus.ui.notice.detail.NoticeDetailViewModel;
import jp.cyvetro.studentportalplus.view.widget.FavoriteFloatingActionButton;

public abstract class NoticeDetailBinding extends ViewDataBinding {
    
    /**
     * Protected so that the subclass's setViewModel can store the object and its bindings can read
     * it.
     */
    protected NoticeDetailViewModel viewModel;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final FavoriteFloatingActionButton favoriteButton;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    
    protected NoticeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBar, TextView titleText, FavoriteFloatingActionButton favoriteButton, TextView subtitleText, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        // The 1 is the number of observable slots this binding tracks, so local field id 0 is the
        // only one a subclass can register.
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.titleText = titleText;
        this.favoriteButton = favoriteButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }
    
    /**
     * Left to the concrete binding, which decides how a new view model marks values dirty and is
     * rebound.
     */
    public abstract void setViewModel(NoticeDetailViewModel viewModel);
}
