package unnamed;

import in.interactive.luckystars.model.DrawListModel;

/**
 * Receives live hyper-bid updates, the five action codes from handleAction, and the signal that
 * the bid ended.
 */
public interface HomeHyperBidView extends BaseView {
    void updateHyperBid(DrawListModel drawList);

    void onBidAction();

    void onBidStart();

    void onBidStop();

    void onBidPause();

    void onBidResume();

    void onBidEnded();
}
