/*
 * Single callback receiving the parsed fantasy result for display.
 */
package unnamed;

import in.interactive.luckystars.model.ResultFantasyModel;

public interface FantasyResultView extends BaseView {
    void showResult(ResultFantasyModel fantasyModel);
}
