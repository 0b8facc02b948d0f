/*
 * Holds the values of a gate pass request: the user, the item it refers to by id and type, and the
 * parent action by id and type.
 */
package in.interactive.luckystars.model;

/**
 * The body of a gate pass request, sent as JSON with these field names.
 */
public class GetPassRequestModel {
    /**
     * There are no getters, so these fields, set by the constructor or a setter, are all the body
     * carries.
     */
    private int userId;
    private int refId;
    private String refType;
    private int parentActionId;
    private String parentActionType;

    public GetPassRequestModel(int userId, int refId, String refType, int parentActionId, String parentActionType) {
        this.userId = userId;
        this.refId = refId;
        this.refType = refType;
        this.parentActionId = parentActionId;
        this.parentActionType = parentActionType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public void setParentActionId(int parentActionId) {
        this.parentActionId = parentActionId;
    }

    public void setParentActionType(String parentActionType) {
        this.parentActionType = parentActionType;
    }
}
