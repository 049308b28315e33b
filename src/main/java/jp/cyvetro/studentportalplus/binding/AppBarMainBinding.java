/*
 * Declares the views of the main app bar layout and the MainViewModel slot. AppBarMainBindingImpl
 * fills these from the inflated view and implements setViewModel, which schedules the rebind that
 * writes the refreshing state.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

/**
 * Main screen with a swipe-to-refresh layout whose refreshing state follows the view model's
 * refreshing flag.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
public final FrameLayout container;
public final SwipeRefreshLayout refreshLayout;
public final Toolbar toolbar;

  protected MainViewModel mViewModel;

  protected AppBarMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
      , FrameLayout container
      , SwipeRefreshLayout refreshLayout
      , Toolbar toolbar
      ) {
    // One observable field: refreshing, which is local field 0 in the implementation.
    super(bindingComponent, root, 1);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel and mark it dirty, so the next pass reads its
   * refreshing flag.
   */
  public abstract void setViewModel(MainViewModel viewModel);
}
