/*
 * One segment of the spin wheel, filled by SpinPresenter from a JSON item. SpinResult matches
 * itemIndex against the pinned item, and names, modes and colours stay as the server's strings.
 */
package unnamed;

public class SpinItem {

    private String id;
    private int itemIndex;
    private int itemValue;
    private String itemName;
    private String itemMode;
    private String itemColor;

    public void setId(String id) {
        this.id = id;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setItemValue(int itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemMode() {
        return itemMode;
    }

    public void setItemMode(String itemMode) {
        this.itemMode = itemMode;
    }

    public String getItemColor() {
        return itemColor;
    }

    public void setItemColor(String itemColor) {
        this.itemColor = itemColor;
    }

}
