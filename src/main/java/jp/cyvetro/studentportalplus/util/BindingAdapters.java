/*
 * Static setters the layouts use to turn booleans into visibility or bold text and dates into
 * formatted text; the class cannot be instantiated.
 */
package jp.cyvetro.studentportalplus.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

/**
 * What the bindings write into views beyond plain text.
 */
public final class BindingAdapters {
    private BindingAdapters() {}

    /** Shown, or gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown, or invisible: hidden but keeping its place. */
    public static void setInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Bold while highlighted, as unread items are. */
    public static void setHighlighted(TextView view, boolean highlighted) {
        view.setTypeface(null, highlighted ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * A null date clears the text; any other date is formatted by DateFormatter.format, which
     * leaves out the time at midnight.
     */
    public static void setDate(TextView view, Date date) {
        view.setText(date == null ? null : DateFormatter.format(date));
    }
}
