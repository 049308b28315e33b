/*
 * Base for the class-edit form binding. It keeps a final reference to each form view passed in by
 * a subclass constructor, plus the MyClassEditViewModel that a subclass stores and binds through
 * setViewModel.
 */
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
 * Holds the class edit form and its saveButton. Title, category (content), instructor, location,
 * memo and room each pair an input with its TextInputLayout. The period (first) and day (second)
 * spinners follow weekPeriodHeader. Instructor uses an autocomplete view rather than a TextInputEditText.
 */
public abstract class MyClassEditBinding extends ViewDataBinding {
    public final TextInputEditText titleInput;

    public final TextInputLayout categoryLayout;

    public final MaterialButton saveButton;

    public final TextInputEditText contentInput;

    public final TextInputLayout titleLayout;

    public final TextInputEditText locationInput;

    public final TextInputLayout instructorLayout;

    public final TextInputEditText memoInput;

    public final TextInputLayout locationLayout;

    /**
     * Plain TextView; nothing in this class binds or changes its text.
     */
    public final TextView note;

    public final Spinner firstSpinner;

    public final TextInputEditText roomInput;

    public final TextInputLayout memoLayout;

    public final AppCompatAutoCompleteTextView instructorInput;

    public final TextInputLayout roomLayout;

    public final TextView weekPeriodHeader;

    public final Spinner secondSpinner;

    /**
     * Protected so a subclass can read it while binding the form.
     */
    protected MyClassEditViewModel viewModel;

    /**
     * Arguments are assigned field for field, so a subclass must pass the views in exactly this
     * order; being final, each reference is fixed for the life of the binding.
     */
    protected MyClassEditBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TextInputEditText titleInput, TextInputLayout categoryLayout,
            MaterialButton saveButton, TextInputEditText contentInput,
            TextInputLayout titleLayout, TextInputEditText locationInput,
            TextInputLayout instructorLayout, TextInputEditText memoInput, TextInputLayout locationLayout,
            TextView note, Spinner firstSpinner, TextInputEditText roomInput,
            TextInputLayout memoLayout, AppCompatAutoCompleteTextView instructorInput,
            TextInputLayout roomLayout, TextView weekPeriodHeader, Spinner secondSpinner) {
        // Reserves 15 observed-field slots for a subclass to register the view model values it
        // watches.
        super(_bindingComponent, _root, 15);
        this.titleInput = titleInput;
        this.categoryLayout = categoryLayout;
        this.saveButton = saveButton;
        this.contentInput = contentInput;
        this.titleLayout = titleLayout;
        this.locationInput = locationInput;
        this.instructorLayout = instructorLayout;
        this.memoInput = memoInput;
        this.locationLayout = locationLayout;
        this.note = note;
        this.firstSpinner = firstSpinner;
        this.roomInput = roomInput;
        this.memoLayout = memoLayout;
        this.instructorInput = instructorInput;
        this.roomLayout = roomLayout;
        this.weekPeriodHeader = weekPeriodHeader;
        this.secondSpinner = secondSpinner;
    }

    /**
     * The view model is stored and bound by a subclass; nothing in this class reads it.
     */
    public abstract void setViewModel(MyClassEditViewModel viewModel);
}
