// Stand-in for Google+ (com.google.android.gms:play-services-plus), which no registry serves here:
// with no connected client there is no current person.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public final class Plus {

    public static final Api<Void> API = new Api<>("Plus.API");

    public static final People PeopleApi = new People();

    private Plus() {
    }

    public static final class People {

        public Person getCurrentPerson(GoogleApiClient client) {
            return null;
        }
    }
}
