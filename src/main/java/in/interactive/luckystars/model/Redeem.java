package in.interactive.luckystars.model;

/**
 * One product that coins can be redeemed for. An unlocked product opens webURL; a locked one
 * shows redeemLockedInfoText.
 */
public class Redeem {
    private Integer productId;
    private String name;
    private String image;
    private String webURL;
    private Integer redeemCoin;
    private boolean redeemLocked;
    private String redeemLockedInfoText;

    public Integer getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getWebURL() {
        return webURL;
    }

    public Integer getRedeemCoin() {
        return redeemCoin;
    }

    public boolean isRedeemLocked() {
        return redeemLocked;
    }

    public String getRedeemLockedInfoText() {
        return redeemLockedInfoText;
    }
}
