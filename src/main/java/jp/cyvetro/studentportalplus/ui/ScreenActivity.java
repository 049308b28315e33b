package jp.cyvetro.studentportalplus.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A screen injected with the view model factory; its up button goes back.
 */
public abstract class ScreenActivity extends AppCompatActivity {
    public ViewModelFactory viewModelFactory;

    /** Injects this screen, then gives its view model. */
    protected final <V extends ViewModel> V injectViewModel(Class<V> modelClass) {
        a.a.a_2.a(this);
        return new ViewModelProvider(this, viewModelFactory).get(modelClass);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
