/*
 * Drives a live bidding screen. connect() obtains a deepstream client and logs it in when it is
 * closed or awaiting authentication. subscribeBid() listens on a "bid-<id>" event for a draw's
 * hyper bid and pushes prices that are equal or higher into the view, and unsubscribeAll()
 * detaches every listener it recorded. The client field and the two parallel lists are shared
 * state, so connect() must have produced an OPEN client before subscribeBid() does anything.
 * sendActiveEvent posts an event id over HTTP and stores the reply's id as the track key when none
 * is saved.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import in.interactive.luckystars.model.DrawListModel;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONException;
import io.deepstream.DeepstreamClient;
import io.deepstream.DeepstreamFactory;
import io.deepstream.ConnectionState;
import io.deepstream.DeepstreamRuntimeErrorHandler;
import io.deepstream.Topic;
import io.deepstream.Event;
import io.deepstream.EventListener;
import com.google.gson.Gson;

public class HomeHyperBidPresenter extends BasePresenter<HomeHyperBidView> {

    /**
     * Set by connect(); if it stays null, subscribeBid does nothing.
     */
    private DeepstreamClient client;
    /**
     * Parallel to pendingListeners: the id at index i is the event that the listener at index i
     * was subscribed to, and unsubscribeAll relies on that pairing.
     */
    private List<String> pendingBidIds = new ArrayList<>();
    private List<EventListener> pendingListeners = new ArrayList<>();

    /**
     * Codes 0 to 4 map to start, resume, action, stop and pause; any other value, e.g. 5, is
     * ignored.
     */
    public void handleAction(int info) {
        switch (info) {
            case 0:
                getView().onBidStart();
                break;
            case 1:
                getView().onBidResume();
                break;
            case 2:
                getView().onBidAction();
                break;
            case 3:
                getView().onBidStop();
                break;
            case 4:
                getView().onBidPause();
                break;
        }
    }

    public void connect() {
        // When the view reports no network, no client is requested and the field keeps its
        // previous value.
        if (getView().isNetworkAvailable()) {
            try {
                client = DeepstreamFactory.getInstance().getClient("deepstream.app-host.example:6020");

                // log in again when the connection is closed or still awaiting authentication
                boolean isReCon = client != null && (client.getConnectionState() == ConnectionState.CLOSED

                        || client.getConnectionState() == ConnectionState.AWAITING_AUTHENTICATION);

                // An OPEN client is reused as is; only the two listed states trigger a login.
                if (isReCon) {
                    client.login();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Replaces any earlier runtime error handler with one that ignores every reported
            // error.
            if (client != null)
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String s) {
                    }
                });
        }
    }

    public void subscribeBid(final DrawListModel drawList) {
        if (drawList.getHyperBid() == null) return;
        final DrawListModel.HyperBid hyperBid = drawList.getHyperBid();
        // When the client is missing or not OPEN, the call is a no-op: nothing is recorded, so
        // unsubscribeAll has nothing to remove for this bid.
        if (client != null && client.getConnectionState() == ConnectionState.OPEN) {
            String bidIdStr = "";
            if (hyperBid != null) {
                bidIdStr = "bid-" + String.valueOf(hyperBid.getBidId());
            }
            // The id and the listener are recorded together, which keeps both lists the same
            // length.
            pendingBidIds.add(bidIdStr);
            EventListener listener = new EventListener() {
                @Override
                public void onEvent(String s, Object o) {
                    Gson parser = new Gson();
                    if (hyperBid != null) {
                        DrawListModel.HyperBid response = parser.fromJson(o.toString(), DrawListModel.HyperBid.class);
                        // Only a price at least as high as the current one replaces it, so an
                        // event priced at 90 after a bid of 100 is dropped.
                        if (response.getBidPrice() >= drawList.getHyperBid().getBidPrice()) {
                            // The button text is copied from the current bid before it is
                            // replaced, so the locally held value survives the swap.
                            response.setGoBidText(drawList.getHyperBid().getGoBidText());
                            drawList.setHyperBid(response);
                            // unsubscribe once the win count reaches 3
                            if (drawList.getHyperBid().getWinCount() == 3) {
                                String bidIdStr = "bid-" + String.valueOf(hyperBid.getBidId());
                                client.event.unsubscribe(bidIdStr, this);
                                if (isViewAttached())
                                    getView().updateHyperBid(drawList);
                            } else {
                                if (isViewAttached())
                                    getView().updateHyperBid(drawList);
                            }
                        }
                    }
                }
            };
            pendingListeners.add(listener);
            client.event.subscribe(bidIdStr, listener);

            if (client != null)
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String s) {
                    }
                });
        }
    }

    /**
     * Walks both lists by their shared index and removes each listener from its event, then
     * empties both lists so a later call removes nothing twice.
     */
    public void unsubscribeAll() {
        for (int i = 0; i < pendingBidIds.size(); i++) {
            String bidIdStr = pendingBidIds.get(i);
            client.event.unsubscribe(bidIdStr, pendingListeners.get(i));
            if (client != null) {
                client.setRuntimeErrorHandler(new DeepstreamRuntimeErrorHandler() {
                    @Override
                    public void onException(Topic eventSource, Event eventType, String s) {
                    }
                });
            }
        }
        pendingBidIds.clear();
        pendingListeners.clear();
    }

    /**
     * Closes the client but keeps the field and the pending lists; a later connect() fetches the
     * client from the factory again and logs in if it reports CLOSED.
     */
    public void disconnect() {
        if (client != null) {
            client.close();
        }

    }

    /**
     * Posts {"eventId": ...} to the active-event endpoint. On a received response it saves the
     * reply's eventId as the track key when no key is stored yet, then tells the view the bid
     * ended.
     */
    public void sendActiveEvent(final Activity activity, String eventId) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("eventId", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MapParamsApiTask mapParamsApiTask = new MapParamsApiTask(activity, "https://apiv4.app-host.example/app/api/event/user/active",
                jsonParams.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        JSONObject response = new JSONObject(result.toString());
                        // The first stored key wins: later responses never overwrite a non-empty
                        // saved key.
                        if (TextUtils.isEmpty(PrefsHelper.loadTrackKey(activity))) {
                            PrefsHelper.saveTrackKey(activity, response.optString("eventId"));
                        }
                        // A body that is not a JSON object throws before this line, so onBidEnded
                        // fires only for parseable responses.
                        if (isViewAttached()) getView().onBidEnded();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mapParamsApiTask.execute();
    }
}
