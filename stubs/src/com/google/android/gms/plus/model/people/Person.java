// Stand-in for plus.model.people.Person (Google+) of Google Play services, which no registry serves in this form.
package com.google.android.gms.plus.model.people;

public interface Person {
    interface Name {
        String getGivenName();

        String getFamilyName();
    }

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
}
