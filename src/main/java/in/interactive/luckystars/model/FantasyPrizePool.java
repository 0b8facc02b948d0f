/*
 * Groups a prize pool, its fantasy sport, the user's entry counts, a winner flag, a link and the
 * list of winning entries in one holder with getters and setters and no other logic.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.List;

public class FantasyPrizePool {

	/**
	 * These fields are package-private, so classes in this package can read or change them without
	 * going through the getters and setters.
	 */
	PrizePool prizePool;
	FantasySports fantasySport;
	String insideLSUrl;
	/**
	 * A boxed Boolean that stays null until it is set; unboxing a null from getWinner() into a
	 * boolean throws NullPointerException.
	 */
	Boolean winner;
	int myEntries;
	int myEntriesLeft;

	/**
	 * Starts as an empty list, unlike the other reference fields, and is public, so callers can
	 * add to it directly.
	 */
	public List<WinningEntry> winningEntries = new ArrayList<WinningEntry>();

	/**
	 * @return the winningEntries
	 */
	public List<WinningEntry> getWinningEntries() {
		return winningEntries;
	}

	/**
	 * @param winningEntries the winningEntries to set
	 */
	public void setWinningEntries(List<WinningEntry> winningEntries) {
		// Replaces the list instance with the caller's own list; it does not copy it.
		this.winningEntries = winningEntries;
	}

	/**
	 * @return the fantasySport
	 */
	public FantasySports getFantasySport() {
		return fantasySport;
	}

	/**
	 * @param fantasySport the fantasySport to set
	 */
	public void setFantasySport(FantasySports fantasySport) {
		this.fantasySport = fantasySport;
	}

	/**
	 * @return the prizePool
	 */
	public PrizePool getPrizePool() {
		return prizePool;
	}

	/**
	 * @param prizePool the prizePool to set
	 */
	public void setPrizePool(PrizePool prizePool) {
		this.prizePool = prizePool;
	}

	public String getInsideLSUrl() {
		return insideLSUrl;
	}

	public void setInsideLSUrl(String insideLSUrl) {
		this.insideLSUrl = insideLSUrl;
	}

	public Boolean getWinner() {
		return winner;
	}

	public void setWinner(Boolean winner) {
		this.winner = winner;
	}

	public int getMyEntries() {
		return myEntries;
	}

	public void setMyEntries(int myEntries) {
		this.myEntries = myEntries;
	}

	public int getMyEntriesLeft() {
		return myEntriesLeft;
	}

	public void setMyEntriesLeft(int myEntriesLeft) {
		this.myEntriesLeft = myEntriesLeft;
	}

}
