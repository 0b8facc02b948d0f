/*
 * View contract that receives one page of leaderboard users together with the isFirstTime flag.
 */
package unnamed;

import in.interactive.luckystars.model.LeaderBoradUser;

import java.util.List;

public interface LeaderboardUsersView extends BaseView {
    void showUsers(List<LeaderBoradUser> leaderBoradUsers, boolean isFirstTime);
}
