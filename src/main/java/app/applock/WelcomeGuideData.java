/*
 * Value pair of a guide text resource id and an image resource id; equals and hashCode both use
 * the two fields, so equal pairs hash alike.
 */
package app.applock;

public final class WelcomeGuideData {
    public final int guideText;
    public final int imageResId;

    public WelcomeGuideData(int guideText, int imageResId) {
        this.guideText = guideText;
        this.imageResId = imageResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WelcomeGuideData)) {
            return false;
        } else {
            WelcomeGuideData pageData = (WelcomeGuideData)other;
            int otherGuideText = pageData.guideText;
            if (this.guideText != otherGuideText) {
                return false;
            }
            return this.imageResId == pageData.imageResId;
        }
    }

    @Override
    public int hashCode() {
        int guideTextHash = Integer.hashCode(this.guideText);
        // Combines the two hashes as guideText*31 + imageResId; e.g. ids 2 and 5 give 2*31+5 = 67.
        return guideTextHash * 31 + Integer.hashCode(this.imageResId);
    }

    @Override
    public String toString() {
        // The printed label reads WelcomData with lowercase guidetext, not the class or field
        // name, so log searches must use that text.
        return "WelcomData(guidetext=" + this.guideText + ", imageResId=" + this.imageResId + ")";
    }
}
