// Stand-in for Ad of Facebook's Audience Network SDK, which no registry serves.
package com.facebook.ads;

public interface Ad {
}
