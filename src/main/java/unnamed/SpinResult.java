/*
 * Holds a parsed spin-wheel response. getPinItemPosition returns the 1-based position of the first
 * item whose itemIndex equals pinItem, or 0 when no item matches or there are none; for example,
 * itemIndex values 5, 3, 8 with pinItem 3 give 2.
 */
package unnamed;

import java.util.List;

public class SpinResult {

    private int pinItem;
    private int noOfRound;
    private String alertMessage;
    private List<SpinItem> items;

    public void setPinItem(int pinItem) {
        this.pinItem = pinItem;
    }

    public int getNoOfRound() {
        return noOfRound;
    }

    public void setNoOfRound(int noOfRound) {
        this.noOfRound = noOfRound;
    }

    public List<SpinItem> getItems() {
        return items;
    }

    public void setItems(List<SpinItem> items) {
        this.items = items;
    }

    /**
     * A null list and an empty list both count as having no items.
     */
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public int getPinItemPosition() {
        if (hasItems()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getItemIndex() == pinItem) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

}
