/*
 * Holds two display strings; the portal reader puts the user's name in title and the student id in
 * subtitle.
 */
package jp.cyvetro.studentportalplus.data.model;

/**
 * The signed-in user, as the drawer header shows it.
 */
public final class IconTextItem {
    public final String title;
    public final String subtitle;

    public IconTextItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
