/*
 * Carries one bid offer with its product, order, timing, cost in stars, leader, winner and claim
 * state as public fields with no accessors or logic, so any code can change them directly.
 * Implementing Serializable lets the whole object travel through Java serialization; every field
 * type here is a primitive or String, so none blocks that.
 */
package in.interactive.luckystars.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing a field makes older serialized copies fail to load.
 */
public class UniqueBidModel implements Serializable {

    public int bidId;
    public long visibleFrom;
    public long visibleUpto;
    public String title;
    public String productName;
    public int productPrice;
    public int productId;
    public int orderId;
    public String orderNumber;
    public String productInfo;
    public String productPriceFormated;
    public String bidDescription;
    public long bidFrom;
    public long toDate;
    public String payURL;
    public boolean goPayVisible;
    public String bidType;
    public String bidStatus;
    public String tileImageURL;
    public int participationStars;
    public int unlockStars;
    public String goBidText;
    public String bidUnlockText;
    public long bidClosesIn;
    public int totalBids;
    public int maxBidAttempts;
    public int leadingUserId;
    public String leadingUserName;
    public int bidLeadingUserProcessedOn;
    public String bidParticipationPopupText;
    public String bidUnlockPopupText;
    public boolean locked;
    public String leadingUserDisplayText;
    public int winnerId;
    public String winnerName;
    public String winnerProfilePic;
    public long winnerSince;
    public String winnerCity;
    public float winnerPrice;
    public String winnerBidPriceFormated;
    public String winnerTotalBids;
    public boolean winnerDeclared;
    public long winnerDeclaredOn;
    public long winnerActiveSince;
    public long winnerProcessedOn;
    public boolean winnerProcessed;
    public String winnerDisplayText;
    public long maxClaimDate;
    public String claimStatusText;
    public String updateWinnerInfoOnClaimText;
    public boolean testimonialSubmited;
    public long timeLeftToStart;
    public boolean visibleInTile;
}
