/*
 * Plain holder for a quiz prize not yet claimed: the quiz id as a String, the rank, the Gift, the
 * full Quiz object and two separate claim status strings, with no logic linking them.
 */
package in.interactive.luckystars.model;

public class QuizUnclaimed{

	/**
	 * quizId and quiz are set independently, so nothing keeps them in agreement.
	 */
	private String quizId;
	private int rank;
	private Gift gift;
	private String claimStatus;
	private Quiz quiz;
	private String winnerClaimStatus;

	public String getQuizId(){
		return quizId;
	}

	public void setQuizId(String quizId){
		this.quizId = quizId;
	}

	public int getRank(){
		return rank;
	}

	public void setRank(int rank){
		this.rank = rank;
	}

	public Gift getGift(){
		return gift;
	}

	public void setGift(Gift gift){
		this.gift = gift;
	}

	public String getClaimStatus(){
		return claimStatus;
	}

	public void setClaimStatus(String claimStatus){
		this.claimStatus = claimStatus;
	}

	public Quiz getQuiz(){
		return quiz;
	}

	public void setQuiz(Quiz quiz){
		this.quiz = quiz;
	}

	public String getWinnerClaimStatus(){
		return winnerClaimStatus;
	}

	public void setWinnerClaimStatus(String winnerClaimStatus){
		this.winnerClaimStatus = winnerClaimStatus;
	}
}
