/*
 * Describes one class in my timetable, either read from the portal or made by the user. DayOfWeek
 * maps the portal's Japanese day text to a day and tells whether a weekly period applies.
 */
package jp.cyvetro.studentportalplus.data.model;

/**
 * A class of mine. One registered on the portal is locked (isUnlocked false) and can't be edited.
 */
public final class CourseItem {
    public enum DayOfWeek {
        MONDAY("月", "月曜日"), TUESDAY("火", "火曜日"), WEDNESDAY("水", "水曜日"), THURSDAY("木", "木曜日"),
        FRIDAY("金", "金曜日"), SATURDAY("土", "土曜日"), INTENSIVE("集中", "集中講義");

        public final String displayName;
        public final String fullDisplayName;

        DayOfWeek(String displayName, String fullDisplayName) {
            this.displayName = displayName;
            this.fullDisplayName = fullDisplayName;
        }

        /** Intensive classes have no weekly period. */
        public boolean hasPeriod() {
            // Only INTENSIVE answers false, so only it is left out of the prefix matching in of.
            return this != INTENSIVE;
        }

        /** The day a portal text such as "月曜日" or "月" names; any other text is INTENSIVE. */
        public static DayOfWeek of(String text) {
            // Matches by prefix, so "月曜日" and "月" both give MONDAY. INTENSIVE is skipped in the
            // loop, so only null or a text that starts with none of the six weekday names falls
            // through to it.
            for (DayOfWeek day : values()) {
                if (day.hasPeriod() && text != null && text.startsWith(day.displayName)) return day;
            }
            return INTENSIVE;
        }
    }

    /**
     * The portal reader builds every class with id 0.
     */
    public final long id;
    public final String subject;
    public final String instructor;
    public final String location;
    public final String category;
    public final String scheduleCode;
    public final String memo;
    public final DayOfWeek dayOfWeek;
    /**
     * The weekly period number; the portal reader stores 0 when the period text is not all digits,
     * for example when the cell is empty.
     */
    public final int period;
    /**
     * A color value held as an int; classes read from the portal start with 0.
     */
    public final int color;
    public final boolean isUnlocked;

    public CourseItem(long id, String subject, String instructor, String location, String category,
            String scheduleCode, String memo, DayOfWeek dayOfWeek, int period, int color, boolean isUnlocked) {
        this.id = id;
        this.subject = subject;
        this.instructor = instructor;
        this.location = location;
        this.category = category;
        this.scheduleCode = scheduleCode;
        this.memo = memo;
        this.dayOfWeek = dayOfWeek;
        this.period = period;
        this.color = color;
        this.isUnlocked = isUnlocked;
    }
}
