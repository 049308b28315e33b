/*
 * A settings screen with a single sign-out button built in code. The repository is injected in
 * onAttach, before the view exists, so the click handler can use it. Signing out cancels the
 * background sync, clears the account and data on a Work, and starts sign-in in a fresh task.
 */
package jp.cyvetro.studentportalplus.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.StudentPortalPlus;
import jp.cyvetro.studentportalplus.data.Repository;
import jp.cyvetro.studentportalplus.notification.SyncWorker;
import jp.cyvetro.studentportalplus.ui.Work;
import jp.cyvetro.studentportalplus.ui.login.LoginActivity;

/**
 * Settings: signing out forgets the account and the data, stops the background sync, and goes
 * back to sign-in.
 */
public final class SettingFragment extends Fragment {
    /**
     * Set by StudentPortalPlus.inject; null until onAttach runs.
     */
    public Repository repository;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        StudentPortalPlus.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MaterialButton signOut = new MaterialButton(requireContext());
        signOut.setText(R.string.action_sign_out);
        signOut.setOnClickListener(view -> signOut());
        FrameLayout layout = new FrameLayout(requireContext());
        // The same padding on every side, with the button spanning the width.
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(signOut, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private void signOut() {
        // The scheduled sync is cancelled first, before the data it would work on is cleared.
        SyncWorker.cancel(requireContext());
        new Work() {
            @Override
            protected void run() {
                repository.signOut();
            }
        }.launch();
        // NEW_TASK together with CLEAR_TASK removes every existing activity of the task, so Back
        // cannot return to the signed-in screens.
        startActivity(new Intent(requireContext(), LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
