/*
 * Describes one step of a multi-step action flow as a mutable bean. It holds what the step refers
 * to, which action to run and its URL, the step's position and parent action, and the text and
 * visibility of the exit, step and done buttons, with separate Android and iOS ad spot ids. Every
 * field is public, so values can be set and read directly or through the accessors, but only the
 * accessors apply defaults. String getters pass their field through NullDefaults.orEmpty and
 * Boolean getters through NullDefaults.orFalse, while Integer getters return the stored value,
 * which can be null. GetPassResponseParcebleModel has every field of this class except
 * iosAdSpotId, plus a drawType.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class GetPassResponseModel {

    /**
     * The Android and iOS ad spot ids are held in separate fields; each getter returns only its
     * own field, passed through NullDefaults.orEmpty.
     */
    public String getAndroidAdSpotId() {
        return NullDefaults.orEmpty(androidAdSpotId);
    }

    public void setAndroidAdSpotId(String androidAdSpotId) {
        this.androidAdSpotId = androidAdSpotId;
    }

    public String getIosAdSpotId() {
        return NullDefaults.orEmpty(iosAdSpotId);
    }

    public void setIosAdSpotId(String iosAdSpotId) {
        this.iosAdSpotId = iosAdSpotId;
    }

    /**
     * Returns the stored Integer unchanged, so an unset actionId comes back null, and unboxing it
     * then throws NullPointerException.
     */
    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }
    /**
     * These fields are public, so a direct read such as model.optional bypasses the orFalse and
     * orEmpty handling in the getters and can see null.
     */
    public Integer refId;
    public String refType;
    public String actionType;
    public String actionUrl;
    public String parentActionType;
    public String alertMessage;
    public String exitMessage;
    public Integer actionId;
    /**
     * stepNo and totalSteps are independent Integers. Nothing here compares stepNo with totalSteps
     * or checks that finalStep agrees with them.
     */
    public Integer stepNo;
    public Integer totalSteps;
    public Integer minTimeView;
    /**
     * Like the other Integer ids, this is returned by its getter exactly as stored, including
     * null.
     */
    public Integer parentActionId;
    public Boolean optional;
    public Boolean finalStep;
    public Boolean exitButtonVisibility;
    public String exitButtonText;
    public Boolean stepButtonVisibility;
    public String stepButtonText;
    public Boolean doneButtonVisibility;
    public String doneButtonText;
    public String navigationStat;
    public String contentType;
    public String androidAdSpotId;
    public String iosAdSpotId;

    public Integer getRefId() {
        return refId;
    }

    public void setRefId(Integer refId) {
        this.refId = refId;
    }

    public String getRefType() {
        return NullDefaults.orEmpty(refType);
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public Integer getStepNo() {
        return stepNo;
    }

    public void setStepNo(Integer stepNo) {
        this.stepNo = stepNo;
    }

    public Integer getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    public String getActionType() {
        return NullDefaults.orEmpty(actionType);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionUrl() {
        return NullDefaults.orEmpty(actionUrl);
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public Integer getMinTimeView() {
        return minTimeView;
    }

    public void setMinTimeView(Integer minTimeView) {
        this.minTimeView = minTimeView;
    }

    public Integer getParentActionId() {
        return parentActionId;
    }

    public void setParentActionId(Integer parentActionId) {
        this.parentActionId = parentActionId;
    }

    public String getParentActionType() {
        return NullDefaults.orEmpty(parentActionType);
    }

    public void setParentActionType(String parentActionType) {
        this.parentActionType = parentActionType;
    }

    public String getAlertMessage() {
        return NullDefaults.orEmpty(alertMessage);
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getExitMessage() {
        return NullDefaults.orEmpty(exitMessage);
    }

    public void setExitMessage(String exitMessage) {
        this.exitMessage = exitMessage;
    }

    /**
     * Routed through NullDefaults.orFalse, as getStepButtonVisibility, getDoneButtonVisibility,
     * getOptional and getFinalStep are. Each button's text getter is independent of its visibility
     * flag, so a hidden button can still carry text.
     */
    public Boolean getExitButtonVisibility() {
        return NullDefaults.orFalse(exitButtonVisibility);
    }

    public void setExitButtonVisibility(Boolean exitButtonVisibility) {
        this.exitButtonVisibility = exitButtonVisibility;
    }

    public String getExitButtonText() {
        return NullDefaults.orEmpty(exitButtonText);
    }

    public void setExitButtonText(String exitButtonText) {
        this.exitButtonText = exitButtonText;
    }

    public Boolean getStepButtonVisibility() {
        return NullDefaults.orFalse(stepButtonVisibility);
    }

    public void setStepButtonVisibility(Boolean stepButtonVisibility) {
        this.stepButtonVisibility = stepButtonVisibility;
    }

    public String getStepButtonText() {
        return NullDefaults.orEmpty(stepButtonText);
    }

    public void setStepButtonText(String stepButtonText) {
        this.stepButtonText = stepButtonText;
    }

    public Boolean getDoneButtonVisibility() {
        return NullDefaults.orFalse(doneButtonVisibility);
    }

    public void setDoneButtonVisibility(Boolean doneButtonVisibility) {
        this.doneButtonVisibility = doneButtonVisibility;
    }

    public String getDoneButtonText() {
        return NullDefaults.orEmpty(doneButtonText);
    }

    public void setDoneButtonText(String doneButtonText) {
        this.doneButtonText = doneButtonText;
    }

    public String getNavigationStat() {
        return NullDefaults.orEmpty(navigationStat);
    }

    public void setNavigationStat(String navigationStat) {
        this.navigationStat = navigationStat;
    }

    public String getContentType() {
        return NullDefaults.orEmpty(contentType);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Goes through NullDefaults.orFalse rather than returning the field, so the getter and a
     * direct read of the public optional field can differ when the field is null.
     */
    public Boolean getOptional() {
        return NullDefaults.orFalse(optional);
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public Boolean getFinalStep() {
        return NullDefaults.orFalse(finalStep);
    }

    public void setFinalStep(Boolean finalStep) {
        this.finalStep = finalStep;
    }
}
