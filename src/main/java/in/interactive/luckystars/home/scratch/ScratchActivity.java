/*
 * Runs a scratch-card screen that hides either a star count or an image under a layer the user
 * scratches away. start packs four reference values into the Intent. onCreate sets the layout and
 * calls initViews, which reads the saved user id, sets up the toolbar and analytics, reads the
 * extras, attaches reveal listeners, then asks the presenter to fetch the card. The presenter
 * hands the card to showScratchWin, which picks the star path or a two-step Glide image path by
 * the card's type. When a view is fully revealed the presenter is asked to show the win message,
 * and showMessage logs an event, requests a gate pass with the stored stars and posts a refresh
 * event.
 */
package in.interactive.luckystars.home.scratch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ScratchWin;

import unnamed.BaseActivity;
import unnamed.GatePassHandler;
import unnamed.FontUtils;
import unnamed.AnalyticsEvents;
import unnamed.ScratchWinPresenter;
import unnamed.ScratchWinView;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsHelper;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ScratchActivity extends BaseActivity implements ScratchWinView {

    /**
     * These keys are written by start and read back in initViews2, so the two sides must keep
     * using the same constants.
     */
    private static String EXTRA_REF_ID = "ref_id";
    private static String EXTRA_PARENT_ACTION_ID = "parentActionId";
    private static String EXTRA_REF_TYPE = "refType";
    private static String EXTRA_PARENT_ACTION_TYPE = "parentActionType";

    /**
     * When the Intent has no extras these stay 0 and null and are still passed to the gate-pass
     * request in showMessage.
     */
    private int refId, parentActionId;
    private String refType, parentActionType;

    private FrameLayout scratchContainer;
    private LSScratchImageView scratchImage;
    private LSScratchTextView scratchText;
    /**
     * Compared with equals against the card's type, so matching is case-sensitive and exact.
     */
    private String scratchTypeStars = "STARS", scratchTypeImage = "IMAGE";
    private ImageView imageView;
    private Toolbar toolbar;
    private TextView titleText;
    /**
     * Saved in showScratchWin and read later in showMessage; it stays 0 if no card has been shown.
     */
    private int stars;
    private GatePassHandler resultDialog;
    private ScratchWinPresenter controller;

    /**
     * Set only at the end of initViews; it is the square size Glide is asked to load both images
     * at.
     */
    private int scratchSize;

    private String userId;
    
    /**
     * Static entry point so callers need not know the extra keys.
     */
    public static void start(Context context, int referenceId, int parentActionId, String refType, String parentActionType) {
        Intent starter = new Intent(context, ScratchActivity.class);
        starter.putExtra(EXTRA_REF_ID, referenceId);
        starter.putExtra(EXTRA_PARENT_ACTION_ID, parentActionId);
        starter.putExtra(EXTRA_REF_TYPE, refType);
        starter.putExtra(EXTRA_PARENT_ACTION_TYPE, parentActionType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        initViews();
    }

    private void initViews2() {

        // Without extras the reference fields keep their defaults rather than failing here.
        if (getIntent().getExtras() != null) {
            refId = getIntent().getExtras().getInt(EXTRA_REF_ID);
            parentActionId = getIntent().getExtras().getInt(EXTRA_PARENT_ACTION_ID);
            refType = getIntent().getExtras().getString(EXTRA_REF_TYPE);
            parentActionType = getIntent().getExtras().getString(EXTRA_PARENT_ACTION_TYPE);
        }

        titleText = (TextView) findViewById(R.id.titleText);

        scratchImage = (LSScratchImageView) findViewById(R.id.scratchImage);
        imageView = (ImageView) findViewById(R.id.image_view);

        scratchText = (LSScratchTextView) findViewById(R.id.scratchText);
        scratchContainer = (FrameLayout) findViewById(R.id.scratchContainer);
        // Both listeners only touch controller when a reveal finishes, by which point initViews
        // has already created it; progress updates are ignored.
        scratchText.setRevealListener(new LSScratchTextView.RevealListener() {
            @Override
            public void onRevealed(LSScratchTextView tv) {
                controller.showWinMessage();
            }

            @Override
            public void onRevealProgress(LSScratchTextView scratchImageView, float progress) {
            }
        });

        scratchImage.setRevealListener(new LSScratchImageView.RevealListener() {
            @Override
            public void onRevealed(LSScratchImageView scratchImageView) {
                controller.showWinMessage();
            }

            @Override
            public void onRevealProgress(LSScratchImageView scratchImageView, float progress) {
            }
        });

    }

    @Override
    protected void initViews() {

        // Read once per screen and sent only with the analytics event in showMessage.
        userId = PrefsHelper.loadString(this, "user_id");

        initToolbar();
        initAnalytics();
        initViews2();
        // Created after initViews2 so the views it may update through this activity are already
        // bound.
        controller = new ScratchWinPresenter(this);
        controller.fetchScratchWin();

        // Ninety percent of screen width, truncated to an int; a 1080-pixel-wide screen gives 972.
        scratchSize = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolBarTitle.setText(getResources().getString(R.string.header_name_scratch_win));
        toolBarTitle.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showProgress(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissProgress();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showScratchWin(ScratchWin scratchWin) {
        stars = scratchWin.getStars();
        // A type matching neither constant leaves the title and both scratch views unchanged.
        if (scratchWin.getScratchType().equals(scratchTypeStars)) {

            titleText.setText(getResources().getString(R.string.text_scratch_stars));
            // A card with 25 stars shows "+25" under the scratch layer.
            showStarsScratch("+" + scratchWin.getStars());

        } else if (scratchWin.getScratchType().equals(scratchTypeImage)) {

            titleText.setText(getResources().getString(R.string.text_scratch_image));
            loadScratchImageThenReveal(scratchWin.getScratchImage(), scratchWin.getMaskImage());
        }
    }

    /**
     * Second stage of the image path: url is the mask address and mask is the bitmap loaded in the
     * first stage. The newly loaded bitmap becomes the scratch layer, and the first-stage bitmap
     * is set underneath as the view's image.
     */
    public void loadScratchImage(String url, final Bitmap mask) {
        BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_gray);

        Glide.with(this)
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(scratchSize, scratchSize)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<Bitmap> target, boolean isFirstResource) {
                        // Closes the dialog opened in loadScratchImageThenReveal; returning false
                        // lets Glide apply its normal failure handling to imageView.
                        ProgressDialogHelper.dismissProgress();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The dialog is closed only after both loads finish, so it covers the
                        // whole two-step load.
                        ProgressDialogHelper.dismissProgress();
                        scratchImage.setScratchImage(resource);
                        scratchImage.setImageBitmap(mask);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * First stage of the image path: shows the image scratch view, hides the star container and
     * opens a progress dialog that only the second stage or a failure closes.
     */
    private void loadScratchImageThenReveal(String url, final String maskUrl) {
        scratchImage.setVisibility(View.VISIBLE);
        scratchContainer.setVisibility(View.GONE);
        ProgressDialogHelper.showProgress(this);
        BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_gray);
        Glide.with(this)
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(scratchSize, scratchSize)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<Bitmap> target, boolean isFirstResource) {
                        ProgressDialogHelper.dismissProgress();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Chains the mask load only after the prize image is ready, passing that
                        // bitmap along to be placed under the scratch layer.
                        loadScratchImage(maskUrl, resource);
                        return false;
                    }
                })
                .into(imageView);
    }

    private void showStarsScratch(String starCount) {

        // The two scratch views are shown one at a time, opposite to the image path.
        scratchImage.setVisibility(View.GONE);
        scratchContainer.setVisibility(View.VISIBLE);

        scratchText.setText(starCount);

        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scratch_card_top_portion);

        // Size the scratch view to the overlay bitmap
        scratchText.getLayoutParams().height = bitmap.getHeight();
        scratchText.getLayoutParams().width = bitmap.getWidth();
        // Applied after the layout size is set, so the scratch layer covers a view of exactly the
        // bitmap's dimensions.
        scratchText.setScratchImage(bitmap);
    }

    @Override
    public void showMessage(String message) {

        // Tags the event with the user id read in initViews.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.scratchNWin, bundle);

        resultDialog = new GatePassHandler();
        // Uses the star count from the last card shown and the reference values read from the
        // Intent.
        resultDialog.requestGatePassWithStars("", this, refId, parentActionId, refType, parentActionType, stars, true);
        // Posts a plain String event on the default EventBus, so subscribers for String events
        // receive "earn_refresh".
        EventBus.getDefault().post("earn_refresh");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Gives the presenter this screen as its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
