/*
 * Holds the content for one daily check-in item: an image name, two text lines, a star count, a
 * title and a type. Every field is returned exactly as stored, with no NullDefaults handling, so
 * unset values read as null.
 */
package in.interactive.luckystars.model;

public class DailyCheckInModel {


    private String IMAGE_NAME;
    private String TEXT1;
    private String TEXT2;
    /**
     * STARS is an Integer, not an int, so getSTARS returns null until set, and unboxing it then
     * throws NullPointerException.
     */
    private Integer STARS;
    private String TITLE;

    /**
     * TYPE is an independent string; nothing in the class checks it against the other fields.
     */
    private String TYPE;

    public String getIMAGE_NAME() {
        return IMAGE_NAME;
    }

    public void setIMAGE_NAME(String image_name) {
        this.IMAGE_NAME = image_name;
    }

    public String getTEXT1() {
        return TEXT1;
    }

    public void setTEXT1(String text1) {
        this.TEXT1 = text1;
    }

    public String getTEXT2() {
        return TEXT2;
    }

    public void setTEXT2(String text2) {
        this.TEXT2 = text2;
    }

    public Integer getSTARS() {
        return STARS;
    }

    public void setSTARS(Integer stars) {
        this.STARS = stars;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String title) {
        this.TITLE = title;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String type) {
        this.TYPE = type;
    }
}
