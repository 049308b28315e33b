package jp.cyvetro.studentportalplus.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditViewModel;

/**
 * Holds the class edit form and its saveButton. Title, instructor, location, memo, period and room
 * each pair an input with its TextInputLayout. Week and semester each pair a Spinner with a label.
 * Room uses an autocomplete view rather than a TextInputEditText.
 */
public abstract class MyClassEditBinding extends ViewDataBinding {
    public final TextInputEditText titleInput;

    public final TextInputLayout titleLayout;

    public final MaterialButton saveButton;

    public final TextInputEditText instructorInput;

    public final TextInputLayout instructorLayout;

    public final TextInputEditText locationInput;

    public final TextInputLayout locationLayout;

    public final TextInputEditText memoInput;

    public final TextInputLayout memoLayout;

    public final TextView weekLabel;

    public final Spinner weekSpinner;

    public final TextInputEditText periodInput;

    public final TextInputLayout periodLayout;

    public final AppCompatAutoCompleteTextView roomInput;

    public final TextInputLayout roomLayout;

    public final TextView semesterLabel;

    public final Spinner semesterSpinner;

    protected MyClassEditViewModel viewModel;

    /**
     * Many parameters share a type. Swapping two TextInputEditText or TextInputLayout arguments
     * still compiles but binds the wrong view, so keep this order in step with the subclass call.
     */
    protected MyClassEditBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextInputEditText titleInput, TextInputLayout titleLayout,
            MaterialButton saveButton, TextInputEditText instructorInput,
            TextInputLayout instructorLayout, TextInputEditText locationInput,
            TextInputLayout locationLayout, TextInputEditText memoInput, TextInputLayout memoLayout,
            TextView weekLabel, Spinner weekSpinner, TextInputEditText periodInput,
            TextInputLayout periodLayout, AppCompatAutoCompleteTextView roomInput,
            TextInputLayout roomLayout, TextView semesterLabel, Spinner semesterSpinner) {
        super(_bindingComponent, _root, 15);
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.saveButton = saveButton;
        this.instructorInput = instructorInput;
        this.instructorLayout = instructorLayout;
        this.locationInput = locationInput;
        this.locationLayout = locationLayout;
        this.memoInput = memoInput;
        this.memoLayout = memoLayout;
        this.weekLabel = weekLabel;
        this.weekSpinner = weekSpinner;
        this.periodInput = periodInput;
        this.periodLayout = periodLayout;
        this.roomInput = roomInput;
        this.roomLayout = roomLayout;
        this.semesterLabel = semesterLabel;
        this.semesterSpinner = semesterSpinner;
    }

    public abstract void setViewModel(MyClassEditViewModel viewModel);
}
