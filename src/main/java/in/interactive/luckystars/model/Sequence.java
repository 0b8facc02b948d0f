package in.interactive.luckystars.model;

/**
 * One section of the home screen. code says which section it is (TRENDING, TRIVIA, BIDS, ...),
 * and the sections are shown in ascending orderNo.
 */
public class Sequence {
    private int orderNo;
    private String code;
    private String title;

    public int getOrderNo() {
        return orderNo;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
