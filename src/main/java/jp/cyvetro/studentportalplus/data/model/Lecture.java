/*
 * Holds one cancellation from the portal. The row's date is the cancelled class's date, and
 * getSummary strips the HTML detail to plain text.
 */
package jp.cyvetro.studentportalplus.data.model;

import org.jsoup.Jsoup;

import java.util.Date;

/**
 * A lecture cancellation.
 */
public final class Lecture extends LectureItem {
    public final String instructor;
    public final String grade;
    public final String week;
    public final String period;
    public final Date cancelDate;
    public final String detailHtml;
    public final Date createdDate;

    public Lecture(long id, String subject, String instructor, String grade, String week, String period,
            Date cancelDate, String detailHtml, Date createdDate, PortalMatch attend, boolean read) {
        // cancelDate, not createdDate, becomes the date the row shows.
        super(id, subject, cancelDate, attend, read);
        this.instructor = instructor;
        this.grade = grade;
        this.week = week;
        this.period = period;
        this.cancelDate = cancelDate;
        this.detailHtml = detailHtml;
        this.createdDate = createdDate;
    }

    @Override
    public String getSummary() {
        // Same stripping as lecture information: tags go, and only the text with whitespace
        // normalized remains.
        return Jsoup.parse(detailHtml).text();
    }
}
