/*
 * Scrapes the student portal over HTTP with jsoup and turns each list page into model objects.
 * signIn must succeed first, because it stores the session cookies that every later page request
 * sends. rows fetches a page and selects its item rows; cell, html, id and date pull single fields
 * from a row. Each public list method then maps rows to models in page order, with read flags
 * false and no attend match.
 */
package jp.cyvetro.studentportalplus.data.source;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.cyvetro.studentportalplus.data.model.Assignment;
import jp.cyvetro.studentportalplus.data.model.CourseItem;
import jp.cyvetro.studentportalplus.data.model.FavoriteItem;
import jp.cyvetro.studentportalplus.data.model.IconTextItem;
import jp.cyvetro.studentportalplus.data.model.Lecture;

/**
 * Reads the student portal's pages. Each list page is a table whose rows (tr.item, the portal's
 * id in data-id) hold one cell per field, named by its class.
 */
public final class PortalClient {
    private final String baseUrl;
    /**
     * Null until signIn succeeds, and replaced on each successful sign-in.
     */
    private Map<String, String> cookies;

    /** baseUrl ends with a slash. */
    public PortalClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Signs in; false when the portal refuses the id or password. */
    public boolean signIn(String id, String password) throws IOException {
        // id and password go as form fields in a POST. ignoreHttpErrors keeps jsoup from throwing
        // on a non-2xx status, so the status code can be checked below.
        Connection.Response response = Jsoup.connect(baseUrl + "login").data("id", id).data("password", password)
                .method(Connection.Method.POST).ignoreHttpErrors(true).execute();
        // 401 means the portal rejected the credentials. Any other non-200 status is a failure of
        // the request itself, reported as IOException.
        if (response.statusCode() == 401) return false;
        if (response.statusCode() != 200) throw new IOException("portal answered " + response.statusCode());
        cookies = response.cookies();
        return true;
    }

    private List<Element> rows(String page) throws IOException {
        // get throws IOException on network errors. Because ignoreHttpErrors is not set here, it
        // also throws on an HTTP error status, such as an expired session.
        Document document = Jsoup.connect(baseUrl + page).cookies(cookies).get();
        return document.select("tr.item");
    }

    private static String cell(Element row, String name) {
        Element cell = row.selectFirst("td." + name);
        // A missing cell reads as an empty string, so text fields never become null.
        return cell == null ? "" : cell.text();
    }

    private static String html(Element row) {
        // Every row passed here must have a td.detail cell. The cell's inner HTML is kept, not its
        // text, so getSummary can strip it later.
        return row.selectFirst("td.detail").html();
    }

    private static long id(Element row) {
        // A missing data-id attribute gives an empty string, which parseLong rejects with
        // NumberFormatException.
        return Long.parseLong(row.attr("data-id"));
    }

    private static Date date(Element row, String name) throws IOException {
        String text = cell(row, name);
        try {
            // A text longer than the 10 characters of yyyy/MM/dd is read with the time pattern
            // yyyy/MM/dd HH:mm. An empty or malformed cell fails to parse.
            return new SimpleDateFormat(text.length() > 10 ? "yyyy/MM/dd HH:mm" : "yyyy/MM/dd", Locale.JAPAN).parse(text);
        } catch (ParseException e) {
            // Wrapping keeps IOException as the one failure type every public method reports.
            throw new IOException("unreadable date " + text, e);
        }
    }

    /** The signed-in user: name, student id. */
    public IconTextItem user() throws IOException {
        // Only the first item row is read; a page without one throws IndexOutOfBoundsException.
        Element row = rows("user").get(0);
        return new IconTextItem(cell(row, "name"), cell(row, "student-id"));
    }

    /** The classes registered on the portal. */
    public List<CourseItem> classes() throws IOException {
        List<CourseItem> items = new ArrayList<>();
        for (Element row : rows("classes")) {
            // Day text that names no weekday becomes INTENSIVE.
            CourseItem.DayOfWeek day = CourseItem.DayOfWeek.of(cell(row, "day"));
            String period = cell(row, "period");
            // Portal classes get id 0, an empty memo, color 0 and isUnlocked false, so they are
            // locked. A period that is not all digits, such as an empty cell, becomes 0.
            items.add(new CourseItem(0, cell(row, "subject"), cell(row, "instructor"), cell(row, "location"),
                    cell(row, "category"), cell(row, "code"), "", day,
                    period.matches("\\d+") ? Integer.parseInt(period) : 0, 0, false));
        }
        return items;
    }

    public List<Assignment> lectureInfos() throws IOException {
        List<Assignment> items = new ArrayList<>();
        for (Element row : rows("lecture-info")) {
            // The detail is kept as HTML; attend is null and read is false.
            items.add(new Assignment(id(row), cell(row, "subject"), cell(row, "instructor"), cell(row, "semester"),
                    cell(row, "grade"), cell(row, "day"), cell(row, "period"), cell(row, "category"), html(row),
                    date(row, "created"), date(row, "updated"), null, false));
        }
        return items;
    }

    public List<Lecture> lectureCancels() throws IOException {
        List<Lecture> items = new ArrayList<>();
        for (Element row : rows("lecture-cancel")) {
            // The date cell holds the cancelled class's date, which is kept apart from the created
            // time.
            items.add(new Lecture(id(row), cell(row, "subject"), cell(row, "instructor"), cell(row, "grade"),
                    cell(row, "week"), cell(row, "period"), date(row, "date"), html(row), date(row, "created"), null,
                    false));
        }
        return items;
    }

    public List<FavoriteItem> notices() throws IOException {
        List<FavoriteItem> items = new ArrayList<>();
        for (Element row : rows("notices")) {
            // An empty subject cell becomes null, marking a notice about no class.
            String subject = cell(row, "subject");
            items.add(new FavoriteItem(id(row), cell(row, "headline"), cell(row, "title"), cell(row, "sender"),
                    subject.isEmpty() ? null : subject, cell(row, "detail"), date(row, "date"), false, false));
        }
        return items;
    }
}
