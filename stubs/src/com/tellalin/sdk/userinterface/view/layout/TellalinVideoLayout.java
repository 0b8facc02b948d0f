// Stand-in for TellalinVideoLayout of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the video player's views, made in code.
package com.tellalin.sdk.userinterface.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellalin.sdk.userinterface.view.MraidView;
import com.tellalin.sdk.userinterface.view.drawable.ProgressDrawable;

public class TellalinVideoLayout extends RelativeLayout {
    protected final float overlayRatio;
    private final FrameLayout playerContainer;
    private final SurfaceView videoView;
    private final ImageView infoButton;
    private final ImageView muteButton;
    private final ImageView skipButton;
    private final TextView brandingText;
    private final TextView durationText;
    private final TextView idleText;
    private final TextView incentText;
    private final TextView skipText;
    private final InfoPopupView infoPopupView;
    private final MraidView mraidView;
    private final ProgressBar bufferProgress;
    private final View progressBar;
    private final ProgressDrawable progressDrawable;
    private final LinearLayout videoAction;

    public TellalinVideoLayout(Context context, float overlayRatio) {
        super(context);
        this.overlayRatio = overlayRatio;
        setBackgroundColor(Color.BLACK);
        playerContainer = new FrameLayout(context);
        videoView = new SurfaceView(context);
        playerContainer.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        addView(playerContainer, new LayoutParams(-1, -1));
        mraidView = overlayRatio > 0 ? new MraidView(context) : null;
        if (mraidView != null) addView(mraidView, new LayoutParams(-1, -1));
        bufferProgress = new ProgressBar(context);
        LayoutParams center = new LayoutParams(-2, -2);
        center.addRule(CENTER_IN_PARENT);
        addView(bufferProgress, center);
        progressDrawable = new ProgressDrawable(Color.WHITE);
        progressBar = new View(context);
        progressBar.setBackground(progressDrawable);
        LayoutParams bottom = new LayoutParams(-1, 8);
        bottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(progressBar, bottom);
        infoButton = addImage(context, ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP);
        muteButton = addImage(context, ALIGN_PARENT_LEFT, ALIGN_PARENT_BOTTOM);
        skipButton = addImage(context, ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP);
        brandingText = addText(context, ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM);
        durationText = addText(context, CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM);
        idleText = addText(context, CENTER_HORIZONTAL, CENTER_VERTICAL);
        incentText = addText(context, CENTER_HORIZONTAL, ALIGN_PARENT_TOP);
        skipText = addText(context, ALIGN_PARENT_RIGHT, CENTER_VERTICAL);
        videoAction = new LinearLayout(context);
        addView(videoAction, new LayoutParams(-2, -2));
        infoPopupView = new InfoPopupView(context);
        infoPopupView.setVisibility(GONE);
        addView(infoPopupView, new LayoutParams(-1, -1));
    }

    private ImageView addImage(Context context, int horizontal, int vertical) {
        ImageView view = new ImageView(context);
        LayoutParams params = new LayoutParams(-2, -2);
        params.addRule(horizontal);
        params.addRule(vertical);
        addView(view, params);
        return view;
    }

    private TextView addText(Context context, int horizontal, int vertical) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(-2, -2);
        params.addRule(horizontal);
        params.addRule(vertical);
        addView(view, params);
        return view;
    }

    public ImageView getImgBtnTriggerInfoPopUp() { return infoButton; }

    public ImageView getTellalinMuteButton() { return muteButton; }

    public View getTellalinSkipButton() { return skipButton; }

    public TextView getTellalinBrandingText() { return brandingText; }

    public TextView getTellalinDurationText() { return durationText; }

    public TextView getTellalinIdleText() { return idleText; }

    public TextView getTellalinIncentText() { return incentText; }

    public TextView getTellalinSkipText() { return skipText; }

    public InfoPopupView getTellalinInfoPopupView() { return infoPopupView; }

    public MraidView getTellalinMRAID() { return mraidView; }

    public View getTellalinPlayerContainer() { return playerContainer; }

    public View getTellalinVideoBufferProgress() { return bufferProgress; }

    public View getTellalinVideoProgressBar() { return progressBar; }

    public Drawable getTellalinProgressDrawable() { return progressDrawable; }

    public SurfaceHolder getTellalinSurfaceholder() { return videoView.getHolder(); }

    public ViewGroup getTellalinVideoAction() { return videoAction; }

    public SurfaceView getTellalinVideoView() { return videoView; }

    public void onOrientationChanged(int orientation) { requestLayout(); }

    public void refreshMraidView() {
        if (mraidView != null) mraidView.reload();
    }
}
