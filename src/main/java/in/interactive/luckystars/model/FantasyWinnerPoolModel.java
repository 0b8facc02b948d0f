package in.interactive.luckystars.model;

import java.util.List;

/**
 * A winning pool's title with the user's winning entries in it, built from FantasyWinnerInfoModel.
 * FantasyWinnerPoolModel$$Parcelable reaches the fields by name.
 */
public class FantasyWinnerPoolModel {
    private String title;
    private List<FantasyWinnerInfoModel.WinningEntry> winningPools;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FantasyWinnerInfoModel.WinningEntry> getWinningPools() {
        return winningPools;
    }

    public void setWinningPools(List<FantasyWinnerInfoModel.WinningEntry> winningPools) {
        this.winningPools = winningPools;
    }
}
