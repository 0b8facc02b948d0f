/*
 * Lets the user turn four kinds of notification on or off, and keeps each choice both on the
 * server and in local preferences. initViews loads the four stored strings and the user id, logs
 * an analytics event, and then calls setupViews. setupViews sets each switch from its stored
 * string and only afterwards attaches a listener. A toggle posts a JSON key/value pair through
 * MapParamsApiTask, and the callback either saves the matching ON/OFF string or calls revertSwitch
 * to put the switch back. The four switches repeat one pattern and differ only in the server key,
 * the preference key and the stored strings.
 */
package in.interactive.luckystars.ui.startup;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import org.json.JSONObject;
import unnamed.MapParamsApiTask;
import unnamed.PrefsHelper;
import unnamed.ResponseStatus;
import unnamed.TaskCallback;

public class NotificationSettingActivity extends BaseActivity {
    @BindView(R.id.swGeneralNoti) Switch swGeneralNoti;
    @BindView(R.id.swDrawNoti) Switch swDrawNoti;
    @BindView(R.id.swBidNoti) Switch swBidNoti;
    @BindView(R.id.swWinnersNoti) Switch swWinnersNoti;
    @BindView(R.id.tvGeneralNoti) TextView tvGeneralNoti;
    @BindView(R.id.tvDrawNoti) TextView tvDrawNoti;
    @BindView(R.id.tvBidNoti) TextView tvBidNoti;
    @BindView(R.id.tvWinnersNoti) TextView tvWinnersNoti;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds only the most recent update request: each toggle overwrites it, while earlier requests
     * keep running and still deliver their callbacks.
     */
    private MapParamsApiTask updateTask;
    /**
     * Filled by initViews from preferences before setupViews reads them, so the empty-string
     * defaults are replaced by whatever loadString returns.
     */
    private String userId, generalNotiSetting = "", drawNotiSetting = "", bidNotiSetting = "", winnersNotiSetting = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_notification_setting);
        // Binding must come before initViews, because setupViews dereferences the bound toolbar,
        // title and switches.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
    }

    public void setupViews() {
        tvTitle.setText("Notification Settings");
        // The back arrow simply delegates to onBackPressed, so it behaves like the system back
        // button.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A null value leaves the switch as the layout set it, and any non-null value other than
        // exactly "GeneralOFF" checks it; the other three switches follow the same rule with their
        // own OFF strings. The states are restored before any listener is attached, so restoring
        // the saved state sends no request to the server.
        if (generalNotiSetting != null) {
            if (generalNotiSetting.equals("GeneralOFF")) {
                swGeneralNoti.setChecked(false);
            } else {
                swGeneralNoti.setChecked(true);
            }
        }
        if (drawNotiSetting != null) {
            if (drawNotiSetting.equals("DrawOFF")) {
                swDrawNoti.setChecked(false);
            } else {
                swDrawNoti.setChecked(true);
            }
        }
        if (bidNotiSetting != null) {
            if (bidNotiSetting.equals("BidOFF")) {
                swBidNoti.setChecked(false);
            } else {
                swBidNoti.setChecked(true);
            }
        }
        if (winnersNotiSetting != null) {
            if (winnersNotiSetting.equals("WinnersOFF")) {
                swWinnersNoti.setChecked(false);
            } else {
                swWinnersNoti.setChecked(true);
            }
        }
        // Each switch sends its new state to the server; the local preference is only updated once a response arrives.
        swGeneralNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Captured so that revertSwitch can reattach this same listener after quietly
                // restoring the switch.
                final CompoundButton.OnCheckedChangeListener listener = this;
                JSONObject mapAuth = new JSONObject();
                try {
                    // Both branches send the same updateKey and differ only in updateValue, which
                    // is the string "true" or "false" rather than a JSON boolean.
                    if (isChecked) {
                        mapAuth.put("updateKey", "GENERAL_NOTIFICATION");
                        mapAuth.put("updateValue", "true");
                    } else {
                        mapAuth.put("updateKey", "GENERAL_NOTIFICATION");
                        mapAuth.put("updateValue", "false");
                    }

                } catch (Exception e) {
                }
                // The request body is the JSON text, for example updateKey GENERAL_NOTIFICATION
                // with updateValue "true" when the switch is turned on. The callback captures
                // isChecked, so it acts on the state this particular toggle asked for, even if the
                // user toggles again before it returns.
                updateTask = new MapParamsApiTask(NotificationSettingActivity.this, "https://api.example/app/api/user_device/update_notification_setting", mapAuth.toString(), new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int identifier) {
                        // The preference changes only on RESPONSE_RECEIVED; on any other status
                        // the switch is moved back and a message is shown.
                        if (status == ResponseStatus.RESPONSE_RECEIVED) {
                            if (isChecked) {
                                PrefsHelper.saveString(NotificationSettingActivity.this, "generalNoti", "GeneralON");
                            } else {
                                PrefsHelper.saveString(NotificationSettingActivity.this, "generalNoti", "GeneralOFF");
                            }
                        } else {
                            // !isChecked is the state before this toggle. A failed attempt to turn
                            // the switch on leaves it off again, and the stored preference stays
                            // as it was.
                            revertSwitch(buttonView, listener, !isChecked);
                        }
                    }
                });
                updateTask.execute();
            }
        });
        swDrawNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                final CompoundButton.OnCheckedChangeListener listener = this;
                JSONObject mapAuth = new JSONObject();
                try {
                    if (isChecked) {
                        mapAuth.put("updateKey", "DRAW_NOTIFICATION");
                        mapAuth.put("updateValue", "true");
                    } else {
                        mapAuth.put("updateKey", "DRAW_NOTIFICATION");
                        mapAuth.put("updateValue", "false");
                    }

                } catch (Exception e) {
                }
                updateTask = new MapParamsApiTask(NotificationSettingActivity.this, "https://api.example/app/api/user_device/update_notification_setting", mapAuth.toString(), new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int identifier) {
                        if (status == ResponseStatus.RESPONSE_RECEIVED) {
                            if (isChecked) {
                                // These strings must match what setupViews compares against,
                                // "DrawOFF" in particular, or a saved off state would read back as
                                // on after a restart.
                                PrefsHelper.saveString(NotificationSettingActivity.this, "drawNoti", "DrawON");
                            } else {
                                PrefsHelper.saveString(NotificationSettingActivity.this, "drawNoti", "DrawOFF");
                            }
                        } else {
                            revertSwitch(buttonView, listener, !isChecked);
                        }
                    }
                });
                updateTask.execute();
            }
        });
        swBidNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                final CompoundButton.OnCheckedChangeListener listener = this;
                JSONObject mapAuth = new JSONObject();
                try {
                    if (isChecked) {
                        mapAuth.put("updateKey", "BID_NOTIFICATION");
                        mapAuth.put("updateValue", "true");
                    } else {
                        mapAuth.put("updateKey", "BID_NOTIFICATION");
                        mapAuth.put("updateValue", "false");
                    }

                } catch (Exception e) {
                }
                updateTask = new MapParamsApiTask(NotificationSettingActivity.this, "https://api.example/app/api/user_device/update_notification_setting", mapAuth.toString(), new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int identifier) {
                        if (status == ResponseStatus.RESPONSE_RECEIVED) {
                            if (isChecked) {
                                // Saved under "bidsNoti", the same key initViews loads into
                                // bidNotiSetting, while the server key here is BID_NOTIFICATION.
                                PrefsHelper.saveString(NotificationSettingActivity.this, "bidsNoti", "BidON");
                            } else {
                                PrefsHelper.saveString(NotificationSettingActivity.this, "bidsNoti", "BidOFF");
                            }
                        } else {
                            revertSwitch(buttonView, listener, !isChecked);
                        }
                    }
                });
                updateTask.execute();
            }
        });
        swWinnersNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                final CompoundButton.OnCheckedChangeListener listener = this;
                JSONObject mapAuth = new JSONObject();
                try {
                    if (isChecked) {
                        // WINNER_NOTIFICATION on the server pairs with the "winnersNoti"
                        // preference and the WinnersON/WinnersOFF strings.
                        mapAuth.put("updateKey", "WINNER_NOTIFICATION");
                        mapAuth.put("updateValue", "true");
                    } else {
                        mapAuth.put("updateKey", "WINNER_NOTIFICATION");
                        mapAuth.put("updateValue", "false");
                    }

                } catch (Exception e) {
                }
                updateTask = new MapParamsApiTask(NotificationSettingActivity.this, "https://api.example/app/api/user_device/update_notification_setting", mapAuth.toString(), new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object result, ResponseStatus status, int identifier) {
                        if (status == ResponseStatus.RESPONSE_RECEIVED) {
                            if (isChecked) {
                                PrefsHelper.saveString(NotificationSettingActivity.this, "winnersNoti", "WinnersON");
                            } else {
                                PrefsHelper.saveString(NotificationSettingActivity.this, "winnersNoti", "WinnersOFF");
                            }
                        } else {
                            revertSwitch(buttonView, listener, !isChecked);
                        }
                    }
                });
                updateTask.execute();
            }
        });
    }

    /**
     * Removing the listener first stops setChecked from firing onCheckedChanged. Otherwise the
     * reverted state would send a second request, and if that request also failed, it would revert
     * and send again. The message is then shown with the application context.
     */
    private void revertSwitch(CompoundButton button, CompoundButton.OnCheckedChangeListener listener, boolean checked) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        button.setOnCheckedChangeListener(listener);
        Toast.makeText(getApplicationContext(), "Could not update notification settings", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending updates are left running so that their callbacks still save preferences.
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The user id is only used here, for the analytics bundle logged below.
        userId = PrefsHelper.loadString(this, "user_id");
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.notificationSettings, bundle);
        // Each key must match the one its switch's callback saves under. setupViews is called last
        // because it reads these four fields.
        generalNotiSetting = PrefsHelper.loadString(getApplicationContext(), "generalNoti");
        drawNotiSetting = PrefsHelper.loadString(getApplicationContext(), "drawNoti");
        bidNotiSetting = PrefsHelper.loadString(getApplicationContext(), "bidsNoti");
        winnersNotiSetting = PrefsHelper.loadString(getApplicationContext(), "winnersNoti");
        setupViews();
    }

}
