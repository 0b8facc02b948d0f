/*
 * Plain data holder for a user's participation in a survey: whether and when they took part and
 * which option they chose.
 */
package in.interactive.luckystars.model;

/**
 * WishModel$$Parcelable uses the implicit no-argument constructor and reaches these fields by
 * their names. Renaming a field or adding a constructor with arguments breaks parcelling.
 */
public class WishModel {
    private Survey survey;
    private boolean participated;
    private long participatedOn;
    private String optionId;

    public Survey getSurvey() {
        return survey;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public boolean isParticipated() {
        return participated;
    }

    public void setParticipated(boolean participated) {
        this.participated = participated;
    }

    public long getParticipatedOn() {
        return participatedOn;
    }

    public void setParticipatedOn(long participatedOn) {
        this.participatedOn = participatedOn;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
