/*
 * Pairs a UserInfo with a list of Sequence sections. sections is null until setSections is called,
 * so callers of getSections() must handle null.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class Home {

    private UserInfo userInfo;
    private List<Sequence> sections = null;

    public List<Sequence> getSections() {
        return sections;
    }

    public void setSections(List<Sequence> sections) {
        this.sections = sections;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
