/*
 * Carries a user's pool summary as plain properties with no logic: a joined-pool count, a
 * participation flag and a list of PrizePool entries. Its numbers and flags are primitive int and
 * boolean, so unset values read as 0 and false, while the list and the String fields read as null.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class PoolModel {

	/**
	 * Set on its own, and nothing makes it equal the number of entries in prizePools.
	 */
	private int joinedPoolCount;
	private boolean participated;
	/**
	 * Starts null rather than empty, so getPrizePools returns null until setPrizePools is called,
	 * and callers must null-check before iterating.
	 */
	private List<PrizePool> prizePools = null;

	public int getJoinedPoolCount() {
		return joinedPoolCount;
	}

	public void setJoinedPoolCount(int joinedPoolCount) {
		this.joinedPoolCount = joinedPoolCount;
	}

	public boolean isParticipated() {
		return participated;
	}

	public void setParticipated(boolean participated) {
		this.participated = participated;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this model.
	 */
	public List<PrizePool> getPrizePools() {
		return prizePools;
	}

	public void setPrizePools(List<PrizePool> prizePools) {
		this.prizePools = prizePools;
	}

	/**
	 * PrizePool is a non-static inner class, so each instance needs an enclosing PoolModel and is
	 * created with pool.new PrizePool().
	 */
	public class PrizePool {

		private String prizePoolId;
		private String fantasySportId;
		private String title;
		private int participationCoins;
		private int noOfWinners;
		private int noOfEntries;
		private int totalParticipations;
		private int totalPrizeValue;
		/**
		 * Stored, not computed: with noOfEntries 100 and totalParticipations 40, this still reads
		 * 0 unless a caller sets 60.
		 */
		private int totalEntriesLeft;
		private int yourEntries;
		private boolean cancelled;
		/**
		 * Not checked against yourEntries here; any int is accepted.
		 */
		private int maxEntriesPerUser;

		public String getPrizePoolId() {
			return prizePoolId;
		}

		public void setPrizePoolId(String prizePoolId) {
			this.prizePoolId = prizePoolId;
		}

		public String getFantasySportId() {
			return fantasySportId;
		}

		public void setFantasySportId(String fantasySportId) {
			this.fantasySportId = fantasySportId;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getParticipationCoins() {
			return participationCoins;
		}

		public void setParticipationCoins(int participationCoins) {
			this.participationCoins = participationCoins;
		}

		public int getNoOfWinners() {
			return noOfWinners;
		}

		public void setNoOfWinners(int noOfWinners) {
			this.noOfWinners = noOfWinners;
		}

		public int getNoOfEntries() {
			return noOfEntries;
		}

		public void setNoOfEntries(int noOfEntries) {
			this.noOfEntries = noOfEntries;
		}

		public int getTotalParticipations() {
			return totalParticipations;
		}

		public void setTotalParticipations(int totalParticipations) {
			this.totalParticipations = totalParticipations;
		}

		public int getTotalPrizeValue() {
			return totalPrizeValue;
		}

		public void setTotalPrizeValue(int totalPrizeValue) {
			this.totalPrizeValue = totalPrizeValue;
		}

		public int getTotalEntriesLeft() {
			return totalEntriesLeft;
		}

		public void setTotalEntriesLeft(int totalEntriesLeft) {
			this.totalEntriesLeft = totalEntriesLeft;
		}

		public int getYourEntries() {
			return yourEntries;
		}

		public void setYourEntries(int yourEntries) {
			this.yourEntries = yourEntries;
		}

		public boolean isCancelled() {
			return cancelled;
		}

		public void setCancelled(boolean cancelled) {
			this.cancelled = cancelled;
		}

		public int getMaxEntriesPerUser() {
			return maxEntriesPerUser;
		}

		public void setMaxEntriesPerUser(int maxEntriesPerUser) {
			this.maxEntriesPerUser = maxEntriesPerUser;
		}

	}

}
