/*
 * Runs the quiz question that qualifies a user for a draw: it shows the question with its answer
 * options, sends the chosen option and reacts to the outcome. initViews reads the gate pass model
 * and tile info from the intent, creates a QuestionPresenter and asks it to load the draw; the
 * presenter answers through the QuestionView callbacks here. showQuestion must run before
 * showOptions, because it creates the RadioGroup that showOptions fills. After a wrong answer the
 * first error message is shown and a question is reloaded, after a right one the pass model goes
 * to GatePassHandler, and going back posts "refresh" on EventBus.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.GetPassResponseParcebleModel;
import in.interactive.luckystars.model.QuestionsResponseModel;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.model.WrongAnswerHandel;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.GatePassHandler;
import unnamed.AnalyticsEvents;
import unnamed.QuestionPresenter;
import unnamed.QuestionView;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;
import android.support.v4.content.ContextCompat;

public class DrawParticipationActivity extends BaseActivity implements QuestionView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_ques_container)
    LinearLayout llQuesContainer;

    @BindView(R.id.tv_question)
    TextView tvQuestion;

    @BindView(R.id.iv_product)
    ImageView ivProduct;

    @BindView(R.id.sv_ques_view)
    ScrollView svQuesView;

    @BindView(R.id.tv_sorry_message)
    TextView tvSorryMessage;

    @BindView(R.id.rl_sorry_message)
    RelativeLayout rlSorryMessage;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.tv_question_counter_title)
    TextView tvQuestionCounterTitle;

    @BindView(R.id.btn_go_back)
    Button btnGoBack;

    /**
     * Replaced by a new group on each showQuestion; the checked-change listener and
     * markSelectedAnswer both read the current one.
     */
    private RadioGroup optionsGroup;
    /**
     * Copied from the pass model in initViews and reused for loadDraw and for reloading the
     * question after a wrong answer.
     */
    private int refId;
    private QuestionPresenter presenter;
    private String userId;
    /**
     * Source of the ref type and id for every analytics bundle and for the submitted answer; it is
     * also handed on after a correct answer.
     */
    private GetPassResponseParcebleModel passModel;
    private GatePassHandler navigator;
    private TileInfo tileInfo;


    /**
     * Posts the plain string "refresh" on the default EventBus before closing, so String
     * subscribers elsewhere can reload; onBackPressed does the same.
     */
    @OnClick(R.id.btn_go_back)
    public void click(View view) {
        EventBus.getDefault().post("refresh");
        finish();
    }

    public static void start(Context context, GetPassResponseParcebleModel model, TileInfo tileInfo) {
        Intent intent = new Intent(context, DrawParticipationActivity.class);
        // The pass model goes in as a Parcelable itself while tile info is wrapped with Parcels;
        // initViews reads each back the same way under these keys.
        intent.putExtra("ParcebleModel", model);
        intent.putExtra("tile_info_extra",Parcels.wrap(tileInfo));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trivia_draw_participation);
        ButterKnife.bind(this);
        initAnalytics();
        // initViews runs before setupToolbar so tileInfo is already set when the title is chosen.
        initViews();
        setupToolbar();

        Tracker tracker = ((LuckyStarsApplication) getApplication()).getTracker();
        tracker.setScreenName("LS_Draw_Playing");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    /**
     * Must run after showQuestion assigns optionsGroup, since the listener is attached to that
     * instance.
     */
    private void setOptionListener() {
        optionsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The callback argument is not used; the checked id is read back from the group
                // and used as a child position.
                int selectedId = optionsGroup.getCheckedRadioButtonId();
                AppCompatRadioButton radioButton = (AppCompatRadioButton) optionsGroup.getChildAt(selectedId);
                int optionId = (int) radioButton.getTag();
                // The chosen option is restyled before the network check, so it looks selected
                // even when nothing is sent.
                radioButton.setTextColor(Color.parseColor("#ffffff"));
                radioButton.setBackground(ContextCompat.getDrawable(DrawParticipationActivity.this, R.drawable.option_selected));
                radioButton.setPadding(20, 20, 20, 20);
                radioButton.setTextSize(20);
                if (isNetworkAvailable()) {
                    // Only a positive option id is logged and submitted; a tag of zero or less
                    // does nothing further.
                    if (optionId > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString(AnalyticsEvents.userIdKey, userId);
                        bundle.putString(AnalyticsEvents.drawTypeKey, passModel.getRefType());
                        bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(passModel.getRefId()));
                        logEvent(AnalyticsEvents.answerQuestion, bundle);
                        // Sends the draw ref id, the current question's id and the chosen option
                        // id.
                        presenter.submitAnswer(DrawParticipationActivity.this, passModel.getRefId(),
                                presenter.getQuestion().getQuestionId(), optionId);
                    }
                } else {
                    showConnectionError();
                }
            }
        });
    }

    /**
     * Ok closes the screen; unlike click and onBackPressed, no "refresh" event is posted.
     */
    private void showConnectionError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialog);
        builder.setMessage("Check your connection and try again.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the presenter holds a question; after that the screen posts
        // "refresh" and closes. super.onBackPressed is not called, so this is the only way back
        // closes it.
        if (presenter.getQuestion() != null) {
            if (presenter.getQuestion().getTotalWrongAnswers() != null && presenter.getQuestion().getTotalWrongAnswers() >= 3) {
                EventBus.getDefault().post("refresh");
                finish();
            } else {
                EventBus.getDefault().post("refresh");
                finish();
            }

        }

    }

    private void setupToolbar() {
        if (tileInfo != null) {
            // Without tile info the title keeps the layout's text.
            tvTitle.setText(tileInfo.getTitleTitle());
        }
        // The toolbar arrow goes through onBackPressed, so it follows the same rules as the system
        // back key.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initViews() {
        passModel = getIntent().getParcelableExtra("ParcebleModel");
        Parcelable inTileParcelable = getIntent().getParcelableExtra("tile_info_extra");
        tileInfo = (TileInfo) Parcels.unwrap(inTileParcelable);
        refId = passModel.getRefId();

        presenter = new QuestionPresenter();
        presenter.setView(this);
        // Read from preferences under "user_id"; in this class it only feeds the analytics
        // bundles.
        userId = PrefsHelper.loadString(getApplicationContext(), "user_id");
        navigator = new GatePassHandler();
        presenter.loadDraw(this, refId);
    }

    @Override
    public void showQuestion(QuestionsResponseModel responseModel) {
        // Clearing the container removes the previous question's option group, so a reloaded
        // question does not stack options under the old ones.
        llQuesContainer.removeAllViews();
        tvQuestionCounterTitle.setVisibility(View.VISIBLE);
        // Shows wrong answers plus one, so two wrong answers gives "ATTEMPT 3/3". A missing
        // count is shown as the first attempt.
        tvQuestionCounterTitle.setText("ATTEMPT " + (responseModel.getTotalWrongAnswers() != null
                ? responseModel.getTotalWrongAnswers() + 1 : 1) + "/3");
        tvQuestion.setText(responseModel.getQuestion());
        llQuesContainer.setTag(responseModel.getQuestion());
        // A fresh group starts with nothing checked, so the listener fires again for the first
        // pick on the new question.
        optionsGroup = new RadioGroup(this);
        optionsGroup.setOrientation(RadioGroup.VERTICAL);
        setOptionListener();

    }

    @Override
    public void showOptions(List<QuestionsResponseModel.Option> optionsList) {
        // Each option's answer id becomes the button's tag for the listener to read; an empty list
        // adds an empty group.
        AppCompatRadioButton[] appCompatRadioButtons = new AppCompatRadioButton[optionsList.size()];
        for (int i = 0; i < optionsList.size(); i++) {
            appCompatRadioButtons[i] = new AppCompatRadioButton(this);
            appCompatRadioButtons[i].setBackground(ContextCompat.getDrawable(this, R.drawable.option_default));
            // the id equals the child index, so getChildAt(checkedId) finds the button again
            appCompatRadioButtons[i].setId(i);
            appCompatRadioButtons[i].setTag(optionsList.get(i).getAnswerOptionId());
            appCompatRadioButtons[i].setText(optionsList.get(i).getAnswer());
            appCompatRadioButtons[i].setGravity(Gravity.CENTER);
            appCompatRadioButtons[i].setPadding(20, 20, 20, 20);
            appCompatRadioButtons[i].setTextColor(Color.parseColor("#4A4A4A"));
            appCompatRadioButtons[i].setTextSize(20);
            // A transparent button drawable hides the radio circle, so only the background
            // drawables show the default, selected, right or wrong state.
            appCompatRadioButtons[i].setButtonDrawable(ContextCompat.getDrawable(this, android.R.color.transparent));
            appCompatRadioButtons[i].setWidth(1000);
            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, 20, 0, 0);
            appCompatRadioButtons[i].setLayoutParams(params1);
            optionsGroup.addView(appCompatRadioButtons[i]);
        }
        // Added after all buttons, into the container that showQuestion cleared.
        llQuesContainer.addView(optionsGroup);
    }

    /**
     * Needs a checked option in the current group and finds it the same way as the selection
     * listener. Padding is set again after setBackground because a new background drawable can
     * replace the view's padding.
     */
    private void markSelectedAnswer(boolean isAnswerCorrect) {
        int selectedId = optionsGroup.getCheckedRadioButtonId();
        AppCompatRadioButton radioButton = (AppCompatRadioButton) optionsGroup.getChildAt(selectedId);
        radioButton.setTextSize(20);
        if (isAnswerCorrect) {
            radioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.option_right));
        } else {
            radioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.option_wrong));
        }
        radioButton.setPadding(20, 20, 20, 20);
    }

    @Override
    public void showWrongAnswer(WrongAnswerHandel errors) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        bundle.putString(AnalyticsEvents.drawTypeKey, passModel.getRefType());
        bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(passModel.getRefId()));
        logEvent(AnalyticsEvents.wrongAnswer, bundle);
        markSelectedAnswer(false);
        if (errors != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialog);
            if (errors.getErrors().size() > 0) {
                builder.setMessage(errors.getErrors().get(0).getDisplayMessage());
                // Not cancelable, so Ok, which reloads the question for refId and logs the fetch,
                // is the way out of the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.loadQuestion(DrawParticipationActivity.this, refId);
                        Bundle bundle = new Bundle();
                        bundle.putString(AnalyticsEvents.userIdKey, userId);
                        bundle.putString(AnalyticsEvents.drawTypeKey, passModel.getRefType());
                        bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(passModel.getRefId()));
                        logEvent(AnalyticsEvents.getQuestion, bundle);
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                // Showing a dialog from a finishing activity would fail, so it is skipped then.
                if (!isFinishing()) {
                    dialog.show();
                }
            }

        }
    }

    @Override
    public void showSubmitResult(String result, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        bundle.putString(AnalyticsEvents.drawTypeKey, passModel.getRefType());
        bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(passModel.getRefId()));
        logEvent(AnalyticsEvents.rightAnswer, bundle);
        markSelectedAnswer(true);
        navigator.startGatePassWithTile(this, passModel, true,tileInfo);
    }

    @Override
    public void showWrongAnswersText(String wrongAnswerMessage) {
        rlSorryMessage.setVisibility(View.VISIBLE);
        tvQuestionCounterTitle.setVisibility(View.GONE);
        svQuesView.setVisibility(View.GONE);
        tvSorryMessage.setText(wrongAnswerMessage);
    }

    @Override
    public void showDraw(DrawListModel.Draw draw) {
        if (draw.getPublicURLs() != null && draw.getPublicURLs().size() > 0) {
            DialogUtils.loadImageWithDefault(ivProduct, draw.getPublicURLs().get(0));
            ivProduct.setVisibility(View.VISIBLE);
        } else {
            ivProduct.setVisibility(View.GONE);
        }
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
