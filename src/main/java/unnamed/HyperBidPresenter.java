/*
 * Shows a hyper bid, places bids on it through the server, and follows its live price changes over
 * a Deepstream event channel named after the bid id. connect has to run first and leave the shared
 * client OPEN, because subscribeHyperBid and unsubscribeHyperBid do nothing in any other state.
 * refreshHyperBid subscribes and then shows the bid. Each subscription adds its listener to
 * hyperBidListeners under the channel name, and unsubscribing removes that whole list and detaches
 * every listener in it. Incoming events are parsed into HyperBid objects and shown only when their
 * price is at least the subscribed bid's price.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.ErrorResponse;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class HyperBidPresenter extends BasePresenter<HyperBidView> {

    /**
     * Shared Deepstream client, set by connect and read by both subscription methods; it stays
     * null until connect obtains one.
     */
    private DeepstreamClient client;

    /**
     * Listeners kept per channel name so that unsubscribe can detach exactly the ones it added.
     * Subscribing to the same bid again adds another entry to the same list.
     */
    private final Map<String, List<EventListener>> hyperBidListeners = new HashMap<>();

    /**
     * The subscription is tried before the bid is shown; if the client is not open, only the view
     * update happens.
     */
    public void refreshHyperBid(final DrawListModel.HyperBid hyperBid) {
        subscribeHyperBid(hyperBid);
        getView().showHyperBid(hyperBid);
    }
    /**
     * value is the amount as text. isCoins selects the stars endpoint, which receives it as
     * participationStars, or the price endpoint, which receives it as bidPrice; both bodies also
     * carry bidId.
     */
    public void placeHyperBid(Activity activity, final int bidId, final String value, boolean isCoins) {
        String json;
        String url;
        JSONObject jsonParams = new JSONObject();
        if(isCoins){
            url = "https://api.app.example/app/api/bid/hyper/request/stars";
            try {
                jsonParams.put("bidId", bidId);
                jsonParams.put("participationStars", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                jsonParams.put("bidId", bidId);
                jsonParams.put("bidPrice", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            url = "https://api.app.example/app/api/bid/hyper/request";
        }
        json = jsonParams.toString();
        new RequestTask(activity, json, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object strResponse, ResponseStatus status, int responseCode) {
                // The shared progress dialog is dismissed on every outcome, before the status is
                // looked at.
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if(isViewAttached()){
                        // The value is parsed as a number and cut to an int. For example "25"
                        // shows 25, and a price "15999.0" shows 15999.
                        getView().showBidPlaced((int) Float.parseFloat(value));
                    }
                } else {
                    if (strResponse != null) {
                        // Only the first entry of the error list is used, and only when a view is
                        // attached, the body parses and the list has an entry.
                        ErrorResponse error = new Gson().fromJson(strResponse.toString(), ErrorResponse.class);
                        if (isViewAttached() && error != null && error.getError() != null && !error.getError().isEmpty()) {
                            if(error.getError().get(0).getErrorType() != null && error.getError().get(0).getErrorType().equalsIgnoreCase("InsufficientStars")){
                                getView().showMessage(error.getError().get(0).getDisplayMessage());
                            }else {
                                getView().showMessage(error.getError().get(0).getDisplayMessage());
                            }
                        }
                    }
                }
            }
        }).execute();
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
                // leaves the client field as it was before the call.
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

    public void subscribeHyperBid(final DrawListModel.HyperBid hyperBid) {
        if (client != null && client.getConnectionState() == ConnectionState.OPEN) {
            // With a null bid the channel name stays empty, and the listener then ignores all
            // events because it checks the bid again.
            String reccord_name = "";
            if(hyperBid!=null){
                reccord_name = "bid-"+hyperBid.getBidId();
            }
            final EventListener listener = new EventListener() {
                @Override
                public void onEvent(String name, Object data) {
                    Gson jsonParser = new Gson();
                    if(hyperBid!=null){
                        DrawListModel.HyperBid event = jsonParser.fromJson(data.toString(), DrawListModel.HyperBid.class);
                        // The reference price is the one the bid held at subscribe time and is
                        // never updated by events. Cheaper events are dropped, and an equal or
                        // higher one is shown with the go-bid text copied onto it from the
                        // subscribed bid.
                        if(event.getBidPrice() >= hyperBid.getBidPrice()){
                            event.setGoBidText(hyperBid.getGoBidText());
                            // When the subscribed bid's win count is exactly 3, the channel is
                            // unsubscribed before this change is shown. This event is therefore
                            // the last one for the bid that reaches the view.
                            if(hyperBid.getWinCount() == 3) {
                                String reccord_name = "bid-" + hyperBid.getBidId();
                                unsubscribeHyperBid(hyperBid);
                                if(isViewAttached()){
                                    getView().showHyperBidChange(event);
                                }
                            }else {
                                if(isViewAttached()){
                                    getView().showHyperBidChange(event);
                                }
                            }
                        }
                    }
                }
            };
            // The listener is recorded before the subscribe call so that unsubscribeHyperBid can
            // find it later.
            List<EventListener> listeners = hyperBidListeners.get(reccord_name);
            if (listeners == null) {
                listeners = new ArrayList<>();
                hyperBidListeners.put(reccord_name, listeners);
            }
            listeners.add(listener);
            client.event.subscribe(reccord_name, listener);
            if (client != null) {
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String data) {
                    }
                });
            }
        }
    }

    public void unsubscribeHyperBid(final DrawListModel.HyperBid hyperBid){
        if (client != null && client.getConnectionState() == ConnectionState.OPEN) {
            String reccord_name = "";
            if(hyperBid!=null){
                reccord_name = "bid-"+hyperBid.getBidId();
            }
            // Removing the list up front means a second unsubscribe for the same bid finds nothing
            // and detaches nothing. When the client is not open, the method returns early and the
            // listeners stay recorded.
            List<EventListener> listeners = hyperBidListeners.remove(reccord_name);
            if (listeners != null) {
                for (EventListener listener : listeners) {
                    client.event.unsubscribe(reccord_name, listener);
                }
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
