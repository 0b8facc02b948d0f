/*
 * Shows a completion screen with a title and message passed as intent extras through start. Its
 * only button opens KnockoutParticipatedActivity for the same knockout and then finishes this
 * screen. Back is swallowed, so that button is the way forward.
 */
package in.interactive.luckystars.ui.knockout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;

public class KnockoutCompleteActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.tv_congo_message)
	TextView tvCongoMessage;

	private String displayMessage;
	private String knockoutTitle;
	private int knockoutId;

	public static void start(Context context, String message, String title, int knockoutId){
		Intent i = new Intent(context, KnockoutCompleteActivity.class);
		i.putExtra("display_msg", message);
		i.putExtra("knockout_title", title);
		i.putExtra("knockout_id", knockoutId);
		context.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_knockout_complete);
		ButterKnife.bind(this);

		initViews();
	}

	@Override
	protected void initViews() {
		if(getIntent() != null){
			// A missing id falls back to 0, which is then passed on to the next screen.
			knockoutId = getIntent().getIntExtra("knockout_id", 0);
			displayMessage = getIntent().getStringExtra("display_msg");
			knockoutTitle = getIntent().getStringExtra("knockout_title");
		}

		tvCongoMessage.setText(displayMessage);
		tvTitle.setText(knockoutTitle);
	}

	@Override
	public void onBackPressed() {
		// Back is ignored on this screen.
	}

	@OnClick(R.id.btn_participation_status)
	public void onClick(View view){
		// The "KnockoutComplete" source makes the next screen's close and back actions restart
		// MainActivity with a cleared task, since this screen is already finished.
		KnockoutParticipatedActivity.start(this, knockoutId, knockoutTitle, "KnockoutComplete");

		finish();
	}
}
