/*
 * Holds one lecture information entry read from the portal, with its detail kept as HTML. The list
 * row takes its date from the update time through the base class, and getSummary turns the HTML
 * into plain text.
 */
package jp.cyvetro.studentportalplus.data.model;

import org.jsoup.Jsoup;

import java.util.Date;

/**
 * One piece of lecture information.
 */
public final class Assignment extends LectureItem {
    public final String instructor;
    public final String semester;
    public final String grade;
    public final String dayOfWeek;
    public final String period;
    public final String category;
    public final String detail;
    public final Date createdDate;
    public final Date updatedDate;

    public Assignment(long id, String subject, String instructor, String semester, String grade, String dayOfWeek,
            String period, String category, String detail, Date createdDate, Date updatedDate, PortalMatch attend,
            boolean read) {
        // The update time, not the creation time, becomes the date the list row shows.
        super(id, subject, updatedDate, attend, read);
        this.instructor = instructor;
        this.semester = semester;
        this.grade = grade;
        this.dayOfWeek = dayOfWeek;
        this.period = period;
        this.category = category;
        this.detail = detail;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
    }

    @Override
    public String getSummary() {
        // Jsoup parses the detail HTML, and text() keeps only its text with whitespace normalized,
        // so markup and line breaks drop out.
        return Jsoup.parse(detail).text();
    }
}
