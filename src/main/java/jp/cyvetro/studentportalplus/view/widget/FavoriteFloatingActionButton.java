/*
 * A floating action button whose setChecked swaps between the on and off favourite icons, so a
 * binding can drive the icon from a boolean.
 */
package jp.cyvetro.studentportalplus.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.cyvetro.student_portal_plus.R;

/**
 * The favourite button: its icon tells whether the notice is a favourite.
 */
public final class FavoriteFloatingActionButton extends FloatingActionButton {
    public FavoriteFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        setImageResource(checked ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
    }
}
