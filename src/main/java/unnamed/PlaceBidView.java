/*
 * Screen callbacks for a unique bid: its display, leader updates, a titled result message, and the
 * id of a placed bid.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

public interface PlaceBidView extends BaseView {
    void showLeadingBid(DrawListModel.UniqueBid uniqueBid);
    void showUniqueBid(DrawListModel.UniqueBid uniqueBid);
    void showBidResult(String title,String message);
    void onBidPlaced(int bidId);
}
