/*
 * Calls buildBidRangeParams with a proxy view that keeps the last text passed to showMessage. A
 * refusal must return null and show a message, which refusal() hands back. An accepted bid returns
 * a map whose deduct_coins is the coins per bid times the number of bids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lowest-unique-bid amount rules checked before a bid is confirmed (limits 1.00 to 50.00, step 0.01, 10 bids, 5 coins a bid). */
@RunWith(RobolectricTestRunner.class)
public class PlaceBidPresenterTest {

    /**
     * A one-element array, so the proxy's lambda can write into it.
     */
    private final String[] shown = new String[1];
    private final PlaceBidPresenter presenter = new PlaceBidPresenter();

    {
        presenter.setView((PlaceBidView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PlaceBidView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showMessage")) shown[0] = (String) args[0];
                    // Methods returning boolean answer true and all others get null, which a
                    // method with a primitive non-boolean return would turn into a
                    // NullPointerException.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
    }

    private String refusal(String price, String from, String to) {
        // Reset first, so a message from an earlier call can't pass for this call's.
        shown[0] = null;
        // The limits passed are a minimum of 1, a maximum of 50, a step of 0.01, at most 10 bids
        // and 5 coins per bid.
        assertNull(presenter.buildBidRangeParams(price, from, to, 1f, 50f, 0.01f, 10, 5));
        return shown[0];
    }

    @Test
    public void amountsNeedPaiseAndStayWithinTheLimits() {
        String paise = "You need to enter a bid amount in rupees and paise.\n E.g. If you want to bid 10 rupees and 5 paise, then you need to enter the bid amount as 10.05";
        assertEquals("Please enter value for bid", refusal("", "", ""));
        assertEquals(paise, refusal("10", "", ""));
        assertEquals("Enter Minimum bid in 2 digit after decimal", refusal("10.5", "", ""));
        assertEquals("Bid amount should be greater than 1.0", refusal("0.99", "", ""));
        assertEquals("Bid amount should be less than 50.0", refusal("50.01", "", ""));
        Map<String, String> single = presenter.buildBidRangeParams("50.00", "", "", 1f, 50f, 0.01f, 10, 5);
        assertEquals("5", single.get("deduct_coins"));
        assertTrue(single.get("title"), single.get("title").startsWith("Single Lowest Unique Bid: \n\u20B950.00"));

        assertEquals(paise, refusal("", "10", "10.05"));
        assertEquals("Enter Minimum bid amount in 2 digit after decimal", refusal("", "10.05", "10.1"));
        assertEquals("Ensure your bid range is in ascending order & within the specified range of 10", refusal("", "10.05", "10.00"));
        // 10.00 to 10.20 at a 0.01 step is 21 prices, which is over the 10 allowed.
        assertEquals("You can place maximum 10 bids", refusal("", "10.00", "10.20"));
        shown[0] = null;
        assertNull("11 bids at a 0.10 step", presenter.buildBidRangeParams("", "10.00", "11.00", 1f, 50f, 0.1f, 10, 5));
        assertEquals("You can place maximum 10 bids", shown[0]);
        // 10.00 to 10.90 at a 0.1 step is exactly 10 prices, so 10 × 5 = 50 coins.
        Map<String, String> ten = presenter.buildBidRangeParams("", "10.00", "10.90", 1f, 50f, 0.1f, 10, 5);
        assertTrue(ten.get("title"), ten.get("title").contains("To place 10 Bids as part of the Bid Range 50 Coins"));
        assertEquals("Bid amount should be greater than 1.0", refusal("", "0.98", "1.02"));
        assertEquals("Bid amount should be less than 50.0", refusal("", "49.98", "50.02"));
        Map<String, String> range = presenter.buildBidRangeParams("", "10.00", "10.03", 1f, 50f, 0.01f, 10, 5);
        // 10.00, 10.01, 10.02 and 10.03 make 4 bids, and 4 × 5 coins = 20.
        assertEquals("20", range.get("deduct_coins"));
        assertTrue(range.get("title"), range.get("title").contains("To place 4 Bids as part of the Bid Range 20 Coins"));
        assertTrue(presenter.isRangeIncomplete("", "10.05"));
    }
}
