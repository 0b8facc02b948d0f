/*
 * Pairs a social account name with a Gson JsonObject of that account's details. getSocialAccount
 * passes the stored name through NullDefaults.orEmpty. getSocialAccontDetails returns the same
 * JsonObject reference it holds, so changes a caller makes to that object show up here.
 */
package in.interactive.luckystars.model;

import com.google.gson.JsonObject;
import unnamed.NullDefaults;

public class SocialUserRequestModel
{
    private String socialAccount;

    private JsonObject socialAccontDetails;

    public SocialUserRequestModel(String socialAccount, JsonObject socialAccontDetails)
    {
        this.socialAccount = socialAccount;
        this.socialAccontDetails = socialAccontDetails;
    }

    public String getSocialAccount() {  return NullDefaults.orEmpty(socialAccount);  }
    public void setSocialAccount(String socialAccount) {  this.socialAccount = socialAccount; }

    public JsonObject getSocialAccontDetails() {  return socialAccontDetails;  }
    public void setSocialAccontDetails(JsonObject socialAccontDetails) {  this.socialAccontDetails = socialAccontDetails; }
}
