/*
 * Lets the user review the answers for a fantasy entry before submitting it. start packs the
 * contest id, title, entry label, coin cost and the Parceler-wrapped question list into the
 * intent. initViews reads them back, sets up the list and hands the questions to the presenter,
 * and showQuestions fills the adapter. Tapping a row opens the editor for that question, and the
 * edited copy returned in onActivityResult replaces it in the adapter. The Submit button confirms
 * the cost and sends the adapter's current list to the presenter; showSubmitMessage closes the
 * screen once the user acknowledges the reply.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyQuestion;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.FantasyEntrySubmitPresenter;
import unnamed.FantasyEntrySubmitView;
import unnamed.ItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;
import android.support.v7.widget.DefaultItemAnimator;

public class ReviewFantasyActivity extends BaseActivity implements
        FantasyEntrySubmitView,ItemClickListener {


    /**
     * Contest id that is passed to submitEntry.
     */
    private String id;
    private String title;
    /**
     * Entry label used on the button, in the review header and as the confirm dialog title; it is
     * also forwarded to the editor.
     */
    private String entry;
    /**
     * Coin cost used in the confirm text; it is 0 when the extra is missing.
     */
    private int coin;

    @BindView(R.id.rvReview)
    RecyclerView rvReview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReviewTitle)
    TextView tvReviewTitle;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ivRightAction)
    ImageView ivRightAction;

    private FantasyEntrySubmitPresenter presenter;
    private ReviewListAdapter adapter;

    public static void start(Context context, String id, String title, String entry, int coin, List<FantasyQuestion> points)
    {
        Intent intent = new Intent(context,ReviewFantasyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        intent.putExtra("entry",entry);
        intent.putExtra("coin",coin);
        // The question list is wrapped with Parceler so it can travel as a Parcelable extra;
        // initViews unwraps it from the "ques" key.
        intent.putExtra("ques", Parcels.wrap(points));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fantasy_review);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {

        presenter = new FantasyEntrySubmitPresenter();
        presenter.setView(this);
        // The right toolbar action is hidden on this screen.
        ivRightAction.setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");
        entry = getIntent().getStringExtra("entry");
        title = getIntent().getStringExtra("title");
        coin = getIntent().getIntExtra("coin",0);

        btnSubmit.setText("SUBMIT "+entry);
        tvTitle.setText(title);
        tvReviewTitle.setText(entry+" - Review");

        toolbar.setNavigationIcon(R.drawable.lsnav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rvReview.setLayoutManager(manager);
        rvReview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached before the questions are handed to the presenter, so
        // showQuestions has an adapter to fill.
        adapter = new ReviewListAdapter(new ArrayList<FantasyQuestion>(),this);
        rvReview.setAdapter(adapter);
        List<FantasyQuestion> questions = Parcels.unwrap(getIntent().getParcelableExtra("ques"));
        presenter.deliverQuestions(questions);


    }

    /**
     * Submitting goes through only after the user confirms the dialog; Cancel does nothing.
     */
    @OnClick(R.id.btnSubmit)
    void onClick()
    {

        String proDesc = "";
        // A positive cost adds a deduction line: a coin value of 1 gives "1 Coin will be
        // deducted." and 5 gives "5 Coins will be deducted."; zero or less leaves it out.
        if(coin>0)
            proDesc = "Confirm your entry for the "+title+".\n\n"+coin+(coin>1?" Coins will be deducted.":" Coin will be deducted.");
        else
            proDesc = "Confirm your entry for the "+title+".\n";
        DialogUtils.showCustomConfirmDialog(this, entry, proDesc, "Submit", "Cancel",
                new DialogUtils.ConfirmListener() {


                    @Override
                    public void onPositive() {
                        // Sends the adapter's live list, which already holds any edits applied in
                        // onActivityResult.
                        if (adapter != null)
                            presenter.submitEntry(ReviewFantasyActivity.this, adapter.getQuestions(), id);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void showSubmitMessage(String message) {
        // The analytics screen view is recorded as soon as the reply arrives, before the user
        // dismisses the alert.
        Tracker mTracker = ((LuckyStarsApplication) getApplication()).getTracker();
        mTracker.setScreenName("LS_SportsQ_Played");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        DialogUtils.showAlertDialog(this, "", message, new DialogUtils.OkListener() {
            @Override
            public void onOk() {
                // A plain "refresh" string is posted on the default bus before finishing, for any
                // subscriber that listens for it.
                EventBus.getDefault().post("refresh");
                finish();
            }
        });

    }

    @Override
    public void showQuestions(List<FantasyQuestion> questions) {
        adapter.setQuestions(questions);
    }

    /**
     * Both the system back key and the toolbar arrow come here, so leaving needs confirmation.
     * Only the positive choice finishes, and the default back handling is not called.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showConfirmDialog(this, "Your entry will be cancelled",
                "Are you sure you want to cancel this entry?", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onPositive() {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }


    @Override
    public void onItemClick(View view, int position) {
        // The editor gets one wrapped question with "is_from_my_entry" set to false; request code
        // 1004 ties its result to onActivityResult below.
        Intent intent = new Intent(this,EditFantasyEntryActivity.class);
        intent.putExtra("entry",entry);
        intent.putExtra("title",title);
        intent.putExtra("is_from_my_entry",false);
        intent.putExtra("ques",Parcels.wrap(adapter.getQuestion(position)));
        startActivityForResult(intent,1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1004 with RESULT_OK and data are taken; a cancelled edit leaves
        // the list unchanged.
        if(resultCode ==  RESULT_OK&&requestCode==1004&&data!=null)
        {
            // The edited question comes back under "mod_ques" and replaces the row with the same
            // question id.
            FantasyQuestion ques = Parcels.unwrap(data.getParcelableExtra("mod_ques"));
            adapter.updateQuestion(ques);
        }
    }
}
