/*
 * Screen callbacks for a hyper bid: its first display, each live price change, and the placed
 * amount as a whole number.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

public interface HyperBidView extends BaseView {
    void showHyperBid(DrawListModel.HyperBid hyperBid);
    void showHyperBidChange(DrawListModel.HyperBid hyperBid);
    void showBidPlaced(int bidPrice);
}
