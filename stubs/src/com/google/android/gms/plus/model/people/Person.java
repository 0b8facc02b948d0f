// Stand-in for Google+ (com.google.android.gms:play-services-plus), which no registry serves here:
// the profile fields the code reads.
package com.google.android.gms.plus.model.people;

public interface Person {

    boolean hasName();

    Name getName();

    boolean hasNickname();

    String getNickname();

    boolean hasDisplayName();

    String getDisplayName();

    boolean hasGender();

    int getGender();

    boolean hasBirthday();

    String getBirthday();

    boolean hasRelationshipStatus();

    int getRelationshipStatus();

    interface Name {
        String getGivenName();

        String getFamilyName();
    }
}
