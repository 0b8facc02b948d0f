/*
 * Renders one pager page per quiz question, showing the question text and a vertical radio group
 * of its options styled to reveal the right answer. instantiateItem inflates and fills a page,
 * adds it to the container and returns the page view itself as the key. isViewFromObject compares
 * that key by identity, and destroyItem removes it. addOptionButtons gives each option one of
 * three styles, chosen by whether the question was attempted, whether the given answer was right,
 * and whether this option is correct or was the chosen wrong one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import in.interactive.luckystars.model.Option;
import in.interactive.luckystars.model.Questions;

import java.util.List;
import android.support.v4.view.PagerAdapter;

public class QuestionPagerAdapter extends PagerAdapter {

    private List<Questions> questions;
    private Context context;

    /**
     * Looked up once from the context at construction and reused for every page.
     */
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return questions.size();
    }

    public QuestionPagerAdapter(List<Questions> questions, Context context) {

        this.questions = questions;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Nothing is cached, so coming back to a removed page inflates it again through
        // instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.pager_item, container, false);
        TextView textView = (TextView) view.findViewById(R.id.question_text);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.options_radio);

        Questions question = questions.get(position);
        textView.setText(question.getQuestion());

        addOptionButtons(question, linearLayout);

        // The adapter itself must add the page to the container; the pager only receives the
        // returned key.
        container.addView(view);
        return view;
    }

    /**
     * Correct style: white text on the correct-cell background. All three styles hide the radio
     * circle with a transparent button drawable and share padding 20, text size 16, width 1000 and
     * centred text; they differ only in background and text colour.
     */
    private void applyCorrectStyle(RadioButton radioButton){
        radioButton.setTextColor(Color.parseColor("#ffffff"));
        radioButton.setBackground(context.getResources().getDrawable(R.drawable.ic_cell_backgroung_correct));
        radioButton.setButtonDrawable(context.getResources().getDrawable(android.R.color.transparent));
        radioButton.setPadding(20, 20, 20, 20);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTextSize(16);
        radioButton.setWidth(1000);
    }

    /**
     * Wrong style: white text on the wrong-cell background.
     */
    private void applyWrongStyle(RadioButton radioButton){
        radioButton.setTextColor(Color.parseColor("#ffffff"));
        radioButton.setBackground(context.getResources().getDrawable(R.drawable.ic_cell_backgroung_wrong));
        radioButton.setButtonDrawable(context.getResources().getDrawable(android.R.color.transparent));
        radioButton.setPadding(20, 20, 20, 20);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setWidth(1000);
        radioButton.setTextSize(16);
    }

    /**
     * Neutral style: dark grey text on the plain cell background.
     */
    private void applyNeutralStyle(RadioButton radioButton){
        radioButton.setBackground(context.getResources().getDrawable(R.drawable.ic_cell_background));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setPadding(20, 20, 20, 20);
        radioButton.setTextColor(Color.parseColor("#4A4A4A"));
        radioButton.setTextSize(16);
        radioButton.setButtonDrawable(context.getResources().getDrawable(android.R.color.transparent));
        radioButton.setWidth(1000);
    }

    private void addOptionButtons(Questions currentQuestion, LinearLayout linearLayout) {
        // One RadioButton per option, all placed in a new RadioGroup, which allows only one of its
        // buttons to be checked at a time.
        RadioButton radioButton[] = new RadioButton[currentQuestion.getOptions().size()];
        RadioGroup radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        for (int i = 0; i < currentQuestion.getOptions().size(); i++) {
            radioButton[i] = new RadioButton(context);
            Option option = currentQuestion.getOptions().get(i);
            radioButton[i].setText(option.getOption());
            // Attempted and right, or not attempted: the correct option gets the correct style and
            // the rest are neutral. Attempted and wrong: the correct option is also marked, and
            // the chosen option is marked wrong. For example, options A, B, C with B correct and C
            // chosen give A neutral, B correct, C wrong.
            if(currentQuestion.isQuesAttamp()){
                if (currentQuestion.isAnswerRight()) {
                    if(currentQuestion.isOptionRight(option.getOptionId())){
                        applyCorrectStyle(radioButton[i]);
                    }else {
                        applyNeutralStyle(radioButton[i]);
                    }
                } else {
                    // The correct-option check runs before the answer-id check, so an option that
                    // passes both gets the correct style.
                    if(currentQuestion.isOptionRight(option.getOptionId())){
                        applyCorrectStyle(radioButton[i]);
                    }else if(currentQuestion.getAnswerId() == option.getOptionId()){
                        applyWrongStyle(radioButton[i]);
                    }else {
                        applyNeutralStyle(radioButton[i]);
                    }
                }
            }else {
                if(currentQuestion.isOptionRight(option.getOptionId())){
                    applyCorrectStyle(radioButton[i]);
                }else {
                    applyNeutralStyle(radioButton[i]);
                }
            }

            // -2 is WRAP_CONTENT
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                    -2,//width
                    -2//height
            );
            // Adds a 20-pixel top margin above every option, including the first.
            lp.setMargins(0,20,0,0);
            radioButton[i].setLayoutParams(lp);

            radioGroup.addView(radioButton[i]);
        }

        // The radio group is appended after anything options_radio already holds in the inflated
        // layout.
        linearLayout.addView(radioGroup);
    }
}
