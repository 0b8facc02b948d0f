/*
 * Holds a prize value as a float, a separately set text form of it, and a list of
 * FantasyWinnerListModel entries; setting one prize field does not update the other.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.List;

public class FantasyWinner {
	
	private float prizeValue;
	private String prizeValueFormated;
	/**
	 * Starts empty rather than null; setFantasyList swaps in the caller's own list instance.
	 */
	private List<FantasyWinnerListModel>fantasyList=new ArrayList<FantasyWinnerListModel>();
	
	
	
	public float getPrizeValue() {
		return prizeValue;
	}
	public void setPrizeValue(float prizeValue) {
		this.prizeValue = prizeValue;
	}
	
	public List<FantasyWinnerListModel> getFantasyList() {
		return fantasyList;
	}
	public void setFantasyList(List<FantasyWinnerListModel> fantasyList) {
		this.fantasyList = fantasyList;
	}
	public String getPrizeValueFormated() {
		return prizeValueFormated;
	}
	public void setPrizeValueFormated(String prizeValueFormated) {
		this.prizeValueFormated = prizeValueFormated;
	}
	
	

}
