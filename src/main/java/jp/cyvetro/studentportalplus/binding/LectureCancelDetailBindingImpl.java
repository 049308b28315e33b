/*
 * Binds the lecture cancellation detail screen. It sets a collapsing toolbar titled with the
 * lecture subject and an attendance button, and passes the same lecture to an included content
 * binding. The view model supplies a LiveData of the lecture, which executeBindings registers as
 * observed field 0, so a new value sets bit 1 and brings another pass. Button clicks arrive
 * through a ClickHandler and act on the lecture currently held in that LiveData. Invalidation and
 * pending checks are forwarded to the included binding so both parts refresh together.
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
import jp.cyvetro.studentportalplus.data.model.Lecture;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailViewModel;
import jp.cyvetro.studentportalplus.ui.lecturecancel.detail.LectureCancelDetailViewModel.FetchLectureCoroutine;
import jp.cyvetro.studentportalplus.view.widget.LectureAttendFloatingActionButton;

public final class LectureCancelDetailBindingImpl extends LectureCancelBinding implements ClickHandler.ClickListener {
    /**
     * One include group rooted at slot 0: the content_lecture_cancel layout is bound into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    /**
     * The single click listener for the attend button. It is created once in the constructor with
     * callback id 1 and attached only during a pass that sees bit 4.
     */
    private final View.OnClickListener mCallback1;
    // 0x1: lecture changed, 0x2: view model changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * The root coordinator layout from slot 0. It is kept here because the super call does not
     * receive it.
     */
    private final CoordinatorLayout coordinatorRoot;
    /**
     * The binding of the included content layout. The lifecycle owner, invalidation, pending
     * checks and binding pass are all forwarded to it by the methods below.
     */
    private final LessonDetailBinding contentBinding;

    static {
        sIncludes.setIncludes(0,
                new String[]{"content_lecture_cancel"},
                new int[]{3},
                new int[]{R.layout.content_lecture_cancel});
        // The app bar and the toolbar, at slots 4 and 5, carry ids but no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public LectureCancelDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LectureCancelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 the collapsing toolbar, 2 the attend button, 3 the included content, 4 the app
        // bar and 5 the toolbar.
        super(bindingComponent, root, (AppBarLayout) bindings[4], (LectureAttendFloatingActionButton) bindings[2],
                (Toolbar) bindings[5], (CollapsingToolbarLayout) bindings[1]);

        attendButton.setTag(null);
        coordinatorRoot = (CoordinatorLayout) bindings[0];
        coordinatorRoot.setTag(null);
        contentBinding = (LessonDetailBinding) bindings[3];
        setContainedBinding(contentBinding);
        collapsingToolbar.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, and the pass that handles bit 4 attaches it to the button.
        mCallback1 = new ClickHandler(this, 1);

        invalidateAll();
    }

    // Only the lecture LiveData (local field 0) is observed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLecture(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks a change of the lecture value and sets bit 1, so the next pass rereads the
     * lecture. Other field ids are ignored and return false.
     */
    private boolean onChangeLecture(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this screen.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LectureCancelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed, and mask 7 below makes the pass reread the
            // lecture LiveData.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the view model, is accepted. Other ids return false.
        if (variableId == 3) {
            setViewModel((LectureCancelDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LectureCancelDetailViewModel viewModel = this.viewModel;

        Lecture lesson = null;
        String title = null;
        PortalMatch match = null;

        // Any of the three bits recomputes the lecture: a new LiveData value, a new view model or
        // a full invalidation.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData<Lecture> lessonLiveData = null;
            if (viewModel != null) {
                lessonLiveData = viewModel.lecture;
            }
            // Local field 0 is registered again on each recompute, so the LiveData of a newly set
            // view model replaces the old one.
            updateLiveDataRegistration(0, lessonLiveData);

            if (lessonLiveData != null) {
                lesson = lessonLiveData.getValue();
            }

            // With no view model, LiveData or value, null is passed to the button, the content
            // binding and the toolbar.
            if (lesson != null) {
                title = lesson.subject;
                match = lesson.attend;
            }
        }

        // The listener is attached only on a full invalidation, since it never changes after
        // construction.
        if ((dirtyFlags & 4L) != 0L) {
            attendButton.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 7L) != 0L) {
            attendButton.setAttend(match);
            contentBinding.setLesson(lesson);
            collapsingToolbar.setTitle(title);
        }

        // Runs the included binding's pending pass right after its lesson is set, so both parts
        // update in this same pass.
        executeBindingsOn(contentBinding);
    }

    /**
     * Reads the lecture at click time from the LiveData, and does nothing when the view model, the
     * LiveData or the value is missing. A lecture whose match needs review is fetched again by a
     * FetchLectureCoroutine launched in GlobalScope on the IO dispatcher. Any other match except
     * PORTAL sends the subject to confirmUnregister.
     */
    @Override
    public final void onClick(int position) {
        LectureCancelDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData<Lecture> lessonLiveData = viewModel.lecture;
            if (lessonLiveData != null) {
                Lecture value = lessonLiveData.getValue();

                if (value != null) {
                    // Lectures matched by the portal are left unchanged
                    if (value.attend.needsReview()) {
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new FetchLectureCoroutine(viewModel, value, null));
                    } else if (value.attend != PortalMatch.PORTAL) {
                        viewModel.confirmUnregister.send(value.subject);
                    }
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone. Mask 7 treats it as a full refresh, and it is the only bit that
            // attaches the click listener.
            mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, since its views are filled from this binding's
        // pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts, so this method returns true until both
        // bindings are done.
        return contentBinding.hasPendingBindings();
    }
}
