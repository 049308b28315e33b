/*
 * Turns its links into spans that open a Custom Tab. Every setText replaces each URLSpan with a
 * ClickableSpan over the same range, and the LinkMovementMethod set in the constructor passes taps
 * to those spans.
 */
package jp.cyvetro.studentportalplus.view.widget;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.text.HtmlCompat;

/**
 * A text view whose links open in a Custom Tab.
 */
public final class CustomTabsTextView extends AppCompatTextView {
    public CustomTabsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHtml(String html) {
        // Null clears the text; otherwise the HTML is parsed in compact mode and goes through
        // setText like any other text.
        setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Text that is not Spannable has no spans to replace.
        if (!(getText() instanceof Spannable)) return;
        Spannable shown = (Spannable) getText();
        // getSpans returns an array, so removing and adding spans inside the loop does not disturb
        // the iteration.
        for (URLSpan link : shown.getSpans(0, shown.length(), URLSpan.class)) {
            int start = shown.getSpanStart(link);
            int end = shown.getSpanEnd(link);
            shown.removeSpan(link);
            shown.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The removed URLSpan is still read here for its URL when the link is tapped.
                    new CustomTabsIntent.Builder().build().launchUrl(view.getContext(), Uri.parse(link.getURL()));
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
