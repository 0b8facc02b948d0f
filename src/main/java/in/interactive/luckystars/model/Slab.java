/*
 * Describes one slab: an id, the right-answer count tied to it, a float amount with a separate
 * display string, and a number of entries. It only stores values and accepts any int or float
 * without checks.
 */
package in.interactive.luckystars.model;

public class Slab {
    private int slabId;
    private int rightAnsThresold;  // Right answer threshold
    /**
     * formattedAmount is set on its own and is not derived from this float here.
     */
    private float amount;
    private int noOfEntry;
    private String formattedAmount;

    public int getSlabId() {
        return slabId;
    }

    public void setSlabId(int slabId) {
        this.slabId = slabId;
    }

    public int getRightAnsThresold() {
        return rightAnsThresold;
    }

    public void setRightAnsThresold(int rightAnsThresold) {
        this.rightAnsThresold = rightAnsThresold;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getNoOfEntry() {
        return noOfEntry;
    }

    public void setNoOfEntry(int noOfEntry) {
        this.noOfEntry = noOfEntry;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }
}
