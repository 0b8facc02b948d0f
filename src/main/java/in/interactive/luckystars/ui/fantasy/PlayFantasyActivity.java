/*
 * Runs a fantasy quiz over a list of questions handed over through start. A FantasyQuizPresenter
 * holds the questions and judges answers. initViews reads the extras, fills the header and gives
 * the questions to the presenter, which drives the screen through the FantasyQuizView callbacks
 * showQuestion and showQuizComplete. Each question redraws its option rows and a row of progress
 * dots. Tapping an option sends the option id to the presenter. Once the quiz is complete, the
 * submit button opens ReviewFantasyActivity with the questions and closes this screen.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyOption;
import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;

import unnamed.BaseActivity;
import android.support.v4.content.ContextCompat;
import unnamed.FantasyQuizPresenter;
import unnamed.FantasyQuizView;
import unnamed.DialogUtils;
import org.parceler.Parcels;

public class PlayFantasyActivity extends BaseActivity implements FantasyQuizView {

  @BindView(R.id.toolbar)  Toolbar toolbar;
  @BindView(R.id.tv_title)  TextView tvTitle;
  @BindView(R.id.tv_fantasy_entry)  TextView tvFantasyEntry;
  @BindView(R.id.ll_ques_indecator)  LinearLayout llQuesIndecator;
  @BindView(R.id.tv_fantasy_ques_cnt)  TextView tvFantasyQuesCnt;
  @BindView(R.id.tv_question)  TextView tvQuestion;
  @BindView(R.id.iv_ques_fantasy)  ImageView ivQuesFantasy;
  @BindView(R.id.ll_fantasy_ques_options)  LinearLayout llFantasyQuesOptions;
  @BindView(R.id.btn_submit)  Button btSubmit;
  @BindView(R.id.ll_button)  LinearLayout llButton;
  @BindView(R.id.progressBar)  ProgressBar progressBar;
  /**
   * Created in initViews; the option click handlers call answerQuestion on it.
   */
  private FantasyQuizPresenter optionPresenter;
  /**
   * title, poolId, entry and coin are kept from the Intent so the submit handler can forward them
   * to ReviewFantasyActivity.
   */
  private String title;
  private String poolId;
  private String entry;
  private int coin;

  /**
   * The pool id parameter is stored under "pool_id". The question list is wrapped with Parcels
   * so it can travel as an extra.
   */
  public static void start(Context context, String fantasyId, String pooId, String entry, String title, int coin, List<FantasyQuestion> questionList) {
    Intent intent = new Intent(context, PlayFantasyActivity.class);
    intent.putExtra("fantasy_id", fantasyId);
    intent.putExtra("entry", entry);
    intent.putExtra("title", title);
    intent.putExtra("pool_id", pooId);
    intent.putExtra("coin", coin);
    intent.putExtra("ques", Parcels.wrap(questionList));
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_play_fantasy);
    ButterKnife.bind(this);
    initViews();
  }

  @Override protected void initViews() {
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
    title = getIntent().getStringExtra("title");
    tvTitle.setText(title);
    poolId = getIntent().getStringExtra("pool_id");
    getIntent().getStringExtra("fantasy_id");
    entry = getIntent().getStringExtra("entry");
    // coin defaults to 0 when the extra is missing.
    coin = getIntent().getIntExtra("coin", 0);
    tvFantasyEntry.setText(entry);
    // The button label is "REVIEW " followed by the entry text as given.
    btSubmit.setText("REVIEW " + entry);
    List<FantasyQuestion> questionList = (List<FantasyQuestion>)Parcels.unwrap(
        getIntent().getParcelableExtra("ques"));
    optionPresenter = new FantasyQuizPresenter();
    optionPresenter.setView(this);
    // The questions are handed over last, after setView, so the presenter already has a view to
    // report to.
    optionPresenter.setQuestions(questionList);
  }

  @Override public void showQuestion(FantasyQuestion question, int totalQuestions, int currentQuestion) {
    // currentQuestion is printed as received, for example "QUESTION 2/5", so the counter is read
    // as 1-based.
    tvFantasyQuesCnt.setText("QUESTION " + currentQuestion + "/" + totalQuestions);
    tvQuestion.setText(question.getQuestion());
    // With no picture URL the image view is cleared.
    if (!TextUtils.isEmpty(question.getQuestionPic()))
      DialogUtils.loadImageWithDefault(ivQuesFantasy, question.getQuestionPic());
    else
      ivQuesFantasy.setImageDrawable(null);
    // Options and dots are cleared before being rebuilt, so views from the previous question never
    // pile up.
    llFantasyQuesOptions.removeAllViews();
    llQuesIndecator.removeAllViews();
    addOptionViews(question.getOptions());
    addIndicators(totalQuestions, currentQuestion);
  }

  /**
   * Draws one dot per question, using loop indices 1 to totalQuestions.
   */
  private void addIndicators(int totalQuestions, int currentQuestion) {
    for (int i = 1; i < totalQuestions + 1; i++) {
      // Dots before the current question are active; the current one and those after it are
      // normal. With 5 questions on question 3, i=1 and i=2 fail 2<i and are active, while i=3 to
      // 5 are normal.
      if (currentQuestion - 1 < i) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.dot_normal);
        // The 5-pixel side padding spaces the dots apart.
        imageView.setPadding(5, 0, 5, 0);
        llQuesIndecator.addView(imageView);
      } else {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.dot_active);
        imageView.setPadding(5, 0, 5, 0);
        llQuesIndecator.addView(imageView);
      }
    }
  }

  private void addOptionViews(List<FantasyOption> options) {
    for (int i = 0; i < options.size(); i++) {
      View view = getLayoutInflater().inflate(R.layout.layout_option_play_fantasy, llFantasyQuesOptions, false);
      TextView tvOption = (TextView)view.findViewById(R.id.tv_option);
      TextView tvPoints = (TextView)view.findViewById(R.id.tv_points);
      tvOption.setText(options.get(i).getOption());
      tvPoints.setText(options.get(i).getDisplayPoints());
      // The option id is stored as the tag and cast back to Integer on click, so the stored value
      // must be an int.
      view.setTag(options.get(i).getOptionId());
      llFantasyQuesOptions.addView(view);
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          int id = (Integer)view.getTag();
          // Only a correct answer changes the row, giving it the fantasy_option_success
          // background. A wrong pick leaves the row unchanged here.
          boolean isCorrectAnswer = optionPresenter.answerQuestion(id);
          if (isCorrectAnswer) {
            view.setBackground(ContextCompat.getDrawable(PlayFantasyActivity.this, R.drawable.fantasy_option_success));
          }
        }
      });
    }
  }

  /**
   * Replaces the progress dots with one active dot per question and reveals the submit button. The
   * questions are final so the submit listener can capture them.
   */
  @Override public void showQuizComplete(final List<FantasyQuestion> questions) {
    btSubmit.setVisibility(View.VISIBLE);
    llQuesIndecator.removeAllViews();
    // add complete indicator
    for (int i = 1; i < questions.size() + 1; i++) {
      ImageView imageView = new ImageView(this);
      imageView.setImageResource(R.drawable.dot_active);
      imageView.setPadding(5, 0, 5, 0);
      llQuesIndecator.addView(imageView);
    }
    btSubmit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Hands the pool id, title, entry, coin and questions on to the review screen.
        ReviewFantasyActivity.start(PlayFantasyActivity.this, poolId, title, entry, coin, questions);
        // Finishing here means going back from the review screen skips this completed quiz.
        PlayFantasyActivity.this.finish();
      }
    });
  }
}
