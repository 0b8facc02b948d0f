// Stand-in for AdColonyUserMetadata of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). Holds the user's age, gender and location.
package com.adcolony.sdk;

import android.location.Location;

public class AdColonyUserMetadata {
    int age;
    String gender;
    Location location;

    public AdColonyUserMetadata a(int age) { this.age = age; return this; }

    public AdColonyUserMetadata a(String gender) { this.gender = gender; return this; }

    public AdColonyUserMetadata a(Location location) { this.location = location; return this; }
}
