/*
 * Shows the profile that ProfilePresenter delivers to showUserProfile, loaded on each resume and
 * after each forwarded activity result. The three counts drawn there are also what openPlayedList
 * hands to the list screens, so a tap before the first load passes whatever text the layout holds.
 * The settings list is a child fragment, added only when the argument allows. Editing is left to
 * EditProfileActivity.
 */
package in.interactive.luckystars.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.AdditionalDetailsResponseModel;
import in.interactive.luckystars.model.UserinfoResponseModel;
import in.interactive.luckystars.ui.profile.SportsQ.SportQuizPlayedActivity;
import in.interactive.luckystars.ui.profile.participatedbids.ParticipatedBidActivity;
import in.interactive.luckystars.ui.profile.trivia.TriviaPlayedActivity;
import in.interactive.luckystars.ui.setting.SettingFragment;

import java.util.ArrayList;

import unnamed.BaseFragment;
import unnamed.DialogUtils;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;

/**
 * The Profile tab of MainActivity: the user's picture, name, number and e-mail, how many quizzes,
 * SportsQ contests and bids the user took part in (each opening its list), and below them the
 * settings list. ProfileActivity shows it without the settings (argument "show_settings" false).
 */
public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * Tag of the settings child. It keeps a restored settings list from being replaced after
     * recreation.
     */
    private static final String SETTINGS_TAG = "profile_settings";

    private ImageView ivProfilePic;
    private TextView tvName;
    private TextView tvMobile;
    private TextView tvEmail;
    private TextView tvTriviaCount;
    private TextView tvSportsQCount;
    private TextView tvBidsCount;
    private ProgressBar pbProgress;

    private ProfilePresenter presenter;
    /**
     * The last profile passed to showUserProfile.
     */
    private UserinfoResponseModel userInfo;

    /**
     * The flag is stored in the arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static ProfileFragment newInstance(boolean showSettings) {
        Bundle args = new Bundle();
        args.putBoolean("show_settings", showSettings);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ivProfilePic = (ImageView) view.findViewById(R.id.iv_profile_pic);
        tvName = (TextView) view.findViewById(R.id.tv_profile_name);
        tvMobile = (TextView) view.findViewById(R.id.tv_profile_mobile);
        tvEmail = (TextView) view.findViewById(R.id.tv_profile_email);
        tvTriviaCount = (TextView) view.findViewById(R.id.tv_profile_trivia_count);
        tvSportsQCount = (TextView) view.findViewById(R.id.tv_profile_sportsq_count);
        tvBidsCount = (TextView) view.findViewById(R.id.tv_profile_bids_count);
        pbProgress = (ProgressBar) view.findViewById(R.id.pb_profile_progress);
        view.findViewById(R.id.tv_profile_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileActivity.start(getContext());
            }
        });
        view.findViewById(R.id.ll_profile_trivia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each list gets the extra key it reads its count from, together with the matching
                // count view.
                openPlayedList(TriviaPlayedActivity.class, "trivia_cnt", tvTriviaCount);
            }
        });
        view.findViewById(R.id.ll_profile_sportsq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayedList(SportQuizPlayedActivity.class, "sportq_cnt", tvSportsQCount);
            }
        });
        view.findViewById(R.id.ll_profile_bids).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayedList(ParticipatedBidActivity.class, "bids_cnt", tvBidsCount);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    protected void initViews() {
        // The presenter is created here, before onResume, which already calls it.
        presenter = new ProfilePresenter();
        presenter.setView(this);

        // Missing arguments or a missing key mean the settings are shown, as on the tab.
        boolean showSettings = getArguments() == null || getArguments().getBoolean("show_settings", true);
        if (showSettings && getChildFragmentManager().findFragmentByTag(SETTINGS_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_profile_settings, new SettingFragment(), SETTINGS_TAG)
                    .commit();
        }
    }

    /**
     * Reloaded on every resume, so changes made on the edit screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserProfile(getActivity());
    }

    /**
     * The played lists read their count from the extras, so the count shown here goes with them.
     */
    private void openPlayedList(Class<?> screen, String countKey, TextView countView) {
        Intent intent = new Intent(getActivity(), screen);
        // The count goes as the displayed text, for example "12".
        intent.putExtra(countKey, countView.getText().toString());
        startActivity(intent);
    }

    @Override
    public void showUserProfile(UserinfoResponseModel userinfoResponseModel) {
        // Null profiles are dropped, as are replies that arrive after the fragment has left its
        // activity.
        if (userinfoResponseModel == null || !isAdded()) return;
        userInfo = userinfoResponseModel;
        String name = userInfo.getFirstName() + " " + userInfo.getLastName();
        // When getName is empty, first and last name are joined and trimmed. For example, "A" and
        // "" give "A " and then "A".
        tvName.setText(TextUtils.isEmpty(userInfo.getName()) ? name.trim() : userInfo.getName());
        tvMobile.setText(userInfo.getMobile());
        tvEmail.setText(userInfo.getEmail());
        // Counts are shown as decimal text.
        tvTriviaCount.setText(String.valueOf(userInfo.getTotalTriviasPlayed()));
        tvSportsQCount.setText(String.valueOf(userInfo.getTotalSportsQPlayed()));
        tvBidsCount.setText(String.valueOf(userInfo.getTotalBidsParticipated()));
        DialogUtils.loadImageWithDefault(ivProfilePic, userInfo.getProfilePicURL());
    }

    /**
     * The pincode lookup, detail options and profile update belong to EditProfileActivity.
     */
    @Override
    public void showPincodeAddress(String district, String state, String country) {
    }

    @Override
    public void showAdditionalDetails(ArrayList<AdditionalDetailsResponseModel> list) {
    }

    @Override
    public void onProfileUpdated(UserinfoResponseModel userinfoResponseModel) {
        // An updated profile is drawn exactly like a fresh load.
        showUserProfile(userinfoResponseModel);
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    /**
     * Results forwarded by MainActivity (the picture editor among them) reload the profile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same guard as on resume: no reload before setup or after detach.
        if (presenter != null && isAdded()) {
            presenter.loadUserProfile(getActivity());
        }
    }
}
