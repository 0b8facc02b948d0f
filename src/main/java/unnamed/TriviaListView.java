package unnamed;

import in.interactive.luckystars.model.TriviaPlayedModel;

import java.util.List;

/**
 * Receives each trivia page and the loadMore flag passed through from the presenter.
 */
public interface TriviaListView extends BaseView {
    void showTriviaList(List<TriviaPlayedModel> response, boolean loadMore);
}
