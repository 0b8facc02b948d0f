/*
 * Holds one quiz outcome with getters and setters: scores, times, rank, a Gift, a display message
 * and a map of point labels to values. formatPoints copies that map into a list of Points objects.
 * The map has a setter but no getter here, so the list is the only way to read its contents back.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuizResult{

	private int totalScore;
	private int lastScore;
	private int bestScore;
	private int minScore;
	private long totalTimeTaken;
	private Map<String,String> points;
	private int rank;
	private Gift gift;
	private long totalTimeRemianing;
	private String displayMessage;

	private List<Points> pointsList;

	public QuizResult(){
	}

	public int getTotalScore(){
		return totalScore;
	}

	public void setTotalScore(int totalScore){
		this.totalScore = totalScore;
	}

	public int getLastScore(){
		return lastScore;
	}

	public void setLastScore(int lastScore){
		this.lastScore = lastScore;
	}

	public int getBestScore(){
		return bestScore;
	}

	public void setBestScore(int bestScore){
		this.bestScore = bestScore;
	}

	public int getMinScore(){
		return minScore;
	}

	public void setMinScore(int minScore){
		this.minScore = minScore;
	}

	public long getTotalTimeTaken(){
		return totalTimeTaken;
	}

	public void setTotalTimeTaken(long totalTimeTaken){
		this.totalTimeTaken = totalTimeTaken;
	}

	public long getTotalTimeRemianing(){
		return totalTimeRemianing;
	}

	public void setTotalTimeRemianing(long totalTimeRemianing){
		this.totalTimeRemianing = totalTimeRemianing;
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

	public String getDisplayMessage(){
		return displayMessage;
	}

	public void setDisplayMessage(String displayMessage){
		this.displayMessage = displayMessage;
	}

	/**
	 * Needs points to be set first, since a null map throws NullPointerException. Each call builds
	 * a fresh list in the map's iteration order and replaces the old one, so a map of two entries
	 * gives a two-item list. Inside the loop, points names the new Points object, not the map.
	 */
	public void formatPoints() {
		pointsList = new ArrayList<Points>();
		for (Map.Entry<String, String> entry : points.entrySet()) {
			Points points = new Points();
			points.setKey(entry.getKey());
			points.setValue(entry.getValue());
			pointsList.add(points);
		}
	}

	public void setPoints(Map<String, String> points) {
		this.points = points;
	}

	public List<Points> getPointsList(){
		return pointsList;
	}
}
