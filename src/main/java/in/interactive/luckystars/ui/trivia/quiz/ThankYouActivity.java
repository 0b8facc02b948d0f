/*
 * Shows the thank-you message for a claim. start passes the prize name as an extra, initViews
 * picks the message from it, and the home button reuses onBackPressed.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.main.MainActivity;

import unnamed.BaseActivity;

/**
 * Shown once a prize claim (quiz, SportsQ or knockout) has been sent with its delivery address.
 * Its button and Back both return to a fresh MainActivity.
 */
public class ThankYouActivity extends BaseActivity {

    public static void start(Context context, String prizeName) {
        Intent starter = new Intent(context, ThankYouActivity.class);
        starter.putExtra("prize_name", prizeName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        initViews();
    }

    @Override
    protected void initViews() {
        TextView tvMessage = (TextView) findViewById(R.id.tv_thank_you_message);
        String prizeName = getIntent().getStringExtra("prize_name");
        // A missing or empty name falls back to the plain message. Otherwise the name fills the
        // placeholder in the prize message.
        if (TextUtils.isEmpty(prizeName)) {
            tvMessage.setText(R.string.thank_you_message);
        } else {
            tvMessage.setText(getString(R.string.thank_you_prize_message, prizeName));
        }
        findViewById(R.id.btn_thank_you_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating to onBackPressed keeps the button and the Back key on one path.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called. Instead of returning to the claim screens beneath, MainActivity is
        // started with startClearTask and this screen is finished.
        MainActivity.startClearTask(this);
        finish();
    }
}
