/*
 * Keeps the class edit screen's widgets and a MyClassEditViewModel in step in both directions.
 * Observables registered during executeBindings() report changes through onFieldChange, which sets
 * one bit per slot. setViewModel and invalidateAll set the wider bits, and each of these paths
 * asks for a rebind. executeBindings() takes and clears the pending bits under the lock, then
 * reads only the values whose masks match and pushes them into the views. Going the other way,
 * eight inverse listeners copy typed text and spinner positions back into the view model's fields,
 * and the save button routes through ClickHandler to onClick, which posts to saveClickAction. The
 * editable value also decides whether the instructor candidate list is observed and loaded into
 * the autocomplete adapter.
 */
package jp.cyvetro.studentportalplus.binding;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.LiveEvent;
import jp.cyvetro.studentportalplus.ui.myclass.edit.MyClassEditViewModel;

/**
 * Binds the class edit screen to MyClassEditViewModel. Each observed value has a slot 0–14 with
 * its own bit in dirtyFlags. Bit 15 marks a new view model and bit 16 a full rebind, while bits
 * 17–18 are set only inside executeBindings() for the editable branch.
 */
public final class MyClassEditBindingImpl extends MyClassEditBinding implements ClickHandler.ClickListener {
    
    /**
     * There are no included layouts, so mapBindings gets null here and only sViewsWithIds adds
     * extra views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expressions to their index in the objects
     * array that mapBindings fills. Indices 13 to 17 are these views, and the constructor hands
     * them to the superclass without resetting their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructor_layout, 13);
        sViewsWithIds.put(R.id.location_layout, 14);
        sViewsWithIds.put(R.id.week_period_header, 15);
        sViewsWithIds.put(R.id.category_layout, 16);
        sViewsWithIds.put(R.id.note, 17);
    }
    
    /**
     * Created once in the constructor and attached to saveButton only on a full rebind; a click
     * comes back into onClick on this binding.
     */
    private final View.OnClickListener buttonClickListener;
    /**
     * This and the next seven fields are inverse listeners, each copying one widget's current
     * value into one view model observable. firstSpinner's and the text fields' listeners are
     * attached only on bit 16, while secondSpinner's is attached again on bit 15 as well.
     */
    private androidx.databinding.InverseBindingListener firstTextListener;
    private androidx.databinding.InverseBindingListener secondTextListener;
    private androidx.databinding.InverseBindingListener thirdTextListener;
    private androidx.databinding.InverseBindingListener fourthTextListener;
    private androidx.databinding.InverseBindingListener fifthTextListener;
    private androidx.databinding.InverseBindingListener sixthTextListener;
    private androidx.databinding.InverseBindingListener firstSpinnerListener;
    private androidx.databinding.InverseBindingListener secondSpinnerListener;
    /**
     * Every read and write of this field happens inside synchronized(this). A bit set by
     * onFieldChange, setViewModel or invalidateAll after executeBindings() has taken its copy is
     * therefore kept for the next pass.
     */
    private long dirtyFlags;
    
    /**
     * The root view, objects[0]. It has no bindings of its own and is kept only so its tag can be
     * reset.
     */
    private final ScrollView scrollView;
    
    public MyClassEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns 18 slots, one per tagged or id-mapped
        // view, and the private constructor then hands them out by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }
    
    private MyClassEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The index order must match the superclass constructor's parameter order. For example,
        // objects[8] is the first view argument and objects[16], the view with id category_layout,
        // is the second. A mismatched index either fails its cast or binds the wrong widget.
        super(bindingComponent, view, (TextInputEditText) objects[8], (TextInputLayout) objects[16], (MaterialButton) objects[3], (TextInputEditText) objects[10], (TextInputLayout) objects[9], (TextInputEditText) objects[4], (TextInputLayout) objects[13], (TextInputEditText) objects[5], (TextInputLayout) objects[14], (TextView) objects[17], (Spinner) objects[7], (TextInputEditText) objects[12], (TextInputLayout) objects[11], (AppCompatAutoCompleteTextView) objects[2], (TextInputLayout) objects[1], (TextView) objects[15], (Spinner) objects[6]);
        this.firstTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Runs on each text change of titleInput. The widget text is read and written into
                // viewModel.title, and that set reaches onFieldChange as slot 0, so the next pass
                // writes the same text back through setText.
                String title = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MyClassEditBindingImpl.this.titleInput);
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                // OR-ing into an int is only a null test. When the view model or its title field
                // is null, the typed text is dropped and nothing else happens.
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableField<String> titleObservable = viewModel.title;
                    int hasTitleObservable0 = 0;
                    hasTitleObservable0 |= (titleObservable != null) ? 1 : 0;
                    if (hasTitleObservable0 != 0) {
                        titleObservable.set(title);
                    }
                }
            }
        };
        // Same shape as the title listener, copying contentInput into viewModel.content, which is
        // slot 10.
        this.secondTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String content = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MyClassEditBindingImpl.this.contentInput);
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableField<String> contentObservable = viewModel.content;
                    int hasContentObservable0 = 0;
                    hasContentObservable0 |= (contentObservable != null) ? 1 : 0;
                    if (hasContentObservable0 != 0) {
                        contentObservable.set(content);
                    }
                }
            }
        };
        // Copies locationInput into viewModel.location, which is slot 9 and is refreshed by the
        // 0x18200 block.
        this.thirdTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String location = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MyClassEditBindingImpl.this.locationInput);
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableField<String> locationObservable = viewModel.location;
                    int hasLocationObservable0 = 0;
                    hasLocationObservable0 |= (locationObservable != null) ? 1 : 0;
                    if (hasLocationObservable0 != 0) {
                        locationObservable.set(location);
                    }
                }
            }
        };
        // Copies memoInput into viewModel.memo, which is slot 11; memoInput is the only text field
        // that executeBindings() never enables or disables.
        this.fourthTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String memo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MyClassEditBindingImpl.this.memoInput);
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableField<String> memoObservable = viewModel.memo;
                    int hasMemoObservable0 = 0;
                    hasMemoObservable0 |= (memoObservable != null) ? 1 : 0;
                    if (hasMemoObservable0 != 0) {
                        memoObservable.set(memo);
                    }
                }
            }
        };
        this.firstSpinnerListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Stores the selected position, not the item text, into firstSpinnerSelection
                // (slot 5). When nothing is selected, getSelectedItemPosition() gives
                // AdapterView.INVALID_POSITION, which is -1.
                int select = MyClassEditBindingImpl.this.firstSpinner.getSelectedItemPosition();
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableInt firstSpinnerObservable = viewModel.firstSpinnerSelection;
                    int hasFirstSpinnerObservable0 = 0;
                    hasFirstSpinnerObservable0 |= (firstSpinnerObservable != null) ? 1 : 0;
                    if (hasFirstSpinnerObservable0 != 0) {
                        firstSpinnerObservable.set(select);
                    }
                }
            }
        };
        // Copies roomInput into viewModel.room, which is slot 6.
        this.fifthTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String room = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MyClassEditBindingImpl.this.roomInput);
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableField<String> roomObservable = viewModel.room;
                    int hasRoomObservable0 = 0;
                    hasRoomObservable0 |= (roomObservable != null) ? 1 : 0;
                    if (hasRoomObservable0 != 0) {
                        roomObservable.set(room);
                    }
                }
            }
        };
        // Copies instructorInput into viewModel.instructor, which is slot 2. Choosing an entry
        // from the candidate adapter changes the text and so also arrives here.
        this.sixthTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String instructor = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MyClassEditBindingImpl.this.instructorInput);
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableField<String> instructorObservable = viewModel.instructor;
                    int hasInstructorObservable0 = 0;
                    hasInstructorObservable0 |= (instructorObservable != null) ? 1 : 0;
                    if (hasInstructorObservable0 != 0) {
                        instructorObservable.set(instructor);
                    }
                }
            }
        };
        this.secondSpinnerListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Copies secondSpinner's position into secondSpinnerSelection (slot 3). This
                // listener is attached together with the view model's own
                // secondSpinnerItemSelectedListener, so both run on each selection.
                int selectDot = MyClassEditBindingImpl.this.secondSpinner.getSelectedItemPosition();
                MyClassEditViewModel viewModel = MyClassEditBindingImpl.this.viewModel;
                int hasViewModelField0123 = 0;
                hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
                if (hasViewModelField0123 != 0) {
                    androidx.databinding.ObservableInt secondSpinnerObservable = viewModel.secondSpinnerSelection;
                    int hasSecondSpinnerObservable0 = 0;
                    hasSecondSpinnerObservable0 |= (secondSpinnerObservable != null) ? 1 : 0;
                    if (hasSecondSpinnerObservable0 != 0) {
                        secondSpinnerObservable.set(selectDot);
                    }
                }
            }
        };
        // All bits set. invalidateAll() at the end of the constructor replaces this with bit 16
        // alone.
        this.dirtyFlags = -1L;
        // Bound views were found through their binding tags, which are reset to null here. The
        // id-mapped views at indices 13 to 17 are not touched.
        this.titleInput.setTag(null);
        this.saveButton.setTag(null);
        this.contentInput.setTag(null);
        this.titleLayout.setTag(null);
        this.locationInput.setTag(null);
        this.memoInput.setTag(null);
        // scrollView is declared only in this class, so it is assigned here from objects[0],
        // between the tag resets.
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.firstSpinner.setTag(null);
        this.roomInput.setTag(null);
        this.locationLayout.setTag(null);
        this.instructorInput.setTag(null);
        this.instructorLayout.setTag(null);
        this.secondSpinner.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(view);

        // Must exist before invalidateAll below, because the first pass attaches it to saveButton.
        // The 1 comes back to onClick as sourceId, which onClick does not read.
        this.buttonClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    
    /**
     * Slot 0 is viewModel.title, and only fieldId 0 counts; any other id returns false and leaves
     * the flags alone. Example: typing sets title, the callback arrives with localFieldId 0 and
     * fieldId 0, bit 1L is set, and the next pass reaches the 0x18001 block and refreshes
     * titleInput.
     */
    private boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 1 is the instructorErrorEnabled LiveEvent. Bit 2L matches only the 0x18002 masks, so
     * only instructorLayout's error state is redone.
     */
    private boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 2 is viewModel.instructor; bit 4L refreshes instructorInput's text and nothing else.
     */
    private boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 3 is secondSpinnerSelection; bit 8L reapplies the position to secondSpinner.
     */
    private boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 4 is the instructorCandidates LiveData. Bit 16L lies in the 0x19010 editable mask, so a
     * new candidate list makes the pass read editable again; only if that is true is bit 18 set
     * and the adapter rebuilt.
     */
    private boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 5 is firstSpinnerSelection; bit 32L reapplies firstSpinner's position.
     */
    private boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 6 is viewModel.room, which is written into roomInput.
     */
    private boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 7 is buttonColor; bit 128L reapplies the color filter on saveButton's background.
     */
    private boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 8 is firstSpinnerEnabled, the only value that enables or disables firstSpinner.
     */
    private boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 9 is viewModel.location, which is written into locationInput.
     */
    private boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 10 is viewModel.content, which is written into contentInput.
     */
    private boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 11 is viewModel.memo, which is written into memoInput.
     */
    private boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 12 is editable. Bit 4096L lies in both 0x19000 and 0x19010, so one change both toggles
     * the inputs and secondSpinner and decides whether the candidates are read.
     */
    private boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 13 is the titleErrorEnabled LiveEvent, which drives titleLayout's error state.
     */
    private boolean onChangeField13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Slot 14 is the locationErrorEnabled LiveEvent, which drives locationLayout's error state.
     */
    private boolean onChangeField14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Bit 15 (32768) is part of every 0x18xxx, 0x19xxx, 0x1axxx and 0x1cxxx mask in
     * executeBindings(), so a new view model refreshes every value except the listeners gated by
     * bit 16 alone.
     */
    @Override
    public final void setViewModel(MyClassEditViewModel viewModel) {
        // The field is assigned before the bit is set and the rebind is requested, so the next
        // pass reads the new object. The inverse listeners and onClick also read this field
        // directly on each event.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        // Reports variable id 3, the same id setVariable accepts, to property listeners on this
        // binding.
        notifyPropertyChanged(3);
        // Schedules a pass rather than binding at once, so several changes made before it runs are
        // handled together.
        super.requestRebind();
    }
    
    /**
     * localFieldId is the first argument of the updateRegistration(n, ...) calls in
     * executeBindings(), and slot n maps to bit 1L << n. Ids above 14 or below 0 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the caller that the change dirtied this binding and a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeField0(fieldId);
            case 1:
                return this.onChangeField1(fieldId);
            case 2:
                return this.onChangeField2(fieldId);
            case 3:
                return this.onChangeField3(fieldId);
            case 4:
                return this.onChangeField4(fieldId);
            case 5:
                return this.onChangeField5(fieldId);
            case 6:
                return this.onChangeField6(fieldId);
            case 7:
                return this.onChangeField7(fieldId);
            case 8:
                return this.onChangeField8(fieldId);
            case 9:
                return this.onChangeField9(fieldId);
            case 10:
                return this.onChangeField10(fieldId);
            case 11:
                return this.onChangeField11(fieldId);
            case 12:
                return this.onChangeField12(fieldId);
            case 13:
                return this.onChangeField13(fieldId);
            case 14:
                return this.onChangeField14(fieldId);
        }
        return false;
    }
    
    @Override
    public final void onClick(int sourceId) {
        // Any click on saveButton lands here, whatever the source id. The view model instance
        // itself is posted as saveClickAction's value, and a null view model drops the click.
        MyClassEditViewModel viewModel = this.viewModel;
        int hasViewModelField0123 = 0;
        hasViewModelField0123 |= (viewModel != null) ? 1 : 0;
        if (hasViewModelField0123 != 0) {
            viewModel.saveClickAction.setValue(viewModel);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the view model variable. Any other id returns false, and a value of another type
        // fails the cast with a ClassCastException.
        if (variableId == 3) {
            setViewModel((MyClassEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives after this
        // point sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyClassEditViewModel viewModel = this.viewModel;
        // Every local below is assigned on each path, from the view model or from a default,
        // before any view block reads it.
        List<String> secondSpinnerEntries;
        List<String> firstSpinnerEntries;
        String title;
        int buttonColor;
        boolean firstSpinnerEnabled;
        boolean titleErrorEnabled;
        boolean instructorErrorEnabled;
        String instructor;
        int secondSpinnerSelection;
        int firstSpinnerSelection;
        String content;
        boolean editable;
        String room;
        androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected secondSpinnerItemSelected;
        String location;
        String memo;
        boolean locationErrorEnabled;
        // 0x1ffff covers bits 0 to 16. When none is set, every local takes its default and no view
        // block runs, since each one tests a bit in this range or one derived from it.
        if ((0x1ffffL & dirtyFlags) != 0L) {
            // The spinner entry lists and the view model's secondSpinner callback get no
            // registration. They are read only for a new view model or a full rebind, so replacing
            // them later refreshes nothing until one of those happens.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                firstSpinnerEntries = viewModel.firstSpinnerEntries;
                secondSpinnerEntries = viewModel.secondSpinnerEntries;
                secondSpinnerItemSelected = viewModel.secondSpinnerItemSelectedListener;
            } else {
                secondSpinnerItemSelected = null;
                secondSpinnerEntries = null;
                firstSpinnerEntries = null;
            }
            // Each block reads its value only if its slot bit or bit 15 or 16 is set.
            // updateRegistration moves the slot's observer to the current object, and passing null
            // clears the slot.
            if ((dirtyFlags & 0x18001L) != 0L) {
                androidx.databinding.ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveEvent<Boolean> instructorErrorEvent;
                if (viewModel != null) {
                    instructorErrorEvent = viewModel.instructorErrorEnabled;
                } else {
                    instructorErrorEvent = null;
                }
                updateLiveDataRegistration(1, instructorErrorEvent);
                // safeUnbox turns a null event or a null value into false, so the error stays off
                // until the event holds true.
                instructorErrorEnabled = ViewDataBinding.safeUnbox(instructorErrorEvent != null ? instructorErrorEvent.getValue() : null);
            } else {
                instructorErrorEnabled = false;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                androidx.databinding.ObservableField<String> instructorField;
                if (viewModel != null) {
                    instructorField = viewModel.instructor;
                } else {
                    instructorField = null;
                }
                updateRegistration(2, instructorField);
                if (instructorField != null) {
                    instructor = instructorField.get();
                } else {
                    instructor = null;
                }
            } else {
                instructor = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                androidx.databinding.ObservableInt secondSpinnerField;
                if (viewModel != null) {
                    secondSpinnerField = viewModel.secondSpinnerSelection;
                } else {
                    secondSpinnerField = null;
                }
                // A null ObservableInt gives position 0, so with no view model both spinners are
                // set to their first entry.
                updateRegistration(3, secondSpinnerField);
                if (secondSpinnerField != null) {
                    secondSpinnerSelection = secondSpinnerField.get();
                } else {
                    secondSpinnerSelection = 0;
                }
            } else {
                secondSpinnerSelection = 0;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                androidx.databinding.ObservableInt firstSpinnerField;
                if (viewModel != null) {
                    firstSpinnerField = viewModel.firstSpinnerSelection;
                } else {
                    firstSpinnerField = null;
                }
                updateRegistration(5, firstSpinnerField);
                if (firstSpinnerField != null) {
                    firstSpinnerSelection = firstSpinnerField.get();
                } else {
                    firstSpinnerSelection = 0;
                }
            } else {
                firstSpinnerSelection = 0;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                androidx.databinding.ObservableField<String> roomField;
                if (viewModel != null) {
                    roomField = viewModel.room;
                } else {
                    roomField = null;
                }
                updateRegistration(6, roomField);
                if (roomField != null) {
                    room = roomField.get();
                } else {
                    room = null;
                }
            } else {
                room = null;
            }
            // With no view model this stays 0, and that value still goes through the color filter
            // further down.
            if ((dirtyFlags & 0x18080L) != 0L) {
                androidx.databinding.ObservableInt buttonColorField;
                if (viewModel != null) {
                    buttonColorField = viewModel.buttonColor;
                } else {
                    buttonColorField = null;
                }
                updateRegistration(7, buttonColorField);
                if (buttonColorField != null) {
                    buttonColor = buttonColorField.get();
                } else {
                    buttonColor = 0;
                }
            } else {
                buttonColor = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                androidx.databinding.ObservableBoolean firstSpinnerEnabledField;
                if (viewModel != null) {
                    firstSpinnerEnabledField = viewModel.firstSpinnerEnabled;
                } else {
                    firstSpinnerEnabledField = null;
                }
                updateRegistration(8, firstSpinnerEnabledField);
                if (firstSpinnerEnabledField != null) {
                    firstSpinnerEnabled = firstSpinnerEnabledField.get();
                } else {
                    firstSpinnerEnabled = false;
                }
            } else {
                firstSpinnerEnabled = false;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                androidx.databinding.ObservableField<String> locationField;
                if (viewModel != null) {
                    locationField = viewModel.location;
                } else {
                    locationField = null;
                }
                updateRegistration(9, locationField);
                if (locationField != null) {
                    location = locationField.get();
                } else {
                    location = null;
                }
            } else {
                location = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                androidx.databinding.ObservableField<String> contentField;
                if (viewModel != null) {
                    contentField = viewModel.content;
                } else {
                    contentField = null;
                }
                updateRegistration(10, contentField);
                if (contentField != null) {
                    content = contentField.get();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                androidx.databinding.ObservableField<String> memoField;
                if (viewModel != null) {
                    memoField = viewModel.memo;
                } else {
                    memoField = null;
                }
                updateRegistration(11, memoField);
                if (memoField != null) {
                    memo = memoField.get();
                } else {
                    memo = null;
                }
            } else {
                memo = null;
            }
            // Mask 0x19010 is slot 4 (0x10), slot 12 (0x1000) and bits 15 and 16. Example: a
            // candidates change alone gives 0x10, which is nonzero, so editable is read again.
            long editableFlags = dirtyFlags & 0x19010L;
            if (editableFlags != 0L) {
                androidx.databinding.ObservableBoolean editableField;
                if (viewModel != null) {
                    editableField = viewModel.editable;
                } else {
                    editableField = null;
                }
                updateRegistration(12, editableField);
                if (editableField != null) {
                    editable = editableField.get();
                } else {
                    editable = false;
                }
                // The instructor candidates are only needed while editable
                if (editableFlags != 0L) {
                    // Bit 18 (0x40000) gates the candidates read below, and bit 17 is set on the
                    // other branch. Both go only into the local copy, so they last for this pass
                    // alone. Example: after invalidateAll() the flags are 0x10000, and editable
                    // true turns them into 0x50000.
                    if (editable) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                editable = false;
            }
            // 0x1a000 is slot 13 (0x2000) plus bits 15 (0x8000) and 16 (0x10000).
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveEvent<Boolean> titleErrorEvent;
                if (viewModel != null) {
                    titleErrorEvent = viewModel.titleErrorEnabled;
                } else {
                    titleErrorEvent = null;
                }
                updateLiveDataRegistration(13, titleErrorEvent);
                titleErrorEnabled = ViewDataBinding.safeUnbox(titleErrorEvent != null ? titleErrorEvent.getValue() : null);
            } else {
                titleErrorEnabled = false;
            }
            // 0x1c000 is slot 14 (0x4000) plus bits 15 and 16.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveEvent<Boolean> locationErrorEvent;
                if (viewModel != null) {
                    locationErrorEvent = viewModel.locationErrorEnabled;
                } else {
                    locationErrorEvent = null;
                }
                updateLiveDataRegistration(14, locationErrorEvent);
                locationErrorEnabled = ViewDataBinding.safeUnbox(locationErrorEvent != null ? locationErrorEvent.getValue() : null);
            } else {
                locationErrorEnabled = false;
            }
        } else {
            // These are the defaults for a pass with no bit 0 to 16 set. None of them reaches a
            // view, because every view block below is then skipped.
            editable = false;
            content = null;
            titleErrorEnabled = false;
            location = null;
            memo = null;
            secondSpinnerEntries = null;
            secondSpinnerItemSelected = null;
            firstSpinnerEntries = null;
            title = null;
            firstSpinnerSelection = 0;
            buttonColor = 0;
            firstSpinnerEnabled = false;
            room = null;
            locationErrorEnabled = false;
            instructor = null;
            instructorErrorEnabled = false;
            secondSpinnerSelection = 0;
        }
        List<String> list;
        // Set only when editable was read as true in this pass, so the
        // updateLiveDataRegistration(4, ...) call and the candidates read are skipped while the
        // form is locked.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData<List<String>> candidates;
            if (viewModel != null) {
                candidates = viewModel.instructorCandidates;
            } else {
                candidates = null;
            }
            // Registration happens only on a pass where editable was true. On later passes with
            // editable false no call is made, so an earlier slot 4 registration stays and its
            // changes still arrive as bit 4.
            updateLiveDataRegistration(4, candidates);
            if (candidates != null) {
                // getValue() is null before the LiveData holds a value, and then no adapter is
                // set.
                list = candidates.getValue();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        // Recomputed from the same mask as the editable block. Bits 17 and 18 lie outside the
        // mask, so adding them to the local copy does not change this value.
        long editableFlags = dirtyFlags & 0x19010L;
        // Example: flags 0x1000 with editable now false skip the candidates read, list stays null,
        // and the instructor adapter already on the view is not replaced.
        if (editableFlags == 0L || !editable) {
            list = null;
        }
        // 0x19000 is slot 12 plus bits 15 and 16. memoInput is not switched here, and firstSpinner
        // follows firstSpinnerEnabled instead.
        if ((dirtyFlags & 0x19000L) != 0L) {
            this.titleInput.setEnabled(editable);
            this.contentInput.setEnabled(editable);
            this.locationInput.setEnabled(editable);
            this.roomInput.setEnabled(editable);
            this.instructorInput.setEnabled(editable);
            this.secondSpinner.setEnabled(editable);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // When the change came from firstTextListener, this writes back the text that was just
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, title);
        }
        // Bit 16 only, which invalidateAll() sets and a view model change does not. The listeners
        // read this.viewModel on each event, so they keep working after setViewModel without being
        // attached again.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // setTextWatcher passes null for the before, on and after callbacks, so only the
            // inverse listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.firstTextListener);
            this.saveButton.setOnClickListener(this.buttonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, this.secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, this.thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, null, this.fourthTextListener);
            // firstSpinner gets only the inverse listener, with no view model callback, unlike
            // secondSpinner further down.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.firstSpinner, null, null, this.firstSpinnerListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roomInput, null, null, null, this.fifthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructorInput, null, null, null, this.sixthTextListener);
        }

        if ((dirtyFlags & 0x18080L) != 0L) {
            MaterialButton view = this.saveButton;
            // The background drawable is multiplied by buttonColor. This happens again on each
            // slot 7 change or new view model.
            view.getBackground().setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
        }

        if ((dirtyFlags & 0x18400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, content);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            // Only the error area is switched on or off; this binding never sets the error text
            // itself.
            this.titleLayout.setErrorEnabled(titleErrorEnabled);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationInput, location);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoInput, memo);
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            // The entries are set before the selection blocks further down, so the positions from
            // slots 3 and 5 index into the new lists. With no view model, null lists are passed.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.firstSpinner, firstSpinnerEntries);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.secondSpinner, secondSpinnerEntries);
            // Attached again on a view model change, unlike the other listeners, because it
            // carries that view model's own item-selected callback alongside the inverse listener.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, secondSpinnerItemSelected, null, this.secondSpinnerListener);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.firstSpinner.setEnabled(firstSpinnerEnabled);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // The position comes from slot 5; on bit 15 or 16 it is applied after the entries
            // above have been replaced.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.firstSpinner, firstSpinnerSelection);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomInput, room);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            this.locationLayout.setErrorEnabled(locationErrorEnabled);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorInput, instructor);
        }
        // A non-null list means bit 18 was set, so editable was true on this pass. Each such pass
        // builds a new ArrayAdapter on the platform's one-line list item layout from that list.
        if (editableFlags != 0L) {
            AppCompatAutoCompleteTextView view = this.instructorInput;
            if (list != null) {
                view.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, list));
            }
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            this.instructorLayout.setErrorEnabled(instructorErrorEnabled);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            // Applied last, after secondSpinner's entries and listener have been updated on the
            // same pass.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.secondSpinner, secondSpinnerSelection);
        }
    }
    
    /**
     * Assigns rather than ORs, so pending bits are replaced by bit 16. That bit is in every mask
     * in executeBindings() except the candidates one, which the editable branch sets, so all values
     * and listeners are applied again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is waiting. Right after construction this is bit 16 from
        // invalidateAll, until the first pass clears it.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
