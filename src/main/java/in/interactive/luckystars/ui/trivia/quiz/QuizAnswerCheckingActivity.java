/*
 * Lets the user page through a finished quiz's questions and see, for each one, whether time ran
 * out or how long it took and whether the answer was right. The question list arrives
 * Parceler-wrapped in the start intent, is unwrapped in onCreate, and is shared by the pager
 * adapter and the page listener. On every scroll callback, the listener looks up the question at
 * the reported index and rewrites the status text, icon, time fields and question counter.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Questions;

import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;
import org.parceler.Parcels;
import unnamed.QuestionPagerAdapter;
import me.relex.circleindicator.CircleIndicator;

public class QuizAnswerCheckingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_status)
    TextView tvTimeStatus;
    @BindView(R.id.tv_report_an_error)
    TextView tvReportAnError;
    @BindView(R.id.vp_for_answers)
    ViewPager vpForAnswers;
    @BindView(R.id.tv_question_counter_title)
    TextView tvQuestionCounterTitle;
    @BindView(R.id.cp_indicator)
    CircleIndicator cpIndicator;
    private QuestionPagerAdapter adapter;
    @BindView(R.id.tv_time_second)
    TextView tvTimeSecond;
    @BindView(R.id.tv_time_millisecond)
    TextView tvTimeMillisecond;

    /**
     * The list is wrapped with Parcels so it can travel in the intent, and onCreate unwraps it
     * under the same key.
     */
    public static void start(Context context, List<Questions> questionList) {
        final Intent intent = new Intent(context, QuizAnswerCheckingActivity.class);
        intent.putExtra("question_list", Parcels.wrap(questionList));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogUtils.setTransparentStatusBar(this);

        setContentView(R.layout.activity_quiz_answer_checking);
        // Binding must come before initToolbar and the pager setup, which both use the bound
        // views.
        ButterKnife.bind(this);

        initToolbar();


        // The cast is unchecked, so the extra must hold a wrapped List of Questions, as start puts
        // there.
        final List<Questions> questionList = (List<Questions>) Parcels.unwrap(getIntent().getParcelableExtra("question_list"));

        adapter = new QuestionPagerAdapter(questionList, this);
        vpForAnswers.setAdapter(adapter);
        // The indicator is attached after the adapter is set, since it draws its dots from the
        // pager's pages.
        cpIndicator.setViewPager(vpForAnswers);

        vpForAnswers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int indexSelected, float v, int i1) {

                final Questions question = questionList.get(indexSelected);

                // An unattempted question shows only the time-up text and icon, with both time
                // fields hidden.
                if (!question.isQuesAttamp()) {
                    tvTimeStatus.setText("Time Up");
                    tvTimeSecond.setVisibility(View.GONE);
                    tvTimeMillisecond.setVisibility(View.GONE);
                    tvTimeStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_up, 0, 0, 0);
                } else {
                    // split the time taken (in milliseconds) into minutes, seconds and milliseconds
                    long second = question.getTotalTimeTaken() / 1000;
                    long minute = 0;
                    long milisecond;

                    // For 125432 ms, second is 125, so minute becomes 2 and second 5, and
                    // milliseconds are 432, shown as "02:05" and ".432". Minutes are not capped at
                    // 59, and %02d widens past two digits when needed.
                    if (second >= 60) {
                        minute = (second / 60);
                        second = second % 60;
                    }
                    milisecond = question.getTotalTimeTaken() % 1000;

                    // Right and wrong answers show the same time text and differ only in the
                    // status icon.
                    if (question.isAnswerRight()) {
                        tvTimeStatus.setText("Completed in ");
                        tvTimeSecond.setVisibility(View.VISIBLE);
                        tvTimeMillisecond.setVisibility(View.VISIBLE);
                        tvTimeSecond.setText(String.format(Locale.US, "%02d:%02d", minute, second));
                        tvTimeMillisecond.setText(String.format(Locale.US, ".%03d", milisecond));
                        tvTimeStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_answer_right, 0, 0, 0);
                    } else {
                        tvTimeStatus.setText("Completed in ");
                        tvTimeSecond.setVisibility(View.VISIBLE);
                        tvTimeMillisecond.setVisibility(View.VISIBLE);
                        tvTimeSecond.setText(String.format(Locale.US, "%02d:%02d", minute, second));
                        tvTimeMillisecond.setText(String.format(Locale.US, ".%03d", milisecond));
                        tvTimeStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_up, 0, 0, 0);
                    }
                }
                // The counter is 1-based, so index 0 of 10 questions reads "Question 1/10".
                tvQuestionCounterTitle.setText("Question " + String.valueOf(indexSelected + 1) + "/" + String.valueOf(questionList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });
    }

    private void initToolbar() {
        tvTitle.setText("Check Your Answers");

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
