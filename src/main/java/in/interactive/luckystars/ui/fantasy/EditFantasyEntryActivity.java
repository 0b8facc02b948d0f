/*
 * Shows one fantasy question with its options as tappable rows and lets the user pick a new
 * answer. initViews reads the title, entry name, origin flag, entry id and wrapped question from
 * the launching intent, then showQuestion renders the question and showOptions builds one inflated
 * row per option. Tapping a row stores that option's id as the question's answer, and
 * highlightOption repaints the rows. On submit the screen either hands the question back under
 * "mod_ques", or, when opened from My Entries, sends the answer through the presenter and returns
 * "updated_ques" once the user dismisses the confirmation dialog.
 */
package in.interactive.luckystars.ui.fantasy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyOption;
import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogUtils;
import android.support.v4.content.ContextCompat;
import unnamed.FantasyEntryUpdatePresenter;
import unnamed.FantasyEntryUpdateView;
import org.json.JSONObject;
import org.json.JSONException;
import org.parceler.Parcels;

public class EditFantasyEntryActivity extends BaseActivity implements FantasyEntryUpdateView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_ques_options_fantasy)
    LinearLayout llFantasyQuesOptions;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_fantasy_entry) TextView tvFantasyEntry;
    @BindView(R.id.tv_ques_fantasy) TextView tvQuestion;
    @BindView(R.id.iv_ques_fantasy)
    ImageView ivQuesFantasy;

    /**
     * Set from the "is_from_my_entry" extra; decides whether submit returns the question directly
     * or posts the change through the presenter.
     */
    private boolean isFromMyEntry;
    /**
     * The question unwrapped from the intent; both the preselection in showOptions and each option
     * tap write its answer, and both submit paths send it back.
     */
    private FantasyQuestion question;
    private FantasyEntryUpdatePresenter presenter;
    /**
     * Read only when isFromMyEntry is true, so it stays null otherwise; it is passed to
     * presenter.updateEntry.
     */
    private String entryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_entry);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The presenter gets this view before any submit can reach updateEntry, so its reply can
        // arrive through showUpdateMessage.
        presenter = new FantasyEntryUpdatePresenter();
        presenter.setView(this);

        toolbar.setNavigationIcon(R.drawable.drawer);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        String title = getIntent().getStringExtra("title");
        isFromMyEntry = getIntent().getBooleanExtra("is_from_my_entry", false);
        if (isFromMyEntry) {
            entryId = getIntent().getStringExtra("entry_id");
        }
        tvTitle.setText(title);
        String entry = getIntent().getStringExtra("entry");
        // For an "entry" extra of "Entry 1" the label reads "Entry 1 - Edit".
        tvFantasyEntry.setText(entry + " - Edit");

        // The question arrives wrapped with Parceler and must be present, because showQuestion
        // dereferences it straight away.
        question = Parcels.unwrap(getIntent().getParcelableExtra("ques"));

        showQuestion(question);
    }

    public void showQuestion(FantasyQuestion question) {
        tvQuestion.setText(question.getQuestion());
        // The image loads only for a non-empty picture URL; otherwise the image view keeps
        // whatever it already shows.
        if (!TextUtils.isEmpty(question.getQuestionPic())) {
            DialogUtils.loadImageWithDefault(ivQuesFantasy, question.getQuestionPic());
        }
        // Clearing the old rows first keeps each child index equal to its option index, which the
        // click tags and highlightOption depend on.
        llFantasyQuesOptions.removeAllViews();
        showOptions(question.getOptions(), question.getSelectedOptionId());
    }

    private void showOptions(final List<FantasyOption> options, int selectedOptionId) {
        for (int i = 0; i < options.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_option_poll, llFantasyQuesOptions, false);
            TextView tvOption = (TextView) view.findViewById(R.id.tv_option);
            TextView tvPoints = (TextView) view.findViewById(R.id.tv_points);
            tvOption.setText(options.get(i).getOption());
            tvPoints.setText(options.get(i).getDisplayPoints());
            // The row's tag is its option index, read back in the click listener to find both the
            // option and the row to highlight.
            view.setTag(i);
            // The option matching the question's selectedOptionId starts highlighted and is copied
            // into the answer, so submitting without a tap keeps the earlier choice.
            if (options.get(i).getOptionId() == selectedOptionId) {
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ques_selected));
                // set selected id
                question.setAnswer(options.get(i).getOptionId());
            } else {
                view.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_category_item));
            }
            llFantasyQuesOptions.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    question.setAnswer(options.get(pos).getOptionId());
                    highlightOption(pos);
                }
            });
        }
    }

    /**
     * Repaints every row: only the row at index gets the selected background and all others the
     * normal one, so a new tap replaces the old highlight.
     */
    private void highlightOption(int index) {
        // to unhighlight all other
        for (int i = 0; i < llFantasyQuesOptions.getChildCount(); i++) {
            View optionView = llFantasyQuesOptions.getChildAt(i);
            if (index == i) {
                optionView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_ques_selected));
            } else {
                optionView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_category_item));
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // Cancel closes without setting a result, so the caller receives RESULT_CANCELED.
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // When not opened from My Entries, the edited question goes straight back to the
            // caller under "mod_ques" with RESULT_OK.
            if (!isFromMyEntry) {
                Intent intent = new Intent();
                intent.putExtra("mod_ques", Parcels.wrap(question));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                //Update entry from my entries
                JSONObject builder = new JSONObject();
                try {
                    // The body carries answer, answerId taken from selectedOptionId, and
                    // questionId; if a put throws, the exception is only printed and the partly
                    // filled object is still sent.
                    builder.put("answer", question.getAnswer());
                    builder.put("answerId", question.getSelectedOptionId());
                    builder.put("questionId", question.getQuestionId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The screen stays open here and closes only after the presenter reports back
                // through showUpdateMessage.
                presenter.updateEntry(this, entryId, builder.toString());
            }
        }
    }

    @Override
    public void showUpdateMessage(String message) {
        // Pressing OK on the returned message sends the question back under "updated_ques" with
        // RESULT_OK; EntryTabFragment reads that key for request code 1002.
        DialogUtils.showAlertDialog(this, "", message, new DialogUtils.OkListener() {
            @Override
            public void onOk() {
                Intent intent = new Intent();
                intent.putExtra("updated_ques", Parcels.wrap(question));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
