/*
 * Shows a list of polls in a RecyclerView, one row per DrawListModel item. bindHolder reads the
 * poll and the user's participation state from each item's WishModel. Before participation, it
 * builds a RadioGroup of option buttons whose tags carry an answer JSON, and checking one passes
 * that JSON to AnswerListener when online. After participation, it inflates result rows that show
 * each option's share of the votes. The row height for options is computed once in the constructor
 * and reused by both paths.
 */
package in.interactive.luckystars.ui.home.section.servey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.Survey;
import in.interactive.luckystars.model.SurveyOption;
import in.interactive.luckystars.model.WishModel;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONException;
import unnamed.NetworkUtils;
import android.support.v4.content.ContextCompat;

public class SurveyAdapter extends RecyclerView.Adapter {

	private List<DrawListModel> surveys;
	private Context context;

	private AnswerListener listener;
	private int optionHeight;

	/**
	 * Receives the JSON string made by buildAnswerJson for the checked option.
	 */
	interface AnswerListener {
		void onAnswer(String answer);
	}

	public SurveyAdapter(List<DrawListModel> surveys, Context context, AnswerListener listener){
		this.surveys = surveys;
		this.context = context;
		this.listener = listener;

		double height = context.getResources().getDisplayMetrics().heightPixels;
		// Six percent of the screen height, truncated; a 1920-pixel-tall screen gives 115 (from
		// 115.2).
		this.optionHeight = (int)(height*0.06);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The cast holds because createHolder only ever builds SueveyHolder instances.
		bindHolder((SueveyHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return surveys.size();
	}

	public SueveyHolder createHolder(ViewGroup parent, int viewType){
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.view_survey_item, parent, false);

		return new SueveyHolder(v);
	}

	public void bindHolder(SueveyHolder holder, final int position){
		// One item supplies both the nested Survey (question, colours, options) and the WishModel
		// (participation flag and chosen option id).
		Survey survey = surveys.get(position).getSurvey().getSurvey();
		List<SurveyOption> options = surveys.get(position).getSurvey().getSurvey().getOptions();
		WishModel wishModel = surveys.get(position).getSurvey();

		holder.tvQuestion.setText(survey.getQuestion());
		// The singular "vote" is used for totals of 0 and 1, and "votes" above 1.
		holder.tvSurveyCloses.setText(survey.getTotalVotesFormated()+
				((survey.getTotalVotes() > 1)?" votes":" vote"));
		// Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
		holder.llQuestion.setBackgroundColor(Color.parseColor(survey.getColorCodeDark()));
		holder.llAnswer.setBackgroundColor(Color.parseColor(survey.getColorCodeLight()));

		// Rows are recycled, so the options of a previously bound poll must be removed before
		// adding new ones.
		holder.llQuesContainer.removeAllViews();
		RadioGroup radioGroup = new RadioGroup(context);
		radioGroup.setOrientation(RadioGroup.VERTICAL);
		if(!wishModel.isParticipated()) {
			setCheckListener(radioGroup, wishModel.isParticipated());
			RadioButton rdbtn[] = new RadioButton[options.size()];
			for (int i = 0; i < options.size(); i++) {
				rdbtn[i] = new RadioButton(context);
				rdbtn[i].setBackground(ContextCompat.getDrawable(context, R.drawable.survey_answer_state));
				// Each button's id equals its index, which lets the check listener find it with
				// getChildAt(checkedId).
				rdbtn[i].setId(i);
				// The tag carries the answer payload that the check listener forwards.
				rdbtn[i].setTag(buildAnswerJson(survey.getId(), options.get(i).getId(), options.get(i).getOption()));
				rdbtn[i].setText(options.get(i).getOption());
				rdbtn[i].setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				rdbtn[i].setPadding(20, 0, 0, 0);
				rdbtn[i].setTextColor(Color.parseColor("#000000"));
				rdbtn[i].setTextSize(16f);
				// A transparent button drawable hides the radio circle, leaving the background
				// drawable to show the checked state.
				rdbtn[i].setButtonDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
				rdbtn[i].setHeight(optionHeight);

				RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
						RadioGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(0, 20, 0, 0);
				rdbtn[i].setLayoutParams(layoutParams);

				radioGroup.addView(rdbtn[i]);
			}

			holder.llQuesContainer.addView(radioGroup);
		}else{
			// Answered polls show results instead, with the user's option highlighted by its own
			// progress drawable.
			addOptionViews(options, survey.getTotalVotes(), wishModel.getOptionId(), holder.llQuesContainer);
		}
	}

	private void addOptionViews(List<SurveyOption> options, int totalVote, String answerOptionId,
	                            LinearLayout container){
		for(int i=0; i<options.size(); i++){
			View optionItemView = LayoutInflater.from(context).inflate(R.layout.view_survey_option_item,
					container, false);

			SurveyOption option = options.get(i);

			TextView text = (TextView) optionItemView.findViewById(R.id.tv_option);
			TextView percentage = (TextView) optionItemView.findViewById(R.id.tv_perc);
			ProgressBar progress = (ProgressBar) optionItemView.findViewById(R.id.pb_survey);
			RelativeLayout progressParent = (RelativeLayout) optionItemView.findViewById(R.id.rl_pb_parent);
			// Gives each result bar the same height as an unanswered option button.
			progressParent.getLayoutParams().height = this.optionHeight;

			text.setText(option.getOption());
			// With no chosen option id, every bar keeps the drawable from the layout.
			if(answerOptionId != null) {
				if (option.getId().equals(answerOptionId)) {
					progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar));
				} else {
					progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar1));
				}
			}

			// A zero total skips the division, leaving percentage text and progress at their
			// layout defaults.
			if(totalVote > 0) {
				// With 3 of 8 votes, perc is 37.5, shown as "37.5%" with progress 37; a third
				// prints as "33.33%".
				double perc = (((double) option.getTotalVotes() / (double) totalVote)) * 100;
				percentage.setText(new DecimalFormat("##.##").format(perc) + "%");
				progress.setProgress((int) perc);
			}

			container.addView(optionItemView);
		}
	}

	class SueveyHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_question)
		TextView tvQuestion;

		@BindView(R.id.ll_ques_container)
		LinearLayout llQuesContainer;

		@BindView(R.id.tv_survey_closes)
		TextView tvSurveyCloses;

		@BindView(R.id.ll_question)
		LinearLayout llQuestion;

		@BindView(R.id.ll_answer)
		LinearLayout llAnswer;


		public SueveyHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * The flag is captured at listener creation; bindHolder only calls this on the
	 * not-participated path.
	 */
	private void setCheckListener(final RadioGroup radioGroup, final boolean isParticipated){
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				int selectedId = radioGroup.getCheckedRadioButtonId();
				// This lookup relies on the button id matching its child position, as set in
				// bindHolder.
				RadioButton button = (RadioButton) radioGroup.getChildAt(selectedId);
				// find the radiobutton by returned id
				String answerJson = (String) button.getTag();

				if (!isParticipated) {
					// When offline, the answer is not sent and a dialog asks the user to retry.
					if (NetworkUtils.isConnected(context)) {
						if(answerJson != null && listener != null)
							listener.onAnswer(answerJson);
					} else {
						showDialog("Check your connection and try again.");
					}
				}else{
					showDialog("You have already participated!");
				}
			}
		});

	}

	//AlertDialog
	private void showDialog(String message){
		// The OK button does nothing beyond the default dismissal.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
		dialogBuilder.setMessage(message);
		dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		dialogBuilder.create().show();
	}

	/**
	 * Builds an object such as {"surveyId":5,"optionId":"a1","option":"Yes"}. After a
	 * JSONException, whatever keys were already put are returned.
	 */
	private String buildAnswerJson(int surveyId, String optionId, String option){
		JSONObject json = new JSONObject();
		try {
			json.put("surveyId", surveyId);
			json.put("optionId", optionId);
			json.put("option", option);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json.toString();
	}


}
