/*
 * Holds one scratch-card reward record. It keeps a day key, a user id, a star count with when it
 * was calculated and collected, and image, type, formatted-stars and mask strings. Every field
 * keeps its Java default (null, 0 or false) until a setter runs.
 */
package in.interactive.luckystars.model;

public class ScratchWin {
    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    String day;
    String userId;
    int stars;
    long starsCalculatedOn;
    long starsCollectedOn;
    boolean starsCollected;
    String scratchImage;
    String scratchType;
    String starsFormated;
    String maskImage;

    public void setDay(String day) {
        this.day = day;
    }

    public int getStars() {
        return stars;
    }

    public long getStarsCalculatedOn() {
        return starsCalculatedOn;
    }

    public long getStarsCollectedOn() {
        return starsCollectedOn;
    }

    public String getDay() {
        return day;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Writes the field that getStars reads, though this setter's name is singular and the getter's
     * is plural.
     */
    public void setStar(int stars) {
        this.stars = stars;
    }

    public void setStarsCalculatedOn(long starsCalculatedOn) {
        this.starsCalculatedOn = starsCalculatedOn;
    }

    /**
     * Sets only the flag; starsCollectedOn is left as it was and needs its own call.
     */
    public void setStarsCollected(boolean starsCollected) {
        this.starsCollected = starsCollected;
    }

    public void setStarsCollectedOn(long starsCollectedOn) {
        this.starsCollectedOn = starsCollectedOn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isStarsCollected() {
        return starsCollected;
    }

    public void setScratchImage(String scratchImage) {
        this.scratchImage = scratchImage;
    }

    public void setScratchType(String scratchType) {
        this.scratchType = scratchType;
    }

    public void setStarsFormated(String starsFormated) {
        this.starsFormated = starsFormated;
    }

    public String getScratchImage() {
        return scratchImage;
    }

    public String getScratchType() {
        return scratchType;
    }

    public String getStarsFormated() {
        return starsFormated;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public void setMaskImage(String maskImage) {
        this.maskImage = maskImage;
    }
}
