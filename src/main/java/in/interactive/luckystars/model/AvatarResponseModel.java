/*
 * Describes one avatar by id, name, picture and thumbnail. The three String getters pass through
 * NullDefaults.orEmpty, while the id getter returns the stored Integer, which is null if never
 * set.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class AvatarResponseModel {
    private Integer avatarId;
    private String avatarName;
    private String avatarPic;
    private String avatarPicThumb;

    public Integer getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(Integer avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatarName() {
        return NullDefaults.orEmpty(avatarName);
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    public String getAvatarPic() {
        return NullDefaults.orEmpty(avatarPic);
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    /**
     * The thumbnail and full picture are independent fields; setting one does not fill the other.
     */
    public String getAvatarPicThumb() {
        return NullDefaults.orEmpty(avatarPicThumb);
    }

    public void setAvatarPicThumb(String avatarPicThumb) {
        this.avatarPicThumb = avatarPicThumb;
    }
}
