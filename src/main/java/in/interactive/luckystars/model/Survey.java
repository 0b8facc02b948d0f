/*
 * Holds one survey: id and type, title and question, whether several options may be picked, stars
 * for taking part, four long time values, a cache lifetime in days, vote totals and two color
 * codes. Options are kept as a list of SurveyOption that starts as null. Survey$$Parcelable reads
 * and writes these fields by their name strings, so any renamed or added field must be changed
 * there too.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class Survey {
    private int id;
    private String surveyType;
    private String title;
    private String question;
    private boolean selectMultipleOptions;
    private int participationEarnStars;
    /**
     * All four are set and read as given; this class neither compares them nor derives
     * timeLeftToClose from the others.
     */
    private long surveyFrom, surveyTo, lastParticipatedOn, timeLeftToClose;
    /**
     * totalVotes and totalVotesFormated are set separately, and the string is not computed from
     * the count here.
     */
    private int cacheExpireInDays, totalVotes;
    /**
     * Stays null until setOptions runs, and Survey$$Parcelable keeps null and empty apart when
     * parcelled.
     */
    private List<SurveyOption> options = null;
    private String colorCodeLight, colorCodeDark, totalVotesFormated;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTotalVotesFormated() {
        return totalVotesFormated;
    }

    public void setTotalVotesFormated(String totalVotesFormated) {
        this.totalVotesFormated = totalVotesFormated;
    }

    public boolean isSelectMultipleOptions() {
        return selectMultipleOptions;
    }

    public void setSelectMultipleOptions(boolean selectMultipleOptions) {
        this.selectMultipleOptions = selectMultipleOptions;
    }

    public int getParticipationEarnStars() {
        return participationEarnStars;
    }

    public void setParticipationEarnStars(int participationEarnStars) {
        this.participationEarnStars = participationEarnStars;
    }

    public long getSurveyFrom() {
        return surveyFrom;
    }

    public void setSurveyFrom(long surveyFrom) {
        this.surveyFrom = surveyFrom;
    }

    public long getSurveyTo() {
        return surveyTo;
    }

    public void setSurveyTo(long surveyTo) {
        this.surveyTo = surveyTo;
    }

    public long getLastParticipatedOn() {
        return lastParticipatedOn;
    }

    public void setLastParticipatedOn(long lastParticipatedOn) {
        this.lastParticipatedOn = lastParticipatedOn;
    }

    public long getTimeLeftToClose() {
        return timeLeftToClose;
    }

    public void setTimeLeftToClose(long timeLeftToClose) {
        this.timeLeftToClose = timeLeftToClose;
    }

    public int getCacheExpireInDays() {
        return cacheExpireInDays;
    }

    public void setCacheExpireInDays(int cacheExpireInDays) {
        this.cacheExpireInDays = cacheExpireInDays;
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this survey's
     * options.
     */
    public List<SurveyOption> getOptions() {
        return options;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setOptions(List<SurveyOption> options) {
        this.options = options;
    }

    public String getColorCodeLight() {
        return colorCodeLight;
    }

    public void setColorCodeLight(String colorCodeLight) {
        this.colorCodeLight = colorCodeLight;
    }

    public String getColorCodeDark() {
        return colorCodeDark;
    }

    public void setColorCodeDark(String colorCodeDark) {
        this.colorCodeDark = colorCodeDark;
    }

}
