package unnamed;

import in.interactive.luckystars.model.CoinHistoryResponseModel;

import java.util.List;

/**
 * Receives history pages with the presenter's loadMore flag passed through unchanged, and the
 * signal that the first page came back empty.
 */
public interface CoinHistoryView extends BaseView {
    void showCoinHistory(List<CoinHistoryResponseModel> response, boolean loadMore);

    void onCoinHistoryEmpty();
}
