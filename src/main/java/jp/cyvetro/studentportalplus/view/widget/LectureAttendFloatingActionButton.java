/*
 * A floating action button that picks its icon from a PortalMatch: PORTAL and USER share the
 * attend icon, SIMILAR has its own, and every other value, null included, gets the not-attending
 * icon.
 */
package jp.cyvetro.studentportalplus.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.cyvetro.student_portal_plus.R;
import jp.cyvetro.studentportalplus.data.model.PortalMatch;

/**
 * The attend button: its icon tells how the subject stands against my classes.
 */
public final class LectureAttendFloatingActionButton extends FloatingActionButton {
    public LectureAttendFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAttend(PortalMatch match) {
        // Compared with == rather than a switch, so a null match falls through to the last branch
        // instead of throwing.
        if (match == PortalMatch.PORTAL || match == PortalMatch.USER) {
            setImageResource(R.drawable.ic_lecture_attend);
        } else if (match == PortalMatch.SIMILAR) {
            setImageResource(R.drawable.ic_lecture_attend_similar);
        } else {
            setImageResource(R.drawable.ic_lecture_attend_not);
        }
    }
}
