package in.interactive.luckystars.model;

import unnamed.SocialAccountDetails;
import unnamed.NullDefaults;

/**
 * getSocialAccount passes through StringUtil.orEmpty, but getSocialAccontDetails returns the field
 * as stored, so it is null when null was passed in.
 */
public class SocialUserRequestModel
{
    private String socialAccount;

    private SocialAccountDetails socialAccontDetails;

    public SocialUserRequestModel(String socialAccount, SocialAccountDetails socialAccontDetails)
    {
        this.socialAccount = socialAccount;
        this.socialAccontDetails = socialAccontDetails;
    }

    public String getSocialAccount() {  return NullDefaults.orEmpty(socialAccount);  }
    public void setSocialAccount(String socialAccount) {  this.socialAccount = socialAccount; }

    public SocialAccountDetails getSocialAccontDetails() {  return socialAccontDetails;  }
    public void setSocialAccontDetails(SocialAccountDetails socialAccontDetails) {  this.socialAccontDetails = socialAccontDetails; }
}
