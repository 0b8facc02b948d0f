/*
 * Holds a social link's state: whether it is linked, the stars it earns, and preformatted text for
 * those stars. Social$$Parcelable reads and writes these fields by their name strings.
 */
package in.interactive.luckystars.model;

public class Social
{
    private int earnStars;
    private String earnFormated;
    private boolean linked;

    public boolean isLinked() { return linked; }
    public void setLinked(boolean linked) { this.linked = linked; }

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
