// Stand-in for Google Play services (com.google.android.gms:play-services-base), which no registry
// serves here: a named API that a GoogleApiClient can be built with.
package com.google.android.gms.common.api;

public final class Api<O> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
