/*
 * Callbacks for a contest's winner details, the flattened list of winning pools, and the error
 * payload returned for a failed lookup.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FantasyWinnerPoolModel;
import in.interactive.luckystars.model.WrongAnswerHandel;

import java.util.List;

public interface FantasyWinnerInfoView extends BaseView {
    void showWinnerInfo(FantasyWinnerInfoModel fantasyWinnerInfoModel);

    void showWrongAnswer(WrongAnswerHandel wrongAnswerHandel);

    void showWinnerPools(List<FantasyWinnerPoolModel> winnerPools);
}
