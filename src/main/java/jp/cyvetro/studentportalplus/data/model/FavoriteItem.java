/*
 * Holds one notice with its read and favourite flags. The portal reader fills subtitle from the
 * sender cell and keeps detail as plain text, not HTML. It starts both flags false.
 */
package jp.cyvetro.studentportalplus.data.model;

import java.util.Date;

/**
 * A notice. subject is null when the notice is about no class.
 */
public final class FavoriteItem {
    public final long id;
    public final String headline;
    public final String title;
    public final String subtitle;
    public final String subject;
    public final String detail;
    public final Date date;
    public final boolean isRead;
    /**
     * With onlyFavorites on, the notice list keeps only items with this set.
     */
    public final boolean favorite;

    public FavoriteItem(long id, String headline, String title, String subtitle, String subject, String detail,
            Date date, boolean isRead, boolean favorite) {
        this.id = id;
        this.headline = headline;
        this.title = title;
        this.subtitle = subtitle;
        this.subject = subject;
        this.detail = detail;
        this.date = date;
        this.isRead = isRead;
        this.favorite = favorite;
    }
}
