/*
 * Holds a message string, a status string and a list of PostOffice entries, each set and returned
 * as stored, with no null defaults applied to any of them.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class Address {
    private String Message;
    private List<PostOffice> PostOffice;
    private String Status;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public List<PostOffice> getPostOffice() {
        return PostOffice;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through getPostOffice.
     */
    public void setPostOffice(List<PostOffice> postOffices) {
        PostOffice = postOffices;
    }
}
