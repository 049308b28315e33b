package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.cyvetro.studentportalplus.ui.login.LoginViewModel;

/**
 * Declares the login screen's handles: ID and password fields with their layouts, a login button,
 * a progress bar, a scroll view and two text views. The view model is set through setViewModel,
 * and the implementation binds it both ways for the inputs.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final MaterialButton loginButton;
    public final TextInputEditText idInput;
    public final TextInputLayout idLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView info;
    public final ScrollView scrollView;
    public final TextView subtitle;
    /**
     * The implementation reads the loading state, the inputs, their error events and the subtitle
     * from this view model.
     */
    protected LoginViewModel viewModel;

    protected LoginBinding(DataBindingComponent _bindingComponent, View _root,
            ScrollView scrollView,
            TextView info,
            MaterialButton loginButton,
            TextView subtitle,
            TextInputEditText idInput,
            TextInputLayout idLayout,
            ProgressBar progressBar,
            TextInputEditText passwordInput,
            TextInputLayout passwordLayout) {
        // Six local fields are reserved, one each for loading, password error, password, subtitle,
        // ID and ID error.
        super(_bindingComponent, _root, 6);
        this.scrollView = scrollView;
        this.info = info;
        this.loginButton = loginButton;
        this.subtitle = subtitle;
        this.idInput = idInput;
        this.idLayout = idLayout;
        this.progressBar = progressBar;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
