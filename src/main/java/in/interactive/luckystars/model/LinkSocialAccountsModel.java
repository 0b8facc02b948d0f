/*
 * Describes one social account entry: its name and image URL, whether the user has linked it, and
 * the stars earned as both a count and a display string. Values pass straight through the
 * accessors, so earnStars and earnFormated stay in step only if callers set both.
 */
package in.interactive.luckystars.model;

public class LinkSocialAccountsModel {
    private String socialAccountImgURL;
    private String socialAccountName,earnFormated;
    private boolean linked;
    private int earnStars;

    public String getSocialAccountImgURL() {
        return socialAccountImgURL;
    }

    public void setSocialAccountImgURL(String socialAccountImgURL) {
        this.socialAccountImgURL = socialAccountImgURL;
    }

    public String getSocialAccountName() {
        return socialAccountName;
    }

    public void setSocialAccountName(String socialAccountName) {
        this.socialAccountName = socialAccountName;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public int getEarnStars() {
        return earnStars;
    }

    public void setEarnStars(int earnStars) {
        this.earnStars = earnStars;
    }

    public String getEarnFormated() {
        return earnFormated;
    }

    public void setEarnFormated(String earnFormated) {
        this.earnFormated = earnFormated;
    }
}
