/*
 * Hosts the poll list of one home section. newInstance packs a title, a boolean and the
 * DrawListModel list into arguments, and onViewCreated unpacks them to build a SurveyAdapter. The
 * fragment acts as the adapter's AnswerListener and hands each answer to SurveyPresenter. The
 * presenter calls back to show and hide progress and to report a submission, which posts "refresh"
 * on the default EventBus. Views are bound in onCreateView and unbound in onDestroyView.
 */
package in.interactive.luckystars.ui.home.section.servey;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;

import java.util.List;

import unnamed.BaseFragment;
import org.parceler.Parcels;
import unnamed.SurveyPresenter;
import unnamed.SurveyView;
import org.greenrobot.eventbus.EventBus;

public class SurveyFragment extends BaseFragment implements SurveyView,
		SurveyAdapter.AnswerListener{

	@BindView(R.id.tv_section)
	TextView tvSection;

	@BindView(R.id.pb_survey)
	ProgressBar pbSurvey;

	@BindView(R.id.rv_survey)
	RecyclerView rvSurvey;

	private SurveyAdapter adapter;

	private SurveyPresenter presenter;

	private Unbinder unbinder;

	/**
	 * The keys written here must match those read in onViewCreated. The list travels as a parcel
	 * made by Parcels.wrap and read back with Parcels.unwrap.
	 */
	public static SurveyFragment newInstance(String title, List<DrawListModel> surveys, boolean isiSay){
		SurveyFragment fragment = new SurveyFragment();

		Bundle args = new Bundle();
		args.putString("title", title);
		args.putBoolean("isIsay", isiSay);
		args.putParcelable("survey", Parcels.wrap(surveys));
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_survey, container, false);
		unbinder = ButterKnife.bind(this, v);

		// Creating the presenter here, before onViewCreated builds the adapter, ensures it exists
		// before any answer can arrive.
		initViews();
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		String title = this.getArguments().getString("title");
		List<DrawListModel> surveyModels = Parcels.unwrap(this.getArguments().getParcelable("survey"));

		tvSection.setText(title);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
				false);

		rvSurvey.setLayoutManager(layoutManager);
		// Turning off nested scrolling lets the list scroll together with an enclosing scrolling
		// parent.
		rvSurvey.setNestedScrollingEnabled(false);

		adapter = new SurveyAdapter(surveyModels, getContext(), SurveyFragment.this);
		rvSurvey.setAdapter(adapter);
	}


	@Override
	protected void initViews() {
		presenter = new SurveyPresenter();
		presenter.setView(this);
	}


	@Override
	public void showProgress() {
		// Presenter callbacks can arrive after onDestroyView has unbound the views, leaving this
		// field null.
		if (pbSurvey != null) {
			pbSurvey.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideProgress() {
		if (pbSurvey != null) {
			pbSurvey.setVisibility(View.GONE);
		}
	}

	@Override
	public void showSurveySubmitted(String additionalRedirection, String dataString) {
		// The arguments are not used; only the "refresh" event reaches subscribers.
		EventBus.getDefault().post("refresh");
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The guard and reset keep a second onDestroyView from calling unbind twice, which would
		// throw.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void onAnswer(String answerJson) {
		presenter.submitSurvey(getActivity(), answerJson);
	}



}
