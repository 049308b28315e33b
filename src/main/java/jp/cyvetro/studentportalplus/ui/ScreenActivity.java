/*
 * Base activity for the app's screens. injectViewModel injects viewModelFactory and then creates a
 * view model scoped to this activity. showError binds a required-field flag to a text field's
 * error.
 */
package jp.cyvetro.studentportalplus.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import jp.cyvetro.student_portal_plus.R;

/**
 * A screen injected with the view model factory; its up button goes back.
 */
public abstract class ScreenActivity extends AppCompatActivity {
    public ViewModelFactory viewModelFactory;

    /** Injects this screen, then gives its view model. */
    protected final <V extends ViewModel> V injectViewModel(Class<V> modelClass) {
        // Injection must come first, because the provider reads viewModelFactory, which is null
        // until then.
        AndroidInjection.inject(this);
        return new ViewModelProvider(this, viewModelFactory).get(modelClass);
    }

    /** Shows under the field that it must be filled while its error is on. */
    protected final void showError(LiveData<Boolean> error, TextInputLayout field) {
        // A false value clears the error by setting it to null.
        error.observe(this, on -> field.setError(on ? getString(R.string.error_required) : null));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
