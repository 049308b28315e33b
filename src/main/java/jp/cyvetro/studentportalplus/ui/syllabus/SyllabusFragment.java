/*
 * Shows the syllabus site in a web view. The page address comes from the syllabus_url string
 * resource, and the fragment asks for injection in onAttach.
 */
package jp.cyvetro.studentportalplus.ui.syllabus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.StudentPortalPlus;
import jp.cyvetro.studentportalplus.binding.WebViewBindingBase;
import jp.cyvetro.studentportalplus.ui.ViewModelFactory;

/**
 * The syllabus site, in a web view.
 */
public final class SyllabusFragment extends Fragment {
    public ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        StudentPortalPlus.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebViewBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.activity_web, container, false);
        // With a WebViewClient set, pages the site navigates to load inside this view instead of
        // being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        // Runs on every creation of the view, so returning to the section starts again from the
        // first page.
        binding.webView.loadUrl(getString(R.string.syllabus_url));
        return binding.getRoot();
    }
}
