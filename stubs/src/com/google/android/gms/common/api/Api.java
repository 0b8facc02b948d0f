// Stand-in for common.api.Api of Google Play services, which no registry serves in this form: an API key for GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) { this.name = name; }

    public String getName() { return name; }
}
