/*
 * Bundles the four choices a list's filter dialog makes into one immutable value. PeriodUnit maps
 * each choice to a Calendar field and turns it into a cut-off date.
 */
package jp.cyvetro.studentportalplus.data.model;

import java.util.Calendar;
import java.util.Date;

/**
 * What a list of lecture information, cancellations or notices shows.
 */
public final class ContentFilter {
    /** How far back a list reaches; the order is the period spinner's. */
    public enum PeriodUnit {
        /**
         * ALL carries field 0, which since never uses because it returns null first. The
         * declaration order must match the spinner, since the filter dialog picks a unit by its
         * position in values().
         */
        ALL(0), DAY(Calendar.DAY_OF_MONTH), WEEK(Calendar.WEEK_OF_YEAR), MONTH(Calendar.MONTH);

        private final int field;

        PeriodUnit(int field) {
            this.field = field;
        }

        /** The oldest date this unit keeps, counted back from now; null for ALL. */
        public Date since(Date now) {
            if (this == ALL) return null;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            // Steps the chosen field back by one. For example, MONTH from the 31st of a month
            // after a 30-day month lands on the 30th, because Calendar clamps the day to the
            // shorter month; WEEK steps back seven days.
            calendar.add(field, -1);
            return calendar.getTime();
        }
    }

    public final PeriodUnit unit;
    /** Notices: only favourites. Lecture information and cancellations: only my classes. */
    public final boolean onlyFavorites;
    /** Lecture information: leave out that of the category 休講, which the cancellations list. */
    public final boolean excludeCancelled;
    /** False: only unread. */
    public final boolean showAll;

    public ContentFilter(PeriodUnit unit, boolean onlyFavorites, boolean excludeCancelled, boolean showAll) {
        this.unit = unit;
        this.onlyFavorites = onlyFavorites;
        this.excludeCancelled = excludeCancelled;
        this.showAll = showAll;
    }
}
