/*
 * Pins both predicates of every PortalMatch constant by listing, in declaration order, those that
 * pass isAccepted and those that pass needsReview. SIMILAR appears in both lists, PORTAL and USER
 * only in the first, and NOT only in the second.
 */
package jp.cyvetro.studentportalplus.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PortalMatchTest {
    @Test
    public void acceptedAndNeedsReview() {
        StringBuilder accepted = new StringBuilder();
        StringBuilder review = new StringBuilder();
        for (PortalMatch match : PortalMatch.values()) {
            if (match.isAccepted()) accepted.append(match).append(' ');
            if (match.needsReview()) review.append(match).append(' ');
        }
        assertEquals("PORTAL USER SIMILAR ", accepted.toString());
        assertEquals("SIMILAR NOT ", review.toString());
    }
}
