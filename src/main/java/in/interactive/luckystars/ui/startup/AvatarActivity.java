/*
 * Shows a grid of avatars fetched from the server and returns the one the user taps to the caller
 * as an activity result. onCreate binds the grid and the empty-state text, sets up the toolbar,
 * starts loadAvatars and logs an analytics event. The grid's click listener looks up the tapped
 * avatar by position in the avatars field, which loadAvatars sets to the same list it gives the
 * adapter.
 */
package in.interactive.luckystars.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.AvatarResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEvents;
import com.google.firebase.analytics.FirebaseAnalytics;
import unnamed.AppConstants;
import unnamed.TaskCallback;
import unnamed.AvatarAdapter;
import unnamed.AvatarListTask;
import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;
import unnamed.FontUtils;
import com.google.gson.Gson;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsHelper;
import unnamed.ResponseStatus;
import com.google.gson.reflect.TypeToken;

public class AvatarActivity extends AppCompatActivity {

    Toolbar toolbar;
    GridView avatarGrid;
    Context context;
    AvatarAdapter avatarAdapter;
    /**
     * loadAvatars replaces this with the parsed server list, and the click handler indexes into it
     * by grid position.
     */
    ArrayList<AvatarResponseModel> avatars = new ArrayList<>();

    FirebaseAnalytics tracker;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_avatar);
        tracker = FirebaseAnalytics.getInstance(AvatarActivity.this);
        context = AvatarActivity.this;
        avatarGrid = (GridView) findViewById(R.id.avatarGrid);
        emptyView = (TextView) findViewById(R.id.txtEmptyNote);

        setupToolbar();
        loadAvatars();

        String cust_id = PrefsHelper.loadString(AvatarActivity.this, "user_id");
        Bundle params = new Bundle();
        params.putString(AnalyticsEvents.userIdKey, cust_id);
        tracker.logEvent(AnalyticsEvents.viewLuckyCharm, params);

        // Returns result code 5, not RESULT_OK, with the avatar id and picture in the extras, then
        // finishes. The caller has to check for code 5.
        avatarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(AppConstants.avatarIdKey, avatars.get(position).getAvatarId());
                intent.putExtra(AppConstants.emptyNote, avatars.get(position).getAvatarPic());
                setResult(5, intent);
                finish();
            }
        });
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.choose_avatar);
        title.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * Runs AvatarListTask under a progress dialog. On a response it parses the JSON into
     * AvatarResponseModel objects and shows either the grid or the empty note, never both; other
     * statuses leave the views as laid out.
     */
    public void loadAvatars() {

        ProgressDialogHelper.showProgress(AvatarActivity.this);
        AvatarListTask task = new AvatarListTask(AvatarActivity.this, new TaskCallback() {

            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {

                Gson gson = new Gson();
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    ProgressDialogHelper.dismissProgress();
                    avatars.clear();

                    // TypeToken keeps the generic List type so Gson yields AvatarResponseModel
                    // objects; the cast assumes Gson returns an ArrayList for a List target.
                    Type returnType = new TypeToken<List<AvatarResponseModel>>() {
                    }.getType();
                    avatars = (ArrayList<AvatarResponseModel>) gson.fromJson(result.toString(), returnType);

                    // For example, an empty JSON array hides the grid and shows the empty note.
                    if (avatars.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        avatarGrid.setVisibility(View.VISIBLE);
                        avatarAdapter = new AvatarAdapter(
                                getApplicationContext(), avatars);
                        avatarGrid.setAdapter(avatarAdapter);
                    } else {
                        avatarGrid.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);

                    }


                }
            }
        });
        task.execute();
    }

}
