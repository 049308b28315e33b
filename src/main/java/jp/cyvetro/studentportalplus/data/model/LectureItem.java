/*
 * Shared base of lecture information and cancellations, so the same list and detail code can show
 * either. It holds the id, subject, the date to show, how the subject matches my classes and the
 * read flag, and each subclass supplies a plain-text summary.
 */
package jp.cyvetro.studentportalplus.data.model;

import java.util.Date;

/**
 * What a row of lecture information or of cancellations shows.
 */
public abstract class LectureItem {
    public final long id;
    public final String subject;
    /** The date the row shows. */
    public final Date date;
    /**
     * Null when built from portal pages, since the portal reader always passes null here.
     */
    public final PortalMatch attend;
    private final boolean read;

    protected LectureItem(long id, String subject, Date date, PortalMatch attend, boolean read) {
        this.id = id;
        this.subject = subject;
        this.date = date;
        this.attend = attend;
        this.read = read;
    }

    public final boolean isRead() {
        return read;
    }

    public final PortalMatch getAttend() {
        return attend;
    }

    /** The detail as one line of plain text. */
    public abstract String getSummary();
}
