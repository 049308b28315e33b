/*
 * Shows one class of mine and opens the editor for it. The view model is bound first and the edit
 * event observed, and only then is the id from the intent put into myClassId, which starts the
 * lookup.
 */
package jp.cyvetro.studentportalplus.ui.myclass.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.binding.MyClassDetailBinding;
import jp.cyvetro.studentportalplus.ui.ScreenActivity;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditActivity;

/**
 * One class of mine, chosen by the long "ID" extra of newIntent; its button opens the editor.
 */
public final class MyClassDetailActivity extends ScreenActivity {
    public static Intent newIntent(Context context, long id) {
        return new Intent(context, MyClassDetailActivity.class).putExtra("ID", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyClassDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_class_detail);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MyClassDetailViewModel viewModel = injectViewModel(MyClassDetailViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Each id sent on startEditActivity opens MyClassEditActivity for that class.
        viewModel.startEditActivity.observe(this, id -> startActivity(MyClassEditActivity.newIntent(this, id)));
        // A missing extra gives -1, which is passed on to the lookup as it is.
        viewModel.myClassId.setValue(getIntent().getLongExtra("ID", -1L));
    }
}
