/*
 * Shows the user's notification list and opens a matching screen when a notification is tapped.
 * onCreate binds the views, then initViews sets up the toolbar and RecyclerView, builds a JSON
 * request from saved preferences and hands it to a NotificationsPresenter that has this activity
 * set as its NotificationsView. The showProgress, hideProgress and showNotifications callbacks
 * toggle the progress bar and choose between the list and the empty-state panel, passing the data
 * to NotificationAdapter. Taps come back from the adapter through onItemClick, which picks the
 * next screen from the notification type and its refId. onDestroy frees the adapter's ad view
 * before the activity goes away.
 */
package in.interactive.luckystars.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.NotificationResponseModel;
import in.interactive.luckystars.ui.bid.bidresult.BidResultOtherUserActivity;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.fantasy.FantasyWinActivity;
import in.interactive.luckystars.ui.fantasy.ResultFantasyActivity;
import in.interactive.luckystars.ui.knockout.knockoutresult.KnockoutWinActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawWinnersActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizWinActivity;
import in.interactive.luckystars.ui.winners.quiz.QuizWinnerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.ItemClickListener;
import unnamed.ItemDividerDecoration;
import org.json.JSONObject;
import unnamed.NotificationsPresenter;
import unnamed.NotificationsView;
import unnamed.PrefsHelper;

public class NotificationActivity extends BaseActivity implements NotificationsView, ItemClickListener{
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;
    @BindView(R.id.llEmptyYourBid)
    LinearLayout llEmptyYourBid;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    /**
     * Container for the list, shown or hidden by showNotifications as the opposite of
     * llEmptyYourBid.
     */
    @BindView(R.id.CostraintLayout)
    ConstraintLayout CostraintLayout;
    /**
     * Created once in initViews and kept so showNotifications, onItemClick and onDestroy all work
     * on the same list and ad view.
     */
    private NotificationAdapter adapter;
    private NotificationsPresenter presenter;
    /**
     * Read from preferences in initViews and sent with the view and click analytics events; it may
     * be null if nothing was saved.
     */
    private String userId;
    /**
     * Plain launch with no extras, because the activity loads everything itself from preferences
     * and the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NotificationActivity.class);
        context.startActivity(starter);
    }
    /**
     * ButterKnife.bind must run before initViews, since initViews uses the bound toolbar, title
     * and RecyclerView fields, which are null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
    }
    /**
     * Runs once from onCreate. The adapter has to be attached before loadNotifications is called
     * so that showNotifications always has an adapter to fill.
     */
    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(getApplicationContext(), "user_id");

        // setView gives the presenter this activity as its NotificationsView before any load
        // starts.
        presenter = new NotificationsPresenter();
        presenter.setView(this);

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("Notifications");

        rvNotification.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvNotification.setItemAnimator(new DefaultItemAnimator());
        // Sets a vertical, non-reversed layout and replaces the manager set two lines above.
        rvNotification.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL, false));
        rvNotification.setFitsSystemWindows(true);
        rvNotification.addItemDecoration(new ItemDividerDecoration(this));

        // The adapter starts with an empty list that it owns. setNotifications later refills that
        // same list instead of replacing it.
        adapter = new NotificationAdapter(NotificationActivity.this, new ArrayList<NotificationResponseModel>(), this);
        rvNotification.setAdapter(adapter);

        String deviceId = PrefsHelper.loadString(NotificationActivity.this, "device_id");

        // Request body for the notification list
        JSONObject param = new JSONObject();
        // Fills the request body. It is built before the presenter call and sent as a string, so a
        // failed put only drops the keys that came after the failure.
        try {
            // The stored id goes through Integer.parseInt and back to a string, so "0042" is sent
            // as "42". A missing id sends "0". A non-numeric id throws, which is caught below, and
            // the body then lacks userId, deviceId, offset and limit.
            if (PrefsHelper.loadString(this, "user_id") != null)
                param.put("userId", String.valueOf(Integer.parseInt(PrefsHelper.loadString(this, "user_id"))));
            else
                param.put("userId", String.valueOf(0));
            // deviceId is left out of the body entirely when it was never saved, rather than being
            // sent as null.
            if (deviceId != null) param.put("deviceId", deviceId);
            // Paging values are sent as strings, and the first page is fixed at 100 entries
            // starting at offset 0.
            param.put("offset", "0");
            param.put("limit", "100");
        } catch (Exception e) {
        }
        // Results come back through the NotificationsView callbacks implemented in this class.
        presenter.loadNotifications(this, param.toString());

        // Logs the screen view once per creation, tagged with the user id read above (possibly
        // null).
        Bundle bundle=new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey,userId);
        logEvent(AnalyticsEvents.viewNotification,bundle);
    }

    /**
     * Null and empty results both show the empty-state panel and leave the adapter untouched. Any
     * non-empty list replaces the adapter's contents.
     */
    @Override
    public void showNotifications(List<NotificationResponseModel> notifications) {
        if (notifications == null || notifications.size() == 0 || notifications.isEmpty()) {
            CostraintLayout.setVisibility(View.GONE);
            llEmptyYourBid.setVisibility(View.VISIBLE);
        } else {
            CostraintLayout.setVisibility(View.VISIBLE);
            llEmptyYourBid.setVisibility(View.GONE);
            adapter.setNotifications(notifications);
        }
    }

    /**
     * Only notification rows register a click listener, so position points at a non-null model in
     * the adapter list, which also holds ad slots.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Positions include ad slots, so the adapter's own getItem is used rather than an index
        // into the presenter's list.
        NotificationResponseModel notificationResponseModel = adapter.getItem(position);

        Bundle bundle=new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey,userId);
        logEvent(AnalyticsEvents.notificationClick,bundle);

        // Type codes are matched case-insensitively from top to bottom, and the first match wins.
        // Every branch that opens a detail screen parses refId as an int and throws
        // NumberFormatException if it is not numeric.
        if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NDAM")) {
            // NDAM, NDNW, PENDING and ADDRESS_MAPPED all open DrawWinnersActivity with the same
            // arguments.
            DrawWinnersActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", 0, true,0L);
        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBDS")) {
            // Status-only types such as NBDS, NADS, NBDE, NDDU, NCT and NBBS carry no target and
            // go back to MainActivity.
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NADS")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBDE")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBHBS")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBUBS")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NUBW")) {
            // The bid result screens differ only in their two booleans: NUBW and NUBC pass
            // false,false, NDW passes false,true and NHBW passes true,false. The not-won types
            // NUBNW and NHBNW pass their single flag as false and true.
            BidResultUserActivity.launch(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", false, false, null);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NUBNW")) {
            BidResultOtherUserActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", false, null);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NUBC")) {
            BidResultUserActivity.launch(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", false, false, null);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NDW")) {
            BidResultUserActivity.launch(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", false, true, null);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NDNW")) {
            DrawWinnersActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", 0, true,0L);
        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NDDU")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("PENDING")) {
            DrawWinnersActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", 0, true,0L);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("ADDRESS_MAPPED")) {
            DrawWinnersActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", 0, true,0L);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NCT")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NCR")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBBS")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NCR")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NCR")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NCR")) {
            MainActivity.startClearTask(this);
        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NQW")) {
            // Quiz types split into two groups. NQW, NQQ, NQWGC and NQWGD open QuizWinActivity,
            // while NQNW and NQNQ open QuizWinnerActivity.
            QuizWinActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", null, true);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NQNW")) {
            QuizWinnerActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", 0, true);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NQQ")) {
            QuizWinActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", null, true);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NQNQ")) {
            QuizWinnerActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", 0, true);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NQWGC")) {
            QuizWinActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", null, true);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NQWGD")) {
            QuizWinActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", null, true);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NHBW")) {
            BidResultUserActivity.launch(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", true, false, null);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NHBNW")) {
            BidResultOtherUserActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "", "", true, null);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBHBS")) {
            MainActivity.startClearTask(this);

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NBFSS")) {
            MainActivity.startClearTask(this);
        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NFSW")) {
            // Only NFSW opens FantasyWinActivity. The other fantasy types (NFSNW, NFSWGC, NFSWGD,
            // NFSPCR) open ResultFantasyActivity.
            FantasyWinActivity.launch(this, Integer.parseInt(notificationResponseModel.getRefId()));

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NFSNW")) {
            ResultFantasyActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NFSWGC")) {
            ResultFantasyActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NFSWGD")) {
            ResultFantasyActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NFSPCR")) {
            ResultFantasyActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        } else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NKQW")) {
            // Only NKQW opens KnockoutWinActivity. NKQNW, NKQWGC and NKQWGD open
            // KnockoutWinnerActivity.
            KnockoutWinActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()), "");

        }else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NKQNW")) {
            KnockoutWinnerActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        }else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NKQWGC")) {
            KnockoutWinnerActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        }else if (notificationResponseModel.getNotificationType().equalsIgnoreCase("NKQWGD")) {
            KnockoutWinnerActivity.start(this, Integer.parseInt(notificationResponseModel.getRefId()));

        } else {//DEFAULT
            // Any type not listed above, including an unknown one, falls back to MainActivity.
            MainActivity.startClearTask(this);
        }
    }

    /**
     * The shared ad view is released before super.onDestroy while the adapter still exists. The
     * null check covers a destroy that happens before initViews has run.
     */
    @Override
    protected void onDestroy() {
        if (adapter != null)
            adapter.release();
        super.onDestroy();
    }

    /**
     * Called around the presenter's load. It only changes the visibility of the bound progress
     * bar.
     */
    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
