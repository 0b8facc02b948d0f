// Stand-in for plus.Plus (Google+) of Google Play services, which no registry serves in this form: nobody is signed in, so there is no current person.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public class Plus {
    public static class People {
        public Person getCurrentPerson(GoogleApiClient client) { return null; }
    }

    public static final Api<Object> API = new Api<>("Plus.API");
    public static final People PeopleApi = new People();
}
