package unnamed;

import in.interactive.luckystars.model.QuizWinner;

import java.util.List;

/**
 * View of the fantasy-draw winners screen. showWinners gets every winner loaded so far.
 */
public interface WinnersView extends BaseView {
    void showWinners(List<QuizWinner> winners);
}
