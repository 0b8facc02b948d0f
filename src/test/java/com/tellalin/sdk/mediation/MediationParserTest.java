/*
 * Exercises the mediation parsers on inline JSON. CampaignParser turns a server response into one
 * CampaignItem or null. It also stores the response's cache limit and timeout in the shared
 * TellalinStorage. NetworkFactory and AccessKeyParser read the "others" field, which is itself a
 * JSON string. The parsed campaign is then handed to TellalinAdActivity through a static field so
 * ImageCardPresenter can fetch its end card. NotificationParser filters notifications by the
 * running app.
 */
package com.tellalin.sdk.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.models.ExtraAction;
import com.tellalin.sdk.models.adcampaign.CampaignItem;
import com.tellalin.sdk.notification.NotificationItem;
import com.tellalin.sdk.userinterface.presenter.ImageCardContract;
import com.tellalin.sdk.userinterface.presenter.ImageCardPresenter;
import com.tellalin.sdk.userinterface.presenter.activity.TellalinAdActivity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MediationParserTest {
    /**
     * Wraps one offer in a full response. max_cached_videos is a padded string (" 5 ") and
     * http_requests_timeout is a number (12), so the tests can check both get normalised. The info
     * is given the chosen network type and the video format.
     */
    private static CampaignItem parse(int networkType, String status, String campaign) {
        AdNetworkInfo info = new AdNetworkInfo("Tellalin", "x", "sdk", "1", null);
        info.setNetworkType(networkType);
        info.setAdFormat(AdFormat.VIDEO.getValue());
        return CampaignParser.parseCampaigns("{\"status\":\"" + status + "\",\"max_cached_videos\":\" 5 \","
                        + "\"http_requests_timeout\":12,\"others\":[" + campaign + "]}",
                null, info, AdConfig.createWith("screen", true, AdFormat.VIDEO));
    }

    @Test
    public void offerOfAVideoNetworkBecomesACampaignWithItsCardsAndActions() {
        // cards and extra_actions are JSON strings inside the offer, and click_tracker is a string
        // inside those. That is why the escaping is nested three deep.
        CampaignItem item = parse(1, "1", "{\"campaign_form_type\":\"video\",\"campaign_form_url\":\"http://f\","
                + "\"offer_id\":\" 77 \",\"vc\":\"3\",\"cards\":\"[{\\\"url\\\":\\\"http://c\\\"},{\\\"id\\\":\\\"2\\\"}]\","
                + "\"extra_actions\":\"[{\\\"action\\\":\\\"install\\\","
                + "\\\"click_tracker\\\":\\\"[\\\\\\\"http://t\\\\\\\"]\\\"}]\"}");
        assertEquals("77", item.getOfferId());
        assertEquals("http://f", item.getCampaignFormUrl());
        assertEquals("3", item.getVc());
        // Two cards are given, but only the one with a url is expected to be kept.
        assertEquals(1, item.getCards().size());
        assertEquals("http://c", item.getCards().get(0).getUrl());
        ExtraAction action = item.getVideoExtraActions().get(0);
        // The extra action inherits the campaign's offer id, trimmed from " 77 ".
        assertEquals("77", action.getOfferId());
        assertEquals(List.of("http://t"), action.getClickTrackers());
        // Side effects of parsing the response: " 5 " is stored trimmed, and 12 is stored as the
        // request timeout.
        assertEquals("5", TellalinStorage.getStore(null).getVideoCacheLimit());
        assertEquals(12, TellalinStorage.getStore(null).getRequestTimeout());
    }

    @Test
    public void offersWithoutWhatTheirNetworkNeedsAreDropped() {
        // Network type 1 with a video offer but no campaign_form_url is expected to yield null.
        assertNull(parse(1, "1", "{\"campaign_form_type\":\"video\",\"offer_id\":\"7\"}"));
        // An offer_id of "null" counts as no offer id.
        assertNull(parse(1, "1", "{\"campaign_form_type\":\"html\",\"offer_id\":\"null\"}"));
        assertNull(parse(2, "1", "{\"campaign_form_type\":\"html\"}"));
        // Status "0" drops even an offer that is otherwise complete.
        assertNull(parse(1, "0", "{\"campaign_form_type\":\"video\",\"campaign_form_url\":\"http://f\","
                + "\"offer_id\":\"7\"}"));
        // The form type "interstitial" is not accepted for network type 1.
        assertNull(parse(1, "1", "{\"campaign_form_type\":\"interstitial\",\"offer_id\":\"7\"}"));
    }

    @Test
    public void moatDataKeepsOnlyItsLevelAndSlicerKeys() {
        // Only keys named level/slicer with non-empty values remain. level2 ("") and other are
        // dropped, and input that is not JSON gives an empty map.
        Map<String, String> ids = CampaignParser.parseMoatData(
                "{\"level1\":\"a\",\"level2\":\"\",\"slicer2\":\"s\",\"other\":\"o\"}");
        assertEquals(Map.of("level1", "a", "slicer2", "s"), ids);
        assertEquals(0, CampaignParser.parseMoatData("not json").size());
    }

    @Test
    public void networkListGivesInfosAndFailsAsAWhole() throws Exception {
        // "others" holds a Networks array of one-key objects, each mapping a network name to its
        // settings.
        List<AdNetworkInfo> infos = NetworkFactory.parseNetworkInfos(null, "{\"status\":\"1\",\"others\":"
                + "\"{\\\"Networks\\\":[{\\\"Tellalin\\\":{\\\"className\\\":\\\"a.B\\\",\\\"adFormat\\\":\\\"1\\\","
                + "\\\"timeout\\\":\\\"30\\\",\\\"network_type\\\":1}}]}\"}");
        assertEquals("Tellalin", infos.get(0).getName());
        assertEquals("a.B", infos.get(0).getClassName());
        assertEquals(1, infos.get(0).getNetworkType());
        // The timeout "30" (seconds) becomes 30,000 ms.
        assertEquals(30000, infos.get(0).getCachingTimeOut());
        // A "0" status or a non-numeric adFormat must make the whole call throw rather than return
        // a partial list.
        for (String bad : new String[]{"{\"status\":\"0\",\"others\":\"{}\"}",
                "{\"status\":\"1\",\"others\":\"{\\\"Networks\\\":[{\\\"T\\\":{\\\"adFormat\\\":\\\"x\\\"}}]}\"}"}) {
            try {
                NetworkFactory.parseNetworkInfos(null, bad);
                fail(bad);
            } catch (Exception expected) {
            }
        }
        // The access key is trimmed. A "0" status gives "".
        assertEquals("K", AccessKeyParser.parseAccessKey("{\"status\":\"1\",\"others\":\"{\\\"accesskey\\\":\\\" K \\\"}\"}"));
        assertEquals("", AccessKeyParser.parseAccessKey("{\"status\":\"0\",\"others\":\"{}\"}"));
    }

    @Test
    public void imageCardPresenterShowsTheEndCardOfAParsedCampaign() throws Exception {
        // The activity reads its campaign from this static field, so it must be set before the
        // activity is built.
        TellalinAdActivity.pendingCampaign = parse(1, "1", "{\"campaign_form_type\":\"video\",\"campaign_form_url\":\"http://f\","
                + "\"offer_id\":\"7\",\"cards\":\"[{\\\"url\\\":\\\"http://card.invalid/end.png\\\",\\\"creativeType\\\":\\\"endCard\\\"}]\"}");
        List<String> calls = new ArrayList<>();
        // The proxy records each listener call as its method name plus first argument, in order.
        ImageCardContract.ImageCardListener listener = (ImageCardContract.ImageCardListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ImageCardContract.ImageCardListener.class},
                (p, m, args) -> calls.add(m.getName() + " " + args[0]));
        ImageCardPresenter end = new ImageCardPresenter(Robolectric.buildActivity(TellalinAdActivity.class).setup().get(), false, listener);
        end.fetchCard();   // no picture at that host: the presenter closes the card
        // The card fetch completes off the main thread, so the main looper is pumped until two
        // calls arrive or 20 s pass.
        long deadline = System.currentTimeMillis() + 20000;
        while (calls.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("setLoading true", "onCardClosed false"), calls);
    }

    @Test
    public void notificationsForThisAppVersionAreKeptInTheRunningApp() throws Exception {
        List<String> ids = new ArrayList<>();
        // Expected result: id 1 (app_version 1.0) and id 3 (no app_version) are kept, and id 2
        // (app_version 0.9) is dropped.
        for (NotificationItem n : NotificationParser.parseNotifications("[{\"id\":\"1\",\"app_version\":\"1.0\"},"
                + "{\"id\":\"2\",\"app_version\":\"0.9\"},{\"id\":\"3\",\"platform\":\"Android\"}]", RuntimeEnvironment.getApplication())) {
            ids.add(n.id);
        }
        assertEquals(List.of("1", "3"), ids);
    }
}
