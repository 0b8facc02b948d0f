package unnamed;

import in.interactive.luckystars.model.ParticipatedBidModel;

import java.util.List;

/**
 * Receives each page with the loadMore flag exactly as the presenter was given it.
 */
public interface ParticipatedBidsView extends BaseView {
    void showParticipatedBids(List<ParticipatedBidModel> response, boolean loadMore);
}
