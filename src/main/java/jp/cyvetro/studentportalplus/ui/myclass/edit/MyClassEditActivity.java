/*
 * Hosts the class editor. It binds the view model, links the three error events to their input
 * layouts, runs save when the save button's event arrives, finishes on saved and shows message
 * strings as long toasts.
 */
package jp.cyvetro.studentportalplus.ui.myclass.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.MyClassEditBinding;
import jp.cyvetro.studentportalplus.ui.ScreenActivity;

/**
 * Edits the class of the long "ID" extra of newIntent, or adds one for 0; closes once saved.
 */
public final class MyClassEditActivity extends ScreenActivity {
    public static Intent newIntent(Context context, long id) {
        return new Intent(context, MyClassEditActivity.class).putExtra("ID", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyClassEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_class_edit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MyClassEditViewModel viewModel = injectViewModel(MyClassEditViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        showError(viewModel.titleErrorEnabled, binding.titleLayout);
        showError(viewModel.instructorErrorEnabled, binding.instructorLayout);
        showError(viewModel.locationErrorEnabled, binding.locationLayout);
        // The event carries the view model itself, so the observer just calls save on it.
        viewModel.saveClickAction.observe(this, MyClassEditViewModel::save);
        viewModel.saved.observe(this, saved -> finish());
        viewModel.message.observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        // Loading only on a fresh start keeps what the user typed when the activity is recreated,
        // since the view model outlives it; a missing extra gives 0, which starts a new class.
        if (savedInstanceState == null) viewModel.load(getIntent().getLongExtra("ID", 0L));
    }
}
