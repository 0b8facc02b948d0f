/*
 * Shows the live state of one knockout the user has joined: prize slabs, a countdown to closing,
 * lives, coins and a live user count. initViews reads the extras and asks KnockoutDetailPresenter
 * for the details and, when no share text is stored, the referral code. showKnockoutDetail fills
 * the views and starts the countdown. A socket.io client listens for "counter" events and updates
 * the live count on the UI thread. onDestroy stops both the timer and the socket, and the "src"
 * extra decides whether closing goes back or restarts MainActivity.
 */
package in.interactive.luckystars.ui.knockout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutDetailModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.main.MainActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;

import unnamed.AppShareHelper;
import unnamed.BaseActivity;
import unnamed.ServerUrl;
import unnamed.DialogUtils;
import org.json.JSONObject;
import org.json.JSONException;
import unnamed.KnockoutDetailPresenter;
import unnamed.KnockoutDetailView;
import unnamed.PrefsHelper;
import unnamed.ServerUrl;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import io.socket.client.IO;

public class KnockoutParticipatedActivity extends BaseActivity implements KnockoutDetailView{

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.iv_right_action)
	ImageView ivRightAction;

	@BindView(R.id.rv_prize)
	RecyclerView rvPrize;

	@BindView(R.id.pb_progress)
	ProgressBar pbProgress;

	@BindView(R.id.tv_closes_time)
	TextView tv_ClosesTime;

	@BindView(R.id.tv_life_count)
	TextView tvLifeCount;

	@BindView(R.id.iv_product)
	ImageView ivProduct;

	@BindView(R.id.tv_prize_message)
	TextView tvPrizeMessage;

	@BindView(R.id.tv_live_users)
	TextView tvLiveUser;

	@BindView(R.id.tv_coin_count)
	TextView tvCoinCount;

	private CountDownTimer countDownTimer;

	private KnockoutParticipatedPrizeAdapter prizeAdapter;

	private int knockoutId;

	private String knockoutTitle;

	private String infoUrl;


	private Emitter.Listener socketListener;
	private Socket socketClient;

	private KnockoutDetailPresenter presenter;

	private String referalShareText = "";

	private String source;

	private String liveCount;

	public KnockoutParticipatedActivity(){
		try {
			socketClient = IO.socket(ServerUrl.of("http://socket.example:5400"));
		} catch (URISyntaxException e) {
		}
	}

	public static void start(Context context, int knockoutId, String knockoutTitle, String source) {
		Intent intent = new Intent(context, KnockoutParticipatedActivity.class);
		intent.putExtra("knockout_id", knockoutId);
		intent.putExtra("knockout_title", knockoutTitle);
		intent.putExtra("src", source);
		context.startActivity(intent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_knockout_participated);
		ButterKnife.bind(this);
		// initViews must run before the socket registration below, because it is what creates
		// socketListener.
		initViews();

		socketClient.on("counter", socketListener);
		socketClient.connect();
	}

	@Override
	protected void initViews() {
		// A missing id falls back to 0.
		this.knockoutId = getIntent().getIntExtra("knockout_id", 0);
		this.knockoutTitle = getIntent().getStringExtra("knockout_title");
		source = getIntent().getStringExtra("src");

		presenter = new KnockoutDetailPresenter();
		presenter.setView(this);

		// The detail URL ends with the knockout id, so id 12 requests ".../quiz/12".
		presenter.loadKnockoutDetail(this, "https://api.example/api/knockout/quiz/"+knockoutId);

		tvTitle.setText(knockoutTitle);

		toolbar.setNavigationIcon(R.drawable.ic_close);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Arrivals from the complete and play screens restart MainActivity with a cleared
				// task instead of returning to those screens.
				if(source.equals("KnockoutComplete") || source.equals("KnockoutPlay")){
					MainActivity.startClearTask(KnockoutParticipatedActivity.this);
					finish();
				}else {
					onBackPressed();
				}
			}
		});

		ivRightAction.setVisibility(View.GONE);

		// A stored share text saves a request; a null or empty value asks the presenter, which
		// replies through showReferralCode.
		referalShareText = PrefsHelper.loadString(this, "referal_code_share_text");
		if(referalShareText == null || referalShareText.isEmpty()) {
			presenter.loadReferralCode(this);
		}

		// The adapter starts empty with -1 as the user's slab until updateSlabs supplies real
		// data.
		prizeAdapter = new KnockoutParticipatedPrizeAdapter(this, new ArrayList<>(), -1);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
				false);
		rvPrize.setLayoutManager(layoutManager);
		rvPrize.setNestedScrollingEnabled(false);
		rvPrize.setAdapter(prizeAdapter);

		socketListener = new Emitter.Listener() {
			@Override
			public void call(final Object... args) {
				// The callback updates views, so the work is posted to the UI thread. args[0] must
				// be a JSONObject, and a missing "count" leaves the shown value unchanged.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						JSONObject data = (JSONObject) args[0];
						try {
							liveCount = data.getString("count");
							showLiveUsers(liveCount);
						} catch (JSONException e) {
						}
					}
				});
			}
		};
	}

	private void showLiveUsers(String liveCount) {
		// An empty or null count leaves the previous value on screen.
		if (!TextUtils.isEmpty(liveCount)) {
			tvLiveUser.setText(liveCount);
		}
	}

	@Override
	public void showReferralCode(UserResponseModelWithCoins model) {
		// The text is kept only in memory here; it is written to prefs when the life count is
		// tapped.
		referalShareText = model.getReferalCodeShareText();
	}


	@OnClick({R.id.btn_prize_info, R.id.tv_life_count})
	public void onClick(View v){
		if(v.getId() == R.id.btn_prize_info){
			// infoUrl stays null until showKnockoutDetail has run.
			WebInfoActivity.start(this, knockoutTitle, 0, infoUrl, null);
		}else if(v.getId() == R.id.tv_life_count){
			// Stores the share text under "getAppShareText" and shares it; nothing happens
			// while the text is null.
			if(referalShareText != null) {
				PrefsHelper.saveString(this, "getAppShareText", referalShareText);
				AppShareHelper.share(KnockoutParticipatedActivity.this,
						"");
			}
		}
	}

	@Override
	public void onBackPressed() {
		if(source.equals("KnockoutComplete") || source.equals("KnockoutPlay")){
			MainActivity.startClearTask(KnockoutParticipatedActivity.this);
			finish();
		}else {
			super.onBackPressed();
		}
	}

	private void startCountdown(long timeLeft) {
		// Cancelling first keeps repeated detail loads from running two timers over the same text
		// view.
		cancelCountdown();
		// A zero or negative time left starts no timer and leaves the closing text unchanged.
		if(timeLeft > 0) {
			countDownTimer = new CountDownTimer(timeLeft, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					updateCountdownText(millisUntilFinished);
				}

				@Override
				public void onFinish() {
					tv_ClosesTime.setText("Closed");
					// When time runs out, the screen closes through the same source-dependent
					// rules as back.
					onBackPressed();
				}
			}.start();
		}
	}

	private void cancelCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	public void showKnockoutDetail(KnockoutDetailModel knockoutDetailModel) {
		infoUrl = knockoutDetailModel.getInfoUrl();
		tvTitle.setText(knockoutDetailModel.getTitle());

		DialogUtils.loadImageWithResource(ivProduct, knockoutDetailModel.getImageUrl(), R.drawable.prize_default_img);
		startCountdown(knockoutDetailModel.getTimeLeftToClose());
		prizeAdapter.updateSlabs(knockoutDetailModel.getSlabs(), knockoutDetailModel.getMySlab());

		tvPrizeMessage.setText(knockoutDetailModel.getAlertMessage());
		tvPrizeMessage.setVisibility(View.VISIBLE);
		tvLifeCount.setText(String.valueOf(knockoutDetailModel.getReferalLifeBalance()));

		// Coins are hidden when the participation coin count is zero or negative.
		if(knockoutDetailModel.getParticipationCoins() > 0){
			tvCoinCount.setVisibility(View.VISIBLE);
			tvCoinCount.setText(String.valueOf(knockoutDetailModel.getParticipationCoins()));
		}else{
			tvCoinCount.setVisibility(View.GONE);
		}
	}

	private void updateCountdownText(long timeLeftInMillis) {
		// For example, 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, giving
		// "Closes in 1d : 1h : 1m : 1s".
		long days = timeLeftInMillis / (1000 * 60 * 60 * 24);
		timeLeftInMillis -= (days * 1000 * 60 * 60 * 24);

		long hours = timeLeftInMillis / (1000 * 60 * 60);
		timeLeftInMillis -= (hours * (1000 * 60 * 60));

		long minutes = timeLeftInMillis / (1000 * 60);
		timeLeftInMillis -= (minutes * (1000 * 60));

		long seconds = timeLeftInMillis / 1000;

		// Only leading zero units are dropped, so 3,600,000 ms shows "Closes in 1h : 0m : 0s".
		if (days > 0) {
			tv_ClosesTime.setText("Closes in " + days + "d : " + hours + "h : " + minutes + "m : " + seconds + "s");
		} else if (hours > 0) {
			tv_ClosesTime.setText("Closes in " + hours + "h : " + minutes + "m : " + seconds + "s");
		} else if (minutes > 0) {
			tv_ClosesTime.setText("Closes in " + minutes + "m : " + seconds + "s");
		} else {
			tv_ClosesTime.setText("Closes in " + seconds + "s");
		}
	}

	@Override
	protected void onDestroy() {
		cancelCountdown();

		// Disconnecting and removing the listener keeps late "counter" events from reaching the
		// destroyed activity.
		if(socketClient != null) {
			socketClient.disconnect();
			socketClient.off("counter", socketListener);
		}


		super.onDestroy();
	}

	@Override
	public void showProgress() {
		pbProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		pbProgress.setVisibility(View.GONE);
	}
}
