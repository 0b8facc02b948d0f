// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk 4.8), which no registry serves
// here: the e-mail hashing choice the app passes.
package com.appsflyer;

public class AppsFlyerProperties {

    public enum EmailsCryptType {
        NONE, SHA1, MD5
    }
}
