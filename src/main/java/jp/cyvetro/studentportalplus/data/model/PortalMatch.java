/*
 * Five outcomes with two tests: SIMILAR alone is both accepted and flagged for review, and UNKNOWN
 * is neither.
 */
package jp.cyvetro.studentportalplus.data.model;

public enum PortalMatch {
    PORTAL, USER, SIMILAR, NOT, UNKNOWN;

    public final boolean isAccepted() {
        return this == PORTAL || this == USER || this == SIMILAR;
    }

    public final boolean needsReview() {
        return this == SIMILAR || this == NOT;
    }
}
