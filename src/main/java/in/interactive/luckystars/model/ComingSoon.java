/*
 * Describes one upcoming tile by type, image, title and a visibility window of two long values.
 * The fields are package-private, so the Parcelable wrapper in the same package sets them without
 * reflection.
 */
package in.interactive.luckystars.model;

public class ComingSoon {
    /**
     * Making these fields private, or moving the class out of this package, would stop
     * ComingSoon$$Parcelable from compiling.
     */
    String tileImg;
    String tileType;
    String title;
    /**
     * Both bounds default to 0 when unset; the class does not check that visibleFrom precedes
     * visibleTo.
     */
    long visibleFrom;
    long visibleTo;

    public String getTileType() {
        return this.tileType;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTileImg() {
        return this.tileImg;
    }

    public void setTileImg(String tileImg) {
        this.tileImg = tileImg;
    }

    public long getVisibleFrom() {
        return this.visibleFrom;
    }

    public void setVisibleFrom(long visibleFrom) {
        this.visibleFrom = visibleFrom;
    }

    public long getVisibleTo() {
        return this.visibleTo;
    }

    public void setVisibleTo(long visibleTo) {
        this.visibleTo = visibleTo;
    }
}
