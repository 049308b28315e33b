/*
 * Holds the main screen's drawer layout, its navigation view and the included app bar binding,
 * plus the main view model that a subclass binds through setViewModel.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final AppBarMainBinding toolbar;
    protected MainViewModel viewModel;

    protected MainBinding(DataBindingComponent _bindingComponent, View _root,
            AppBarMainBinding toolbar,
            DrawerLayout drawerLayout,
            NavigationView navigationView) {
        // One local field is reserved for observing a view model value.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        // The included app bar binding is registered as a child so that it is handled with this
        // binding.
        setContainedBinding(this.toolbar);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
