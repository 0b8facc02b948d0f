/*
 * Checks two URL helpers used for tracker requests. HttpRequest decides whether a URL's host
 * belongs to tellalin and appends query parameters. ComScoreUtils fills bracketed id placeholders
 * in a template.
 */
package com.tellalin.sdk.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tellalin.sdk.analytics.trackers.ComScoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How the SDK's tasks build the tracker URLs they request. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrackerUrlTest {
    /**
     * The host check is expected to ignore case and the missing scheme, and to ignore "tellalin"
     * in the path. The appended value is trimmed and form-encoded (space to +, & to %26), and the
     * literal "null" is skipped.
     */
    @Test
    public void onlyTellalinHostsGetTheSessionParameter() {
        assertTrue(HttpRequest.isTellalinUrl("https://Track.Tellalin.example/t?a=1"));
        assertTrue(HttpRequest.isTellalinUrl("api.tellalin.example/t"));
        assertFalse(HttpRequest.isTellalinUrl("https://other.example/tellalin"));
        assertFalse(HttpRequest.isTellalinUrl(" null "));
        StringBuilder url = new StringBuilder("https://t.tellalin.example/t?a=1");
        HttpRequest.appendParamIfPresent(url, "&sessionId=", " s 1&x ");
        HttpRequest.appendParamIfPresent(url, "&skipped=", "null");
        assertEquals("https://t.tellalin.example/t?a=1&sessionId=s+1%26x", url.toString());
    }

    /**
     * Arguments replace [ClientId], [CampaignId], [CreativeId] and [PlacementId] in that order.
     */
    @Test
    public void comScoreUrlGetsItsIdsInPlaceOfThePlaceholders() {
        assertEquals("u?c=1&p=2&cr=3&pl=4", ComScoreUtils.buildTrackingUrl(
                "u?c=[ClientId]&p=[CampaignId]&cr=[CreativeId]&pl=[PlacementId]", "1", "2", "3", "4"));
    }
}
