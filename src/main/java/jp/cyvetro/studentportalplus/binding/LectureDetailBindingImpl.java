/*
 * Binds the lecture detail screen to its view model. The view model's lecture LiveData is observed
 * as local field 0. Each value feeds the attend button's state, the collapsing toolbar title and
 * the included content binding. Dirty bits are 0x1 for the lecture, 0x2 for the view model and 0x4
 * for a full refresh. executeBindings pushes values into the child binding, then flushes it.
 * Clicks on the attend button come back through onClick with source id 1.
 */
package jp.cyvetro.studentportalplus.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;
import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.lectureinfo.detail.LectureDetailViewModel;
import jp.cyvetro.studentportalplus.view.widget.LectureAttendFloatingActionButton;

public final class LectureDetailBindingImpl extends LectureDetailBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the root at index 0 includes content_lecture_info, whose binding is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"content_lecture_info"},
            new int[] {3},
            new int[] {R.layout.content_lecture_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout root;
    private final LectureInfoDetailBinding contentInfo;
    private final View.OnClickListener attendClickListener;

    public LectureDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LectureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppBarLayout) bindings[4],
            (LectureAttendFloatingActionButton) bindings[2],
            (Toolbar) bindings[5],
            (CollapsingToolbarLayout) bindings[1]
        );
        this.attendButton.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.contentInfo = (LectureInfoDetailBinding) bindings[3];
        // Registering the included binding as a child lets the base class manage it with this
        // binding.
        setContainedBinding(this.contentInfo);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // The handler forwards button clicks to onClick with source id 1.
        attendClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is refreshed together with this one, so a full refresh reaches both.
        contentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on bindings also
        // waits for the content view.
        if (contentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child also needs the owner so that any LiveData it observes is tied to the same
        // lifecycle.
        contentInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LectureDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLectureLiveData(fieldId);
        }
        return false;
    }
    private boolean onChangeVmLectureLiveData(int fieldId) {
        // Field id 0 is the generic change notice that LiveData delivers; anything else is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((LectureDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LectureDetailViewModel vm = this.viewModel;
        PortalMatch vmLectureLiveDataValueMatch = null;
        Assignment vmLectureLiveDataValue = null;
        String vmLectureLiveDataValueTitle = null;
        LiveData<Assignment> vmLectureLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.lecture
                    vmLectureLiveData = vm.lectureLiveData;
                }
            // Registration runs on every pass, so swapping view models moves the observer to the
            // new LiveData, and a null view model removes it.
            updateLiveDataRegistration(0, vmLectureLiveData);


            if (vmLectureLiveData != null) {
                    // read vm.lecture.value
                    vmLectureLiveDataValue = vmLectureLiveData.getValue();
                }


                // A null lecture value leaves the match, the assignment and the title all null,
                // and those nulls are written to the views.
                if (vmLectureLiveDataValue != null) {
                    // read vm.lecture.value.subject
                    vmLectureLiveDataValueTitle = vmLectureLiveDataValue.subject;
                    // read vm.lecture.value.attend
                    vmLectureLiveDataValueMatch = vmLectureLiveDataValue.attend;
                }
        }
        // The listener is attached only on a full refresh because the handler object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.attendButton.setOnClickListener(this.attendClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.attendButton.setAttend(vmLectureLiveDataValueMatch);
            this.contentInfo.setAssignment(vmLectureLiveDataValue);
            this.collapsingToolbar.setTitle(vmLectureLiveDataValueTitle);
        }
        // The child binding runs after setAssignment, so it sees the new assignment in the same
        // pass.
        executeBindingsOn(contentInfo);
    }

    @Override
    public final void onClick(int sourceId) {
        LectureDetailViewModel vm = viewModel;

        if (vm != null) {
            LiveData<Assignment> vmLecture = vm.lectureLiveData;
            if (vmLecture != null) {
                Assignment vmLectureValue = vmLecture.getValue();
                if (vmLectureValue == null) {
                    return;
                }
                // When needsReview is true, nothing is posted. The coroutine runs on the IO
                // dispatcher in the global scope, so it is not cancelled with the screen.
                if (vmLectureValue.attend.needsReview()) {
                    // hand the lecture to the view model's coroutine
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new LectureDetailViewModel.AttendCoroutine(vm, vmLectureValue, null));
                    return;
                }
                // A PORTAL match neither starts the coroutine nor posts an event. Any other match
                // posts the lecture subject.
                if (vmLectureValue.attend != PortalMatch.PORTAL) {
                    vm.attendEvent.post(vmLectureValue.subject);
                }
            }
        }
    }
}
