package in.interactive.luckystars.model;

/**
 * A prize as the server describes it. Gift$$Parcelable reads and writes these fields by their
 * string names, so renaming one breaks parceling without a compile error.
 */
public class Gift {
    private String title;
    private String giftType;
    private String giftPic;
    private String giftAmountFormated;
    private String giftDisplayMessage;

    public String getTitle() {
        return title;
    }

    /**
     * "PAYTM_CASH" marks a cash prize, which the screens show with a fixed logo or name.
     */
    public String getGiftType() {
        return giftType;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiftAmountFormated() {
        return giftAmountFormated;
    }

    public String getGiftDisplayMessage() {
        return giftDisplayMessage;
    }
}
