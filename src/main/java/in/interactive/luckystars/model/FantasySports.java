/*
 * Describes one fantasy sports contest: its id and title, display order and links, visibility and
 * running dates, winner counts, processing and result state, countdowns and status, all as private
 * fields with getters and setters only. The dates, times and countdowns are stored as long values
 * and the flags as primitive booleans, except abandoned, which is a boxed Boolean and can be null.
 * FantasySports$$Parcelable reads and writes every field by its exact name and type, so renaming
 * or retyping a field here must be matched there.
 */
package in.interactive.luckystars.model;

public class FantasySports {
	private String fantasySportId;
	private String title;
	/**
	 * No unit is fixed in this class for these long dates; whatever value is set is stored and
	 * carried through the parcel unchanged.
	 */
	private long visibleFromDate;
	private long fromDate;
	private long toDate;
	private long visibleUptoDate;
	private int displayOrder;
	private String tileURL;
	private String infoURL;
	private boolean infoVisible;
	/**
	 * noOfWinners and totalWinners are set independently; nothing here keeps them consistent with
	 * each other.
	 */
	private int noOfWinners;
	private int totalWinners;
	private boolean processed;
	private long processedOn;
	private boolean winnerDeclared;
	private long winnerDeclaredOn;
	/**
	 * The countdowns are stored as given and are never recomputed from the dates, so each one
	 * reflects the moment it was set.
	 */
	private long timeLeftToStart;
	private long timeLeftToClose;
	private String status;
	private boolean winner;
	private String insideLSUrl;
	/**
	 * Boxed so that a missing value can stay null; the parcel writer encodes that null with a -1
	 * marker.
	 */
	private Boolean abandoned;

	/**
	 * The primitive boolean getters use the is prefix, while getAbandoned returns the boxed type
	 * and may return null.
	 */
	public boolean isWinner() {
		return winner;
	}

	public void setWinner(boolean winner) {
		this.winner = winner;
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

	public long getVisibleFromDate() {
		return visibleFromDate;
	}

	public void setVisibleFromDate(long visibleFromDate) {
		this.visibleFromDate = visibleFromDate;
	}

	public long getFromDate() {
		return fromDate;
	}

	public void setFromDate(long fromDate) {
		this.fromDate = fromDate;
	}

	public long getToDate() {
		return toDate;
	}

	public void setToDate(long toDate) {
		this.toDate = toDate;
	}

	public long getVisibleUptoDate() {
		return visibleUptoDate;
	}

	public void setVisibleUptoDate(long visibleUptoDate) {
		this.visibleUptoDate = visibleUptoDate;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getTileURL() {
		return tileURL;
	}

	public void setTileURL(String tileURL) {
		this.tileURL = tileURL;
	}

	public String getInfoURL() {
		return infoURL;
	}

	public void setInfoURL(String infoURL) {
		this.infoURL = infoURL;
	}

	public boolean isInfoVisible() {
		return infoVisible;
	}

	public void setInfoVisible(boolean infoVisible) {
		this.infoVisible = infoVisible;
	}

	public int getNoOfWinners() {
		return noOfWinners;
	}

	public void setNoOfWinners(int noOfWinners) {
		this.noOfWinners = noOfWinners;
	}

	public int getTotalWinners() {
		return totalWinners;
	}

	public void setTotalWinners(int totalWinners) {
		this.totalWinners = totalWinners;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public long getProcessedOn() {
		return processedOn;
	}

	public void setProcessedOn(long processedOn) {
		this.processedOn = processedOn;
	}

	public boolean isWinnerDeclared() {
		return winnerDeclared;
	}

	public void setWinnerDeclared(boolean winnerDeclared) {
		this.winnerDeclared = winnerDeclared;
	}

	public long getWinnerDeclaredOn() {
		return winnerDeclaredOn;
	}

	public void setWinnerDeclaredOn(long winnerDeclaredOn) {
		this.winnerDeclaredOn = winnerDeclaredOn;
	}

	public long getTimeLeftToStart() {
		return timeLeftToStart;
	}

	public void setTimeLeftToStart(long timeLeftToStart) {
		this.timeLeftToStart = timeLeftToStart;
	}

	public long getTimeLeftToClose() {
		return timeLeftToClose;
	}

	public void setTimeLeftToClose(long timeLeftToClose) {
		this.timeLeftToClose = timeLeftToClose;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInsideLSUrl() {
		return insideLSUrl;
	}

	public void setInsideLSUrl(String insideLSUrl) {
		this.insideLSUrl = insideLSUrl;
	}

	/**
	 * May return null, so unboxing the result without a check throws NullPointerException.
	 */
	public Boolean getAbandoned() {
		return abandoned;
	}

	public void setAbandoned(Boolean abandoned) {
		this.abandoned = abandoned;
	}

}
