/*
 * Keeps the terms agreement in the default shared preferences under one key. agree writes true,
 * and hasAgreed reads it back as false when nothing was written; agreed and agreeEvent serve the
 * layout.
 */
package jp.cyvetro.studentportalplus.ui.welcome;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import jp.cyvetro.studentportalplus.ui.LiveEvent;
import kotlin.Unit;

/**
 * The welcome screen: the terms are agreed to with the check box, then the button.
 */
public final class WelcomeViewModel extends AndroidViewModel {
    private static final String AGREED = "agreed";

    public final ObservableBoolean agreed = new ObservableBoolean();
    public final LiveEvent<Unit> agreeEvent = new LiveEvent<>();

    public WelcomeViewModel(Application application) {
        super(application);
    }

    /** Records the agreement. */
    public void agree() {
        // apply writes to disk in the background, while later reads in the same process already
        // see true.
        PreferenceManager.getDefaultSharedPreferences(getApplication()).edit().putBoolean(AGREED, true).apply();
    }

    public static boolean hasAgreed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AGREED, false);
    }
}
