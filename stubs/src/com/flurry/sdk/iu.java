// Stand-in for an obfuscated Flurry SDK class (com.flurry.sdk.iu, a native ad adapter), which no
// registry serves: only the type is used.
package com.flurry.sdk;

public class iu {
}
