/*
 * Loads one language's list of how-to videos, shows it in a two-column grid and opens a video
 * player when a video item is tapped. newInstance stores the language flag in the arguments.
 * onCreateView creates the presenter through initViews and measures the screen height, and then
 * onViewCreated sets up the grid and asks the presenter for the English or Hindi list. The
 * presenter answers through the view methods: progress calls go to the host activity, and
 * showInsideLuckyStars either builds the adapter or shows the empty layout.
 */
package in.interactive.luckystars.ui.setting.howtovideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.InsideLuckyStarsResponseModel;
import in.interactive.luckystars.ui.startup.PlayVideoActivity;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.AnalyticsEvents;
import unnamed.InsideLuckyStarsPresenter;
import unnamed.InsideLuckyStarsView;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;
import android.support.v7.widget.DefaultItemAnimator;

public class HowToVideoFragment extends BaseFragment implements InsideLuckyStarsView {

    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private HowToVideoAdapter adapter;
    private InsideLuckyStarsPresenter presenter;
    private int screenHeight;
    private boolean englishLanguage;

    private String userId;

    /**
     * true selects the English list and false the Hindi one.
     */
    public static HowToVideoFragment newInstance(boolean language) {

        Bundle args = new Bundle();
        args.putBoolean("language",language);

        HowToVideoFragment fragment = new HowToVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.how_to_videos_fragment, container, false);
        ButterKnife.bind(this, view);
        initAnalytics();
        // The presenter must exist before onViewCreated, which runs after this method and uses it
        // straight away.
        initViews();
        // The adapter sizes each row from this height, so it has to be read before a list arrives.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvVideos.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvVideos.setLayoutManager(gridLayoutManager);
        // If the arguments hold no flag, the default false selects the Hindi list.
        englishLanguage = getArguments().getBoolean("language", false);

        if (englishLanguage) {
            presenter.loadInsideLuckyStars(getActivity(), "https://content.example/lucky_stars/general/inside_ls/video/english");
        } else {
            presenter.loadInsideLuckyStars(getActivity(), "https://content.example/lucky_stars/general/inside_ls/video/hindi");
        }
    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(getContext(), "user_id");
        presenter = new InsideLuckyStarsPresenter();
        presenter.setView(this);
    }

    @Override
    public void showProgress() {
        // The host must be HowToVideoActivity, whose progress bar is shared; the null check skips
        // the call once the fragment has no activity.
        if (getActivity() != null) {
            ((HowToVideoActivity) getActivity()).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            ((HowToVideoActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public void showInsideLuckyStars(List<InsideLuckyStarsResponseModel> videos) {
        // A null or empty result hides the grid and shows the empty layout instead.
        if (videos != null && videos.size() != 0) {
            rvVideos.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // A new adapter is built for each result, so a later response replaces the whole grid.
            adapter = new HowToVideoAdapter(videos, screenHeight, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    InsideLuckyStarsResponseModel model = adapter.getItem(position);
                    // Only items typed VIDEO react to a tap; others are ignored.
                    if (model.getContentType().equals("VIDEO")) {
                        // The action URL goes to the player under the video_url extra.
                        String videoURL = String.valueOf(model.getActionURL());
                        Intent intent = new Intent(getActivity(),PlayVideoActivity.class);
                        intent.putExtra("video_url",videoURL);
                        startActivity(intent);

                        // Log Event
                        Bundle params = new Bundle();
                        params.putString(AnalyticsEvents.userIdKey, userId);
                        params.putString(AnalyticsEvents.titleKey, model.getTitle());
                        // The language recorded with the event follows the flag this fragment was
                        // created with.
                        if(englishLanguage){
                            params.putString(AnalyticsEvents.languageKey,"english");
                        }else{
                            params.putString(AnalyticsEvents.languageKey,"hindi");
                        }
                        logEvent(AnalyticsEvents.playHowToVideo, params);
                    }
                }
            });
            rvVideos.setAdapter(adapter);
        } else {
            rvVideos.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }
}
