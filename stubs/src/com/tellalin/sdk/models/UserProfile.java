// Stand-in for UserProfile of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the user's social profile.
package com.tellalin.sdk.models;

public class UserProfile {
    private static UserProfile instance;

    public String id;
    public String name;
    public String gender;
    public String birthday;
    public String age;
    public String relationshipStatus;

    public static synchronized UserProfile getInstance() {
        if (instance == null) instance = new UserProfile();
        return instance;
    }
}
