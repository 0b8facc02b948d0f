/*
 * Holds a user's profile, verification flags, referral data, level and balance as public mutable
 * fields, with no accessors or checks. It is Serializable and every field is a primitive or
 * String, so an instance can be written whole through Java serialization. Times such as dob,
 * createdOn and anniversary are longs that default to 0 when unset.
 */
package in.interactive.luckystars.model;

import java.io.Serializable;

public class User implements Serializable {
    public long dob;
    public long createdOn;
    public String gender;
    public String firstName;
    public String serviceType;
    public String profilePicURL;
    public String profilePicURLThumb;
    /**
     * Boolean flags are primitives, so an unset one reads false rather than null.
     */
    public boolean profileInfoUpdated;
    public String filePath;
    public boolean emailVerified;
    public long emailVerifiedOn;
    public long modifiedOn;
    public String city;
    public String lastName;
    public String pin;
    public String serviceToken;
    public int userId;
    public String serviceUserId;
    public boolean pinVerified;
    public String education;
    public String occupation;
    public String personalVehicle;
    public String state;
    public String sublocality;
    public String district;
    public String email;
    public String country;
    public String mobile;
    public boolean enabled;
    public String name;
    public String fileName;
    public String password;
    public long anniversary;
    public String fileExt;
    public String maritalStatus;
    public String serviceTokenSecrete;
    public int streakCount;
    public String regReferalCode;
    public String referalCode;
    public boolean eligibleForTimeBonus;
    public boolean eligibleForStreakBonus;
    public int regReferalUserId;
    public String levelName;
    public int levelCompletionPercent;
    public int avatarId;
    public String dialingCode;
    public String userName;

    /**
     * coinBalance is an int with coinBalanceFormated as its display form; nothing here keeps the
     * two in step when one changes.
     */
    public int coinBalance;
    public String coinBalanceFormated;
    public int level;
    public String referalCodeShareText;
    public String updateUserTitleText;
    public String updateUserConfirmDialogText;
    public boolean isEmailVerificationOptional;
    public boolean earnedAdditionalDetailsCoins;
    public String earnedAdditionalDetailsText;
    public String earnedAdditionalDetailsPopupText;
    public int drawParticipateCount;
    public int adViewCount;
}
