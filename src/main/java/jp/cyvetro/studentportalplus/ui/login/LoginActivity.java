package jp.cyvetro.studentportalplus.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.LoginBinding;
import jp.cyvetro.studentportalplus.notification.SyncWorker;
import jp.cyvetro.studentportalplus.ui.ScreenActivity;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;

/**
 * Sign-in. Once signed in, with the data synced, the background sync starts and the main screen
 * opens.
 */
public final class LoginActivity extends ScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        LoginViewModel viewModel = injectViewModel(LoginViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        showError(viewModel.idError, binding.idLayout);
        showError(viewModel.passwordError, binding.passwordLayout);
        viewModel.signedIn.observe(this, signedIn -> {
            SyncWorker.schedule(this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
