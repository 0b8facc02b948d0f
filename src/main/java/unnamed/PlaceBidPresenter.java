/*
 * Drives a lowest-unique-bid screen. It checks a single bid price or a bid range typed by the
 * user, builds the confirmation text and coin cost, builds the JSON request body, sends the bid
 * and reports the server's answer to the view. It also follows the current leader of the bid over
 * a Deepstream event channel. connect must leave the shared client OPEN before refreshUniqueBid
 * can subscribe. The single listener is kept in leadingBidListener so unsubscribeLeadingBid can
 * detach it. Every null return from the validation method follows a showMessage call, so null
 * means the user has already been told why.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.ErrorResponse;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;
import io.deepstream.DeepstreamClient;
import io.deepstream.DeepstreamFactory;
import io.deepstream.ConnectionState;
import io.deepstream.DeepstreamRuntimeErrorHandler;
import io.deepstream.Topic;
import io.deepstream.Event;
import io.deepstream.EventListener;

public class PlaceBidPresenter extends BasePresenter<PlaceBidView> {

    /**
     * Shared Deepstream client set by connect; it stays null until connect obtains one.
     */
    private DeepstreamClient client;

    /**
     * Holds only the most recent leading-bid listener; unsubscribeLeadingBid detaches that one and
     * resets the field to null.
     */
    private EventListener leadingBidListener;

    /**
     * The subscription is tried before the bid is shown; with a closed client, or a null bid, only
     * the view update happens.
     */
    public void refreshUniqueBid(DrawListModel.UniqueBid uniqueBid) {
        subscribeLeadingBid(uniqueBid);
        getView().showUniqueBid(uniqueBid);
    }
    /**
     * map is the JSON body, such as the one buildBidRequest returns, and bidId is handed back to
     * the view on success. Responses are routed by code: 200 to 209 is success, 409 a repeated
     * bid, and 400 or 412 a rejected bid. Any other code only hides progress.
     */
    public void placeUniqueBid(Activity activity, String map,boolean isRange,int bidId) {
        getView().showProgress();
        new ParticipateTask(activity,map,isRange,new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                Gson jsonParser = new Gson();
                if(isViewAttached()){
                    if(responseCode >= 200 && responseCode <= 209){
                        String response = "";
                        try {
                            // The success message is the body's response string. If the body is
                            // not JSON or lacks that key, the exception is printed and the message
                            // stays empty, but the bid is still reported as placed.
                            JSONObject jsonParams = new JSONObject(strResponse.toString());
                            response = jsonParams.getString("response");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getView().onBidPlaced(bidId);
                        getView().showBidResult("Bid Placed",response);
                    }else if(responseCode ==409){
                        ErrorResponse error = jsonParser.fromJson(strResponse.toString(),ErrorResponse.class);
                        // A 409 is shown only for error code 203 with a non-empty error list,
                        // using the first entry's display message.
                        if(error.getErrorCode() == 203 && error.getError() != null && !error.getError().isEmpty()){
                            getView().showBidResult("Bid Repeated",error.getError().get(0).getDisplayMessage());
                        }
                    }else if(responseCode == 400 || responseCode == 412){
                        ErrorResponse error = jsonParser.fromJson(strResponse.toString(),ErrorResponse.class);
                        // These codes are shown with an empty title and the first error's display
                        // message.
                        if (error.getError() != null && !error.getError().isEmpty())
                            getView().showBidResult("",error.getError().get(0).getDisplayMessage());
                    }
                }
            }
        }).execute();
    }

    /**
     * Returns true only when bidFrom is empty and bidTo has text. Both empty, or any filled
     * bidFrom, counts as complete whatever bidTo holds.
     */
    public boolean isRangeIncomplete(String bidFrom,String bidTo){
        if(TextUtils.isEmpty(bidFrom) && TextUtils.isEmpty(bidTo)){
            return false;
        }else {
            if(TextUtils.isEmpty(bidFrom)){
                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * Returns a map with title, the confirmation text, and deduct_coins, the coin cost as text, or
     * null after a message. A filled bidPrice wins, and bidFrom and bidTo are read only when
     * bidPrice is empty. Every price must have exactly two characters after its first dot, and
     * minBid and maxBid bound it inclusively.
     */
    public Map<String,String> buildBidRangeParams(String bidPrice,String bidFrom,String bidTo,float minBid,float maxBid,float bidFactor, int maxBids,int starsToOpenAllRange){
        Map<String,String> map = new HashMap<>();
        String title = "";
        // Nothing to check when both the single price and the range start are empty; an empty
        // bidTo alone is not tested here.
        if(TextUtils.isEmpty(bidPrice) && TextUtils.isEmpty(bidFrom)){
            getView().showMessage("Please enter value for bid");
            return null;
        }
        if (TextUtils.isEmpty(bidPrice)) {
            if(bidFrom.contains(".")){
                int index = bidFrom.indexOf('.');
                int length = bidFrom.length();
                // Counts the characters after the first dot. "10.05" has length 5 and its dot at
                // index 2, so 5 - 2 - 1 = 2 passes, while "10.5" gives 1 and fails.
                int diff = length - index - 1;
                if(diff >= 2 && diff <= 2){
                    if(bidTo.contains(".")){
                        int index_to = bidTo.indexOf('.');
                        int length_to = bidTo.length();
                        int diff_to = length_to - index_to - 1;
                        if(diff_to >= 2 && diff_to <= 2){
                            double startBid = Double.parseDouble(bidFrom);
                            double endBid = Double.parseDouble(bidTo);
                            // The widest range is maxBids - 1 steps of bidFactor, holding maxBids bids. For
                            // example, 10 bids at 0.01 allow the end to reach start + 0.09.
                            float maxGoBiTapsLimit = ((maxBids - 1) * bidFactor);
                            String pattern = "##.##";
                            DecimalFormat myFormatter = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
                            // Both ends are rounded to at most two decimals with a US-locale
                            // formatter, so the dot is the separator whatever the device locale.
                            startBid = Double.parseDouble(myFormatter.format(startBid));
                            endBid = Double.parseDouble(myFormatter.format(endBid));
                            // The checks run in order: ascending range, width within maxBids bids,
                            // start at least minBid, end at most maxBid. The first one that fails
                            // shows its message and returns null.
                            if(endBid >= startBid){
                                if(endBid <= (startBid + maxGoBiTapsLimit)){
                                    if(startBid>= minBid){
                                        if(endBid <= maxBid){
                                            // counts the bids in the range, both ends included
                                            int i = 0;
                                            // Each step rounds the current value to two decimals
                                            // before adding bidFactor, and the exit test rounds
                                            // again. For 10.05 to 10.08 with bidFactor 0.01, the
                                            // values 10.05, 10.06, 10.07 and 10.08 give i = 4.
                                            // With bidFactor zero or below, the width check lets
                                            // only endBid equal to startBid through, and the first
                                            // pass exits with i = 1.
                                            for(double fromBid = startBid; ; fromBid = Double.parseDouble(myFormatter.format(fromBid)) + bidFactor){
                                                i++;
                                                if(Double.parseDouble(myFormatter.format(fromBid)) >= endBid){
                                                    break;
                                                }
                                            }
                                            // The total is the per-bid coin amount times the
                                            // number of bids, so 4 bids at 5 coins each deduct 20.
                                            int coins = starsToOpenAllRange*i;
                                            title = "Lowest Unique Bid Range: \n\u20B9"+bidFrom+" - \u20B9"+bidTo+
                                                    "\n \n"+"To place "+i+" Bids as part of the Bid Range "+coins+" Coins will be deducted from your Coin balance on confirmation.";
                                            map.put("title",title);
                                            map.put("deduct_coins",String.valueOf(coins));
                                            return map;
                                        }else {
                                            getView().showMessage("Bid amount should be less than "+maxBid);
                                            return null;
                                        }

                                    }else {
                                        getView().showMessage("Bid amount should be greater than "+minBid);
                                        return null;
                                    }
                                }else {
                                    getView().showMessage("You can place maximum "+maxBids+" bids");
                                    return null;
                                }
                            }else {
                                getView().showMessage("Ensure your bid range is in ascending order & within the specified range of "+maxBids);
                                return null;
                            }

                        }else {
                            getView().showMessage("Enter Minimum bid amount in 2 digit after decimal");
                            return null;
                        }
                    }else {
                        getView().showMessage("You need to enter a bid amount in rupees and paise.\n E.g. If you want to bid 10 rupees and 5 paise, then you need to enter the bid amount as 10.05");
                        return null;
                    }
                }else {
                    getView().showMessage("Enter Minimum bid amount in 2 digit after decimal");
                    return null;
                }
            }else {
                getView().showMessage("You need to enter a bid amount in rupees and paise.\n E.g. If you want to bid 10 rupees and 5 paise, then you need to enter the bid amount as 10.05");
                return null;
            }

        } else {
            // The single-bid title is built before validation and is used only if the price
            // passes.
            String bidPriceTitle;
            StringBuilder builder = new StringBuilder();
            // The coin line appears only when starsToOpenAllRange is positive, while deduct_coins
            // carries the value unchanged either way.
            if(starsToOpenAllRange > 0){
                builder.append("Single Lowest Unique Bid: \n\u20B9")
                        .append(bidPrice).append("\n \n").append(starsToOpenAllRange).append(" Coins will be deducted from your Coin balance on confirmation.");
            }else {
                builder.append("Single Lowest Unique Bid: \n\u20B9")
                        .append(bidPrice);
            }
            bidPriceTitle = builder.toString();

            if(bidPrice.contains(".")){
                int index = bidPrice.indexOf('.');
                int length = bidPrice.length();
                int diff = length - index - 1;
                if(diff >= 2 && diff <= 2){
                    // The price is parsed as a float only for the bounds; the typed text, not the
                    // parsed number, goes into the title.
                    if(Float.parseFloat(bidPrice) >= minBid){
                        if(Float.parseFloat(bidPrice) <= maxBid){
                            map.put("title",bidPriceTitle);
                            map.put("deduct_coins",String.valueOf(starsToOpenAllRange));
                            return map;
                        }else {
                            getView().showMessage("Bid amount should be less than "+maxBid);
                            return null;
                        }

                    }else {
                        getView().showMessage("Bid amount should be greater than "+minBid);
                        return null;
                    }
                }else {
                    getView().showMessage("Enter Minimum bid in 2 digit after decimal");
                    return null;
                }
            }else {
                getView().showMessage("You need to enter a bid amount in rupees and paise.\n E.g. If you want to bid 10 rupees and 5 paise, then you need to enter the bid amount as 10.05");
                return null;
            }
        }
    }

    /**
     * drawId is sent under the key bidId. A range sends both ends as typed; otherwise the current
     * contents of bidPrice are sent.
     */
    public String buildBidRequest(boolean isRange,String bidFrom,String bidTo,StringBuilder bidPrice,String drawId){
        String json;
        JSONObject jsonParams = new JSONObject();
        try {
            if(isRange){
                jsonParams.put("bidId",drawId);
                jsonParams.put("bidPriceFrom", bidFrom);
                jsonParams.put("bidPriceTo", bidTo);
            }else {
                jsonParams.put("bidId",drawId);
                jsonParams.put("bidPrice", bidPrice.toString());
            }
        }catch (Exception e){

        }
        // Any exception while filling the object is swallowed, and the text holds whatever keys
        // were put before it.
        json = jsonParams.toString();
        return json;
    }

    /**
     * Does nothing unless the view reports network. The client comes from DeepstreamFactory
     * for this host and port.
     */
    public void connect(){
        if (getView().isNetworkAvailable()) {
            try {
                // A client is requested from the factory on each call, and login runs when its
                // state is CLOSED or AWAITING_AUTHENTICATION. A URISyntaxException is printed and
                // leaves the client field as it was.
                client = DeepstreamFactory.getInstance().getClient("deepstream.app.example:6020");
                if (client != null && client.getConnectionState() == ConnectionState.CLOSED || client.getConnectionState() == ConnectionState.AWAITING_AUTHENTICATION) {
                    client.login();
                }
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }
            if (client != null) {
                // An empty runtime error handler is installed, so runtime errors the client
                // reports are ignored.
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String data) {

                    }
                });
            }
        }
    }

    private void subscribeLeadingBid(final DrawListModel.UniqueBid uniqueBid) {

        // A null bid skips subscribing entirely, so a subscribed channel name always carries a bid
        // id.
        if (client != null && client.getConnectionState() == ConnectionState.OPEN && uniqueBid != null) {
            String reccord_name = "unique-bid-leading-"+uniqueBid.getBidId();
            leadingBidListener = new EventListener() {
                @Override
                public void onEvent(String name, Object data) {
                    Gson jsonParser = new Gson();
                    if(uniqueBid!=null){
                        DrawListModel.UniqueBid event = jsonParser.fromJson(data.toString(), DrawListModel.UniqueBid.class);
                        // The bid object passed in is updated in place with the leader and totals
                        // from each event. Holders of the same reference see the change, and that
                        // same object is shown again.
                        uniqueBid.setLeadingUserDisplayText(event.getLeadingUserDisplayText());
                        uniqueBid.setLeadingUserName(event.getLeadingUserName());
                        uniqueBid.setLeadingUserId(event.getLeadingUserId());
                        uniqueBid.setTotalBids(event.getTotalBids());
                        uniqueBid.setTotalBiders(event.getTotalBiders());
                        if(isViewAttached()){
                            getView().showLeadingBid(uniqueBid);
                        }
                    }
                }
            };
            // The stored listener is the one subscribed, so unsubscribeLeadingBid can pass the
            // same object to detach it.
            client.event.subscribe(reccord_name, leadingBidListener);
            if (client != null) {
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String data) {
                    }
                });
            }
        }
    }

    public void unsubscribeLeadingBid(final DrawListModel.UniqueBid uniqueBid){
        if (client != null && client.getConnectionState() == ConnectionState.OPEN) {
            // The channel name is built from the bid passed in, and the stored listener is
            // detached from it and cleared. With a closed client nothing happens and the field
            // stays set.
            String reccord_name = "";
            if(uniqueBid!=null){
                reccord_name = "unique-bid-leading-"+uniqueBid.getBidId();
            }
            if (leadingBidListener != null) {
                client.event.unsubscribe(reccord_name, leadingBidListener);
                leadingBidListener = null;
            }
            if (client != null) {
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String data) {
                    }
                });
            }
        }
    }
}
