/*
 * Binds the home screen layout and turns taps on its three section buttons into navigation. Each
 * button gets a ClickHandler carrying a source id, and onClick maps that id to a MainSection and
 * calls showSection on the current MainViewModel. The constructor collects the views, creates the
 * three listeners and calls invalidateAll, whose refresh bit makes the first executeBindings
 * attach them. The main handler can be set or replaced at any time, because listeners read it only
 * when clicked; before it is set, taps do nothing.
 */
package jp.cyvetro.studentportalplus.binding;

import android.view.View;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.generated.callback.ClickHandler;
import jp.cyvetro.studentportalplus.ui.lecturecancel.LectureCancelHandler;
import jp.cyvetro.studentportalplus.ui.main.MainSection;
import jp.cyvetro.studentportalplus.ui.main.MainViewModel;

public final class HomeFragmentBinding extends HomeBinding implements ClickHandler.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expressions fill slots 4 to 18; slots 1 to 3 are the three
        // tagged buttons and slot 0 is the scroll root.
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.timetable_card, 5);
        sViewsWithIds.put(R.id.timetable_header, 6);
        sViewsWithIds.put(R.id.timetable_recycler_view, 7);
        sViewsWithIds.put(R.id.lecture_info_card, 8);
        sViewsWithIds.put(R.id.lecture_info_header, 9);
        sViewsWithIds.put(R.id.lecture_info_note, 10);
        sViewsWithIds.put(R.id.lecture_info_recycler_view, 11);
        sViewsWithIds.put(R.id.lecture_cancel_card, 12);
        sViewsWithIds.put(R.id.lecture_cancel_header, 13);
        sViewsWithIds.put(R.id.lecture_cancel_note, 14);
        sViewsWithIds.put(R.id.lecture_cancel_recycler_view, 15);
        sViewsWithIds.put(R.id.notice_card, 16);
        sViewsWithIds.put(R.id.notice_header, 17);
        sViewsWithIds.put(R.id.notice_recycler_view, 18);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.view.View.OnClickListener lectureInfoClickListener;
    private final android.view.View.OnClickListener noticeClickListener;
    private final android.view.View.OnClickListener lectureCancelClickListener;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, 0 to 18, matching the indexes in the id table, the three tagged buttons
        // and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Drops the tags the layout used to mark the buttons and the root for lookup.
        this.lectureCancelButton.setTag(null);
        this.lectureInfoButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.noticeButton.setTag(null);
        setRootTag(root);
        // listeners
        lectureInfoClickListener = new ClickHandler(this, 1);
        noticeClickListener = new ClickHandler(this, 3);
        lectureCancelClickListener = new ClickHandler(this, 2);
        // Runs after the listeners exist, so the first executeBindings has non-null listeners to
        // attach.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and the only one executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLectureCancelHandler(LectureCancelHandler LectureCancelHandler) {
        // Stores the handler only, without setting a dirty bit or asking for a rebind.
        this.mLectureCancelHandler = LectureCancelHandler;
    }
    @Override
    public final void setMainHandler(MainViewModel MainHandler) {

        this.mMainHandler = MainHandler;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings ignores it, since the listeners pick
            // up the new handler on the next click; 5 is the id setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // Each case copies mMainHandler to a local once, so the null check and the call see the
        // same value. A null handler makes the click a no-op, and ids other than 1 to 3 match no
        // case and do nothing.
        switch(sourceId) {
            case 1: {
                MainViewModel mainHandler = mMainHandler;
                if (mainHandler != null) {
                    mainHandler.showSection(MainSection.LECTURE_INFO);
                }
                break;
            }
            case 2: {
                MainViewModel mainHandler = mMainHandler;
                if (mainHandler != null) {
                    mainHandler.showSection(MainSection.LECTURE_CANCEL);
                }
                break;
            }
            case 3: {
                MainViewModel mainHandler = mMainHandler;
                if (mainHandler != null) {
                    mainHandler.showSection(MainSection.NOTICE);
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted; the lecture cancel handler has no id here and must be set through
        // its own setter.
        if (variableId == 5) {
            setMainHandler((MainViewModel) variable);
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
        // Listeners are attached only on a full refresh, once after construction or after
        // invalidateAll, because the listener objects never change for the life of this binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lectureCancelButton.setOnClickListener(lectureCancelClickListener);
            this.lectureInfoButton.setOnClickListener(lectureInfoClickListener);
            this.noticeButton.setOnClickListener(noticeClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
