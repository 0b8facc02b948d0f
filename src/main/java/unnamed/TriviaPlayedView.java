package unnamed;

import in.interactive.luckystars.model.TriviaPlayedModel;

import java.util.List;

/**
 * Receives each played-trivia page and the loadMore flag passed through unchanged.
 */
public interface TriviaPlayedView extends BaseView {
    void showTriviaPlayed(List<TriviaPlayedModel> response, boolean loadMore);
}
