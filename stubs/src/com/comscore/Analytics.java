// Stand-in for Analytics of the comScore SDK, which no registry serves: keeps the partner
// configurations; views are tracked nowhere.
package com.comscore;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {
    public static class Configuration {
        private final List<PartnerConfiguration> clients = new ArrayList<>();

        public void addClient(PartnerConfiguration client) { clients.add(client); }
    }

    public static class Vce {
        public void trackNativeView(View view, String type, String url, Map<String, String> labels) { }
    }

    private static final Configuration configuration = new Configuration();
    private static final Vce vce = new Vce();

    public static Configuration getConfiguration() { return configuration; }

    public static void start(Context context) { }

    public static Vce getSharedVceInstance(Context context) { return vce; }
}
