/*
 * Lists the user's saved addresses in a vertical RecyclerView. onCreate builds the toolbar, reads
 * the flow extras, sets up the views and then calls loadAddresses. loadAddresses runs an
 * AddressListTask under a progress dialog and parses its JSON result with Gson into
 * AddressListResponseModel objects. The flow extras go to AddressAdapter along with the list, and
 * the add button sits in a static field that onDestroy resets.
 */
package in.interactive.luckystars.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.AddressListResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AddressAdapter;
import unnamed.AddressListTask;
import unnamed.TaskCallback;
import unnamed.AppConstants;
import unnamed.DialogUtils;
import unnamed.FontUtils;
import android.support.v7.widget.DefaultItemAnimator;
import com.google.gson.Gson;
import unnamed.ProgressDialogHelper;
import unnamed.ResponseStatus;
import com.google.gson.reflect.TypeToken;

public class AddressListActivity extends Activity {


    Toolbar toolbar;
    private TextView titleView;

    RecyclerView recyclerView;
    AddressAdapter adapter;
    /**
     * Each successful load replaces this list wholesale with the parsed one.
     */
    ArrayList<AddressListResponseModel> addresses = new ArrayList<>();
    /**
     * The empty-string defaults hold only until readIntentExtras, which overwrites them, with null
     * for any missing extra, whenever the activity has an intent.
     */
    String source = "";
    String flowId = "";
    private String drawId = "";
    /**
     * Being static, this field outlives the instance that set it; onDestroy resets it.
     */
    public static Button addButton;
    private boolean isHyperBidStar;
    private int addressType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_address_book);
        setupToolbar();
        readIntentExtras();

        addButton = (Button) findViewById(R.id.addAddress);
        titleView = (TextView) findViewById(R.id.txtHeader);
        addButton.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        titleView.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        recyclerView = (RecyclerView) findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Replaces the layout manager set above with an explicit vertical, non-reversed one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setFitsSystemWindows(true);

        loadAddresses();
    }

    private void readIntentExtras() {
        Intent i = getIntent();
        if (i != null) {
            source = i.getStringExtra(AppConstants.checkAddressKey);
            flowId = i.getStringExtra(AppConstants.screenNameKey);
            isHyperBidStar = i.getBooleanExtra("is_hyper_bid_star", false);
            drawId = i.getStringExtra("draw_id");
            addressType = i.getIntExtra("type",0);
        }
    }

    private void setupToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.my_addresses);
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
     * Shows the progress dialog and fetches the addresses; the callback dismisses the dialog
     * first, whatever the status.
     */
    public void loadAddresses() {
        ProgressDialogHelper.showProgress(AddressListActivity.this);

        AddressListTask task = new AddressListTask(AddressListActivity.this, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                Gson gson = new Gson();
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {

                    // TypeToken captures the generic List type so Gson builds model objects rather
                    // than maps. The cast relies on Gson producing an ArrayList for a List target.
                    Type returnType = new TypeToken<List<AddressListResponseModel>>() {
                    }.getType();
                    addresses = (ArrayList<AddressListResponseModel>) gson.fromJson(result.toString(), returnType);


                    Log.e("size", addresses.size() + "");
                    // An empty result sets no adapter, so the list shows no rows and no
                    // placeholder.
                    if (addresses.size() > 0) {
                        adapter = new AddressAdapter(AddressListActivity.this, getApplicationContext(), addresses, source, flowId, isHyperBidStar, drawId, addressType);
                        recyclerView.setAdapter(adapter);
                    }
                } else if (status == ResponseStatus.USER_NOT_FOUND) {
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        });
        task.execute();
    }

    @Override
    protected void onDestroy() {
        // Clears the static button only while it still refers to this activity's own view, so a
        // newer instance that has replaced it keeps its reference.
        if (addButton == findViewById(R.id.addAddress)) {
            addButton = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
