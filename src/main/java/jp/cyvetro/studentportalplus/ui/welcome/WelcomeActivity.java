/*
 * Shows the terms as HTML from a string resource. When agreeEvent fires, it records the agreement,
 * opens the main screen and finishes, so Back does not return here.
 */
package jp.cyvetro.studentportalplus.ui.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.WelcomeBinding;
import jp.cyvetro.studentportalplus.ui.main.MainActivity;

/**
 * The first run: the terms, agreed to with the check box and the button; then on to sign-in.
 */
public final class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        WelcomeViewModel viewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The terms are loaded from a string, not a URL, with UTF-8 given both in the MIME type
        // and as the encoding.
        binding.webView.loadData(getString(R.string.text_terms), "text/html; charset=utf-8", "UTF-8");
        viewModel.agreeEvent.observe(this, agreed -> {
            // Recorded before leaving, so WelcomeViewModel.hasAgreed reads true from then on.
            viewModel.agree();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
