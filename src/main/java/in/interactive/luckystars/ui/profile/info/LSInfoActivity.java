/*
 * Info screen with FAQ, feedback, rate-us, terms, privacy and close entries, plus a progress bar
 * driven through the EmptyView interface. onCreate only sets the layout, and initViews pairs an
 * EmptyPresenter with this activity. Every listed entry funnels into click, which switches on the
 * tapped view's id.
 */
package in.interactive.luckystars.ui.profile.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;
import unnamed.EmptyPresenter;
import unnamed.EmptyView;

public class LSInfoActivity extends BaseActivity implements EmptyView {

    @BindView(R.id.tv_faq) TextView tvFaq;
    @BindView(R.id.tv_feedback) TextView tvFeedback;
    @BindView(R.id.tv_rate_us) TextView tvRateUs;
    @BindView(R.id.tv_tc) TextView tvTc;
    @BindView(R.id.tv_privacy) TextView tvPrivacy;
    @BindView(R.id.pb_progress) ProgressBar pbProgress;
    @BindView(R.id.iv_close) ImageView ivClose;
    private EmptyPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lsinfo);
    }

    @Override protected void initViews() {
        presenter = new EmptyPresenter();
        presenter.setView(this);
    }

    @Override public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE lets the hidden bar release its layout space.
     */
    @Override public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    /**
     * An action for an entry belongs in the case for its id; an id missing from the annotation
     * list never reaches this method.
     */
    @OnClick({ R.id.tv_faq, R.id.tv_feedback, R.id.tv_rate_us, R.id.tv_tc, R.id.tv_privacy, R.id.iv_close })
    public void click(View view) {
        // no item has an action yet
        switch (view.getId()) {
            case R.id.iv_close:
                break;
            case R.id.tv_faq:
                break;
            case R.id.tv_feedback:
                break;
            case R.id.tv_rate_us:
                break;
            case R.id.tv_tc:
                break;
            case R.id.tv_privacy:
                break;
        }
    }
}
