/*
 * Plain holder for a prize band: rankFrom and rankTo, the count totalRankRange, display text and
 * the Gift. totalRankRange is stored as given, and nothing here computes it from rankFrom and
 * rankTo or checks their order.
 */
package in.interactive.luckystars.model;

public class QuizWinnerGift{

	private int rankFrom;
	private int rankTo;
	private String displayWinnerGifts;
	private int totalRankRange;
	private Gift gift;

	public QuizWinnerGift(){
	}

	public int getRankFrom(){
		return rankFrom;
	}

	public void setRankFrom(int rankFrom){
		this.rankFrom = rankFrom;
	}

	public int getRankTo(){
		return rankTo;
	}

	public void setRankTo(int rankTo){
		this.rankTo = rankTo;
	}

	public String getDisplayWinnerGifts(){
		return displayWinnerGifts;
	}

	public void setDisplayWinnerGifts(String displayWinnerGifts){
		this.displayWinnerGifts = displayWinnerGifts;
	}

	public int getTotalRankRange(){
		return totalRankRange;
	}

	public void setTotalRankRange(int totalRankRange){
		this.totalRankRange = totalRankRange;
	}

	public Gift getGift(){
		return gift;
	}

	public void setGift(Gift gift){
		this.gift = gift;
	}
}
