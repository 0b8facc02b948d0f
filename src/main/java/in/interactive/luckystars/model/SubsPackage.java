/*
 * Describes one subscription package: an id, a title and description, an Android product id, a
 * float price with a preformatted string, a timeout int beside a timeUnit string, and a display
 * order. It stores values only, with no checks or conversions.
 */
package in.interactive.luckystars.model;

public class SubsPackage {

    private String id;

    private int timeout;

    /**
     * Only stored here; nothing in this class sorts by it.
     */
    private int displayOrder;

    private String timeUnit;
    private String androidProductId;
    private String title;
    private String desc;
    /**
     * price and priceFormated are set separately, and neither is derived from the other.
     */
    private float price;
    private String priceFormated;

    public float getPrice() {
        return price;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAndroidProductId() {
        return androidProductId;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getPriceFormated() {
        return priceFormated;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAndroidProductId(String androidProductId) {
        this.androidProductId = androidProductId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceFormated(String priceFormated) {
        this.priceFormated = priceFormated;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }
}
