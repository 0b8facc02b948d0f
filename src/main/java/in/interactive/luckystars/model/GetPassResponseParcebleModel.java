/*
 * Carries one step of an action flow in a form Android can flatten into a Parcel. It has the same
 * fields as GetPassResponseModel except iosAdSpotId, plus a drawType. writeToParcel writes the
 * leading strings, then six Integers, then the Boolean flags interleaved with the button texts,
 * then three trailing strings. The Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence. The two must change together, or every later field is read from the wrong
 * position. After a round trip no Integer or Boolean field is null, because they are rebuilt from
 * primitives, while null Strings come back as null.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NullDefaults;

public class GetPassResponseParcebleModel implements Parcelable {


    /**
     * Found only in this class among the two step models. It is written first and read first, and
     * getDrawType returns it without NullDefaults, so it can be null.
     */
    public String drawType;
    public Integer refId;
    public String refType;
    public String actionType;
    public String actionUrl;
    public String parentActionType;
    public String alertMessage;
    public String exitMessage;
    public Integer actionId;
    public Integer stepNo;
    public Integer totalSteps;
    public Integer minTimeView;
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
    /**
     * Written and read last, so any field added after it must be appended at the end of both
     * writeToParcel and the Parcel constructor.
     */
    public String androidAdSpotId;

    public String getAndroidAdSpotId() {
        return NullDefaults.orEmpty(androidAdSpotId);
    }

    public void setAndroidAdSpotId(String androidAdSpotId) {
        this.androidAdSpotId = androidAdSpotId;
    }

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

    public String getDrawType() {
        return drawType;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    /**
     * A static accessor that returns the single shared CREATOR instance on every call.
     */
    public static Parcelable.Creator<GetPassResponseParcebleModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds a Parcelable's unmarshaller through a public static field named CREATOR, so
     * this field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<GetPassResponseParcebleModel> CREATOR = new Parcelable.Creator<GetPassResponseParcebleModel>() {
        @Override
        public GetPassResponseParcebleModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position
            // onward, so the parcel must be positioned at this object's first written value.
            return new GetPassResponseParcebleModel(parcel);
        }

        @Override
        public GetPassResponseParcebleModel[] newArray(int size) {
            // Returns an array whose slots are all null; filling them is left to the caller.
            return new GetPassResponseParcebleModel[size];
        }
    };


    /**
     * Reads the fields in the order writeToParcel writes them.
     *
     * @param parcel
     */
    public GetPassResponseParcebleModel(Parcel parcel) {
        // Each readString consumes the next value in the parcel, and a String written as null
        // comes back null here.
        this.drawType = parcel.readString();
        this.refType = parcel.readString();
        this.actionType = parcel.readString();
        this.actionUrl = parcel.readString();
        this.parentActionType = parcel.readString();
        this.alertMessage = parcel.readString();
        this.exitMessage = parcel.readString();
        // readInt returns a primitive that is autoboxed, so actionId through parentActionId are
        // never null after this. An id that was unset before writing reads back as 0 and cannot be
        // told apart from a real 0.
        this.actionId = parcel.readInt();
        this.refId = parcel.readInt();
        this.stepNo = parcel.readInt();
        this.totalSteps = parcel.readInt();
        this.minTimeView = parcel.readInt();
        this.parentActionId = parcel.readInt();
        // Any nonzero byte reads as true, and the result is never null. For example, finalStep set
        // to TRUE is written as 1, and 1 != 0 gives true on reading.
        this.optional = parcel.readByte() != 0;
        this.finalStep = parcel.readByte() != 0;
        this.exitButtonVisibility = parcel.readByte() != 0;
        // exitButtonText sits between the exit and step visibility bytes because writeToParcel
        // interleaves each button's flag with its text.
        this.exitButtonText = parcel.readString();
        this.stepButtonVisibility = parcel.readByte() != 0;
        this.stepButtonText = parcel.readString();
        this.doneButtonVisibility = parcel.readByte() != 0;
        this.doneButtonText = parcel.readString();
        this.navigationStat = parcel.readString();
        this.contentType = parcel.readString();
        this.androidAdSpotId = parcel.readString();
    }

    /**
     * default construction
     */
    public GetPassResponseParcebleModel() {
    }

    /**
     * Returns the stored Integer, which is null only if this instance came from the no-argument
     * constructor or setActionId(null); the Parcel constructor always fills it.
     */
    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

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

    public Boolean getFinalStep() {
        return NullDefaults.orFalse(finalStep);
    }

    public void setFinalStep(Boolean finalStep) {
        this.finalStep = finalStep;
    }

    public Boolean getOptional() {
        return NullDefaults.orFalse(optional);
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, which matches
     * writeToParcel writing only strings, ints and bytes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // This sequence is the wire format that the Parcel constructor mirrors field for field.
        // The flags argument i is not consulted, so every write context produces the same bytes.
        parcel.writeString(drawType);
        parcel.writeString(refType);
        parcel.writeString(actionType);
        parcel.writeString(actionUrl);
        parcel.writeString(parentActionType);

        parcel.writeString(alertMessage);
        parcel.writeString(exitMessage);

        // writeInt takes an int, so an unset Integer is written as 0, as the Booleans below are
        // written as false.
        parcel.writeInt(NullDefaults.orZero(actionId));
        parcel.writeInt(NullDefaults.orZero(refId));
        parcel.writeInt(NullDefaults.orZero(stepNo));
        parcel.writeInt(NullDefaults.orZero(totalSteps));
        parcel.writeInt(NullDefaults.orZero(minTimeView));
        parcel.writeInt(NullDefaults.orZero(parentActionId));

        // These Booleans are read through their getters, so an unset optional, finalStep or
        // visibility flag is written as false, matching what the getters report.
        parcel.writeByte((byte) (getOptional() ? 1 : 0));
        parcel.writeByte((byte) (getFinalStep() ? 1 : 0));
        parcel.writeByte((byte) (getExitButtonVisibility() ? 1 : 0));
        // Each button follows the same pattern of visibility byte first, then its text, for exit
        // here and for step and done below.
        parcel.writeString(exitButtonText);

        parcel.writeByte((byte) (getStepButtonVisibility() ? 1 : 0));
        parcel.writeString(stepButtonText);

        parcel.writeByte((byte) (getDoneButtonVisibility() ? 1 : 0));
        parcel.writeString(doneButtonText);

        // These three strings close the record. A null in any of them is written as null and read
        // back as null, since they bypass NullDefaults on the way out.
        parcel.writeString(navigationStat);
        parcel.writeString(contentType);
        parcel.writeString(androidAdSpotId);
    }
}
