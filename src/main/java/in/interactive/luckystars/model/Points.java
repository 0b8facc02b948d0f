package in.interactive.luckystars.model;

/**
 * One key and value pair of a quiz result's points, built by QuizResult.formatPoints. Points$$Parcelable
 * reaches the fields by name.
 */
public class Points {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
