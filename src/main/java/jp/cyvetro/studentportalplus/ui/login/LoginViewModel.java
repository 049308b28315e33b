package jp.cyvetro.studentportalplus.ui.login;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import java.io.IOException;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.Work;
import kotlin.Unit;

/**
 * Sign-in: an id and a password against the portal.
 */
public final class LoginViewModel extends AndroidViewModel {
    private final Repository repository;
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /** A message under the title: why the last sign-in failed. */
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final LiveEvent<Boolean> idError = new LiveEvent<>();
    public final LiveEvent<Boolean> passwordError = new LiveEvent<>();
    /** Sent once signed in, with the data synced. */
    public final LiveEvent<Unit> signedIn = new LiveEvent<>();

    public LoginViewModel(Application application, Repository repository) {
        super(application);
        this.repository = repository;
    }

    /** Checks that both fields are filled, then signs in off the main thread. */
    public void login() {
        String id = this.id.get();
        String password = this.password.get();
        boolean noId = id == null || id.trim().isEmpty();
        boolean noPassword = password == null || password.isEmpty();
        idError.send(noId);
        passwordError.send(noPassword);
        if (noId || noPassword) return;
        loading.set(true);
        subtitle.set(null);
        new Work() {
            @Override
            protected void run() {
                try {
                    if (repository.signIn(id.trim(), password)) {
                        signedIn.post(Unit.INSTANCE);
                        return;
                    }
                    subtitle.set(getApplication().getString(R.string.error_login_refused));
                } catch (IOException e) {
                    subtitle.set(getApplication().getString(R.string.error_portal_unreachable));
                } finally {
                    loading.set(false);
                }
            }
        }.launch();
    }
}
