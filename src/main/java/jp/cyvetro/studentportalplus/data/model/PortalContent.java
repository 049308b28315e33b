/*
 * Immutable value of an id, a title and a text, whose equality, hash and text form are all built
 * from those three fields, with either string allowed to be null.
 */
package jp.cyvetro.studentportalplus.data.model;

public final class PortalContent {
    public final long id;

    public final String title;

    public final String text;

    public PortalContent(long id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    /**
     * The same reference returns true at once. Any other PortalContent matches only when the ids
     * are equal and each string is equal or both are null.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PortalContent) {
                PortalContent portalContent = (PortalContent) other;
                if (this.id == portalContent.id
                        && (this.title == null ? portalContent.title == null : this.title.equals(portalContent.title))
                        && (this.text == null ? portalContent.text == null : this.text.equals(portalContent.text))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, id 1 with both strings null gives 1 * 31 * 31 = 961, and overflow wraps
        // silently. Equal objects share fields and so share hashes.
        int result = Long.hashCode(id) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        return result + (text != null ? text.hashCode() : 0);
    }

    public final String toString() {
        return "PortalContent(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ")";
    }
}
