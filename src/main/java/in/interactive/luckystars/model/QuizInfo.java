/*
 * Holds one quiz-winning record as plain fields with getters and setters and no logic of its own.
 * It keeps the rank and score and the prize as a QuizWinnerModel.Gift. It also keeps two separate
 * claim status strings, the time the claim status changed, and flags for the profile, PIN and
 * email checks and for claim eligibility. Nothing here validates, converts or links these values,
 * so any rule between them lives in the code that fills or reads the object, such as whether
 * claimEligible agrees with the verification flags.
 */
package in.interactive.luckystars.model;

public class QuizInfo{

	/**
	 * processedOn and maxClaimDate are raw long values with no unit or conversion applied here,
	 * and any field left unset stays 0.
	 */
	private long processedOn;
	private long maxClaimDate;
	private String id;
	/**
	 * quizId is an int here, while QuizUnclaimed keeps its quizId as a String.
	 */
	private int quizId;
	private int rank;
	/**
	 * This is the nested Gift of QuizWinnerModel, a different type from the top-level Gift held by
	 * QuizResult and QuizUnclaimed.
	 */
	private QuizWinnerModel.Gift gift;
	/**
	 * claimStatus and winnerClaimStatus are independent strings, and setting one never updates the
	 * other or claimStatusChangedOn.
	 */
	private String claimStatus;
	private long claimStatusChangedOn;
	private int score;
	private boolean profileInfoUpdated;
	private boolean pinVerified;
	private String updateWinnerInfoOnClaimText;
	private boolean claimEligible;
	private boolean emailVerified;
	private String winnerClaimStatus;
	private int totalWinners;
	private String tileURL;

	public long getProcessedOn(){
		return processedOn;
	}

	public void setProcessedOn(long processedOn){
		this.processedOn = processedOn;
	}

	public long getMaxClaimDate(){
		return maxClaimDate;
	}

	public void setMaxClaimDate(long maxClaimDate){
		this.maxClaimDate = maxClaimDate;
	}

	public String getId(){
		return id;
	}

	public void setId(String id){
		this.id = id;
	}

	public int getQuizId(){
		return quizId;
	}

	public void setQuizId(int quizId){
		this.quizId = quizId;
	}

	public int getRank(){
		return rank;
	}

	public void setRank(int rank){
		this.rank = rank;
	}

	public QuizWinnerModel.Gift getGift(){
		return gift;
	}

	public void setGift(QuizWinnerModel.Gift gift){
		this.gift = gift;
	}

	public String getClaimStatus(){
		return claimStatus;
	}

	public void setClaimStatus(String claimStatus){
		this.claimStatus = claimStatus;
	}

	public long getClaimStatusChangedOn(){
		return claimStatusChangedOn;
	}

	public void setClaimStatusChangedOn(long claimStatusChangedOn){
		this.claimStatusChangedOn = claimStatusChangedOn;
	}

	public int getScore(){
		return score;
	}

	public void setScore(int score){
		this.score = score;
	}

	public boolean isProfileInfoUpdated(){
		return profileInfoUpdated;
	}

	public void setProfileInfoUpdated(boolean profileInfoUpdated){
		this.profileInfoUpdated = profileInfoUpdated;
	}

	public boolean isPinVerified(){
		return pinVerified;
	}

	public void setPinVerified(boolean pinVerified){
		this.pinVerified = pinVerified;
	}

	public String getUpdateWinnerInfoOnClaimText(){
		return updateWinnerInfoOnClaimText;
	}

	public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText){
		this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
	}


	public boolean isClaimEligible(){
		return claimEligible;
	}

	public void setClaimEligible(boolean claimEligible){
		this.claimEligible = claimEligible;
	}

	public boolean isEmailVerified(){
		return emailVerified;
	}

	public void setEmailVerified(boolean emailVerified){
		this.emailVerified = emailVerified;
	}

	public String getWinnerClaimStatus(){
		return winnerClaimStatus;
	}

	public void setWinnerClaimStatus(String winnerClaimStatus){
		this.winnerClaimStatus = winnerClaimStatus;
	}

	public int getTotalWinners(){
		return totalWinners;
	}

	public void setTotalWinners(int totalWinners){
		this.totalWinners = totalWinners;
	}

	public String getTileURL(){
		return tileURL;
	}

	public void setTileURL(String tileURL){
		this.tileURL = tileURL;
	}
}
