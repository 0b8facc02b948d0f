package unnamed;

import in.interactive.luckystars.model.InsideLuckyStarsResponseModel;

import java.util.List;

/**
 * Receives the parsed list, possibly null or empty, from InsideLuckyStarsPresenter.
 */
public interface InsideLuckyStarsView extends BaseView {
    void showInsideLuckyStars(List<InsideLuckyStarsResponseModel> response);
}
