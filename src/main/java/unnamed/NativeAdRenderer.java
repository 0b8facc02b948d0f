/*
 * Turns a JSON ad description into a native ad drawn inside a caller-supplied RelativeLayout, then
 * tracks its clicks, impressions and on-screen visibility. renderNativeAd binds tagged child views
 * to values read from adData, queues image downloads, places any media or ad-choice view for the
 * current source, and ends in registerImpression. registerImpression either hands the views to the
 * mediation selector or wires click listeners and video itself. The class also acts as an
 * attach-state and scroll listener: each scroll or scheduled check measures the visible percent to
 * fire the impression, resume or pause video, and report visibility changes to the ad view. The
 * impression flag, tracker dedupe maps and loadStatus live in fields shared between the UI thread
 * and short-lived worker threads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.dorvero.android.ads.api.ImageLoader;
import com.dorvero.android.ads.api.NativeImageDownload;
import com.dorvero.android.ads.api.NativeImageDownloadListener;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.mediation.VmaxMediationSelector;
import com.dorvero.android.ads.nativeads.NativeViewListener;
import com.dorvero.android.ads.nativeads.VmaxImage;
import com.dorvero.android.ads.nativeads.VmaxNativeMediaView;
import com.dorvero.android.ads.util.IntentUtils;
import com.dorvero.android.ads.util.NetUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registered on adContainer as its attach-state listener and on that container's ViewTreeObserver
 * as a scroll listener, so one instance tracks one container at a time.
 */
public class NativeAdRenderer implements View.OnAttachStateChangeListener, ViewTreeObserver.OnScrollChangedListener {
	
	
	/**
	 * Set on the calling thread right after the impression worker starts, so later visibility
	 * checks and clicks do not start another impression for this instance.
	 */
	private boolean impressionFired = false;
	private Context context;
	private JSONObject adData;
	private VmaxAdView adView;
	VmaxAdListener adListener = null;
	NativeViewListener nativeViewListener = null;
	private String mediationAdapterName;
	private VmaxMediationSelector mediationSelector;
	/**
	 * True once setMediationAdapter has run; it routes impression and click handling to the
	 * mediation selector and suppresses the built-in ad-choice icon.
	 */
	private boolean mediationMode;
	/**
	 * Changed only by setMediationAdapter; the render branches compare it to the exact strings
	 * admob, facebook, flurry and Vmax.
	 */
	private String adSource = "Vmax"; // default
	/**
	 * Non-null only after registerImpression starts a video ad; its presence switches impression
	 * trackers to the media view and scroll handling to play and pause.
	 */
	private VmaxNativeMediaView mediaView;
	/**
	 * Kept opposite to each other so a non-video ad reports each crossing of the 50 percent line
	 * once, rather than on every scroll.
	 */
	private boolean visibleReported = false, hiddenReported = false;
	/**
	 * The view measured for visibility and observed for attach and scroll events; set by
	 * registerImpression.
	 */
	private ViewGroup adContainer;
	/**
	 * Cached image holders, created on the first getter call and refreshed from adData on every
	 * later call.
	 */
	private VmaxImage iconImage = null;
	private VmaxImage adChoiceImage = null;
	private VmaxImage bannerImage = null;
	private VmaxImage mainImage = null;
	private VmaxImage mediumImage= null;
	private VmaxImage tileImage = null;
	/**
	 * Filled as a side effect of hasAdChoiceUrl; the click handler installed by setupAdChoice
	 * parses it.
	 */
	private String adChoiceActionUrl;
	/**
	 * Current target for openClickUrl; a click may replace it with the fallback link.
	 */
	private String clickUrl;
	/**
	 * True while clickUrl holds the primary linkUrl; lets openClickUrl retry once with
	 * linkFallback.
	 */
	private boolean primaryLinkActive;
	/**
	 * -1 until registerClickListeners checks a view list, then 1 if every view was found under the
	 * main view and 0 at the first miss.
	 */
	private int clickViewCheckResult = -1;
	/**
	 * Tracker URLs already sent. Impression entries stay for the instance's lifetime, while click
	 * entries are cleared after each pass.
	 */
	private HashMap<String, Boolean> sentImpressions, sentClicks;
	boolean facebookMediaReady = false;
	/**
	 * Download state per group: a key mapped to false is still loading, true is finished;
	 * notifyAdLoaded needs every present key to be true.
	 */
	HashMap<String,Boolean> loadStatus = null;
	private ImageView adChoiceIcon;

	
	/* Initialize with adData */
	
	public NativeAdRenderer(JSONObject adData, Context context) {
		super();
		this.context = context;
		// Both maps start empty here, so tracker dedupe is scoped to one renderer instance.
		this.sentImpressions = new HashMap<String,Boolean>();
		this.sentClicks = new HashMap<String,Boolean>();
		this.adData = adData;
	}
	
	/**
	 * Called at the end of registerImpression. While the impression is pending or a video needs
	 * play and pause control, it checks visibility once and registers for attach and detach. It
	 * adds the scroll listener only if the container already has a window token; otherwise
	 * onViewAttachedToWindow adds it later.
	 */
	private void trackVisibility() {
		if(adContainer == null) {
			Log.d("vmax","Oops! requesting view group is null");
		} else {
			// Setting up this listener to capture the detach and re-atach events
			if(!impressionFired || mediaView != null) {
				fireImpressionIfVisible(getVisiblePercent(adContainer));
				adContainer.addOnAttachStateChangeListener(this);
				if(adContainer.getWindowToken() != null) {
					addScrollListener(adContainer);
				} 
			}
		}
	}
	
	/**
	 * Posts one onScrollChanged call 1200 ms later, so visibility state refreshes even without a
	 * scroll. The no-argument Handler binds to the current thread's Looper, so the caller must be
	 * a thread that has one, such as the UI thread. Any exception from the check is dropped.
	 */
	private void scheduleScrollCheck() {
		Handler handler = new Handler();  
		handler.postDelayed(new Runnable() {
			public void run() {
				try {
				    onScrollChanged();
				} catch (Exception e) {
				}
			}
		}, 1200);
	}
	
	/**
	 * Runs on the impression worker thread. Each URL in impTrackers is recorded before it is sent,
	 * so a URL repeated in the array or seen in a later call is skipped. With a video media view,
	 * each URL goes into that view's impression list instead of being requested here.
	 */
	private void sendImpressionTrackers() {
	    if(adData != null && adData.has("impTrackers")) {
	        try {
				JSONArray trackers = adData.getJSONArray("impTrackers");
				if(trackers != null && trackers.length() > 0) {
					for(int i=0;i<trackers.length();i++) {
						String url = trackers.getString(i);
						if(!sentImpressions.containsKey(url)) {
							sentImpressions.put(url, true);
							if(mediaView == null) {
								sendImpressionRequest(url);
							} else {
								List<String> list = new ArrayList<String>();
								list.add(url);
								mediaView.addBodyImpressionToImpressionList(list);
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
	    }
	}
	
	/**
	 * Synchronized because every click starts its own thread that calls it. The map only removes
	 * repeats within one pass and is cleared at the end, so every click sends the whole
	 * clickTrackers list again. Example: ["u1","u1","u2"] sends u1 and u2 once per click.
	 */
	private synchronized void sendClickTrackers() {
	    if(adData != null && adData.has("clickTrackers")) {
	        try {
				JSONArray trackers = adData.getJSONArray("clickTrackers");
				if(trackers != null && trackers.length() > 0) {
					for(int i=0;i<trackers.length();i++) {
						String url = trackers.getString(i);
						if(!sentClicks.containsKey(url)) {
							sentClicks.put(url, true);
							sendClickRequest(url);
						}
					}
					sentClicks.clear();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
	    }
	}
	
	/**
	 * Opens clickUrl as a plain VIEW intent in a new task when an activity can take it. Otherwise,
	 * for an intent: URI, it tries the parsed intent, then its browser_fallback_url extra, and
	 * finally the ad's linkFallback through one recursive call.
	 */
	private void openClickUrl() {
		if (clickUrl == null) {
			return;
		}
		Uri uri = Uri.parse(clickUrl);
		final boolean intentActivityAvailable = IntentUtils.isIntentActivityAvailable(context, uri.toString());
		String scheme = uri.getScheme();
		//Default URI handling if intent activity is available
		if (intentActivityAvailable) {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			// Try for Deeplinking
			if("intent".equals(scheme)) {
				try {
					// The parsed intent is narrowed before launch: it gets the browsable category,
					// loses any explicit component and selector, and has its URI grant flags
					// stripped, so it resolves only through intent filters and carries no URI
					// permission grants.
					Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
					boolean deviceCanHandleIntent = IntentUtils.deviceCanHandleIntent(context, intent);
					Log.d("vmax","Deeplink deviceCanHandleIntent="+deviceCanHandleIntent);
					if (deviceCanHandleIntent) {
						context.startActivity(intent);
					} else {
					    // Check for a fallback URL. If one exists, attempt to follow it.
					    Intent maketNativeintent = new Intent(Intent.ACTION_VIEW);		    
					    // The fallback comes from the browser_fallback_url string extra of the
					    // parsed intent; when no activity can open it, the ad-level fallback below
					    // is tried.
					    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
					    Log.d("vmax","Deeplink fallbackUrl for nativeAd="+fallbackUrl);
					    if (IntentUtils.isIntentActivityAvailable(context, fallbackUrl)) {
					        maketNativeintent.setData(Uri.parse(fallbackUrl));
					        maketNativeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(maketNativeintent);
					    } else	{
					    	// primaryLinkActive is cleared before the recursive call, so
					    	// linkFallback gets exactly one attempt; a missing fallback stops at
					    	// the null check at the top.
					    	if(primaryLinkActive) {
								clickUrl = (String) getAdValue("linkFallback");
								primaryLinkActive = false;
								openClickUrl();		
							}
						}
					}
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
		/**
		 * Called from every image-loader callback. It starts from the mainElements entry, where an
		 * absent key counts as loaded, then ANDs in the facebook or flurry ad-choice entries when
		 * present. onAttachSuccess fires only when all of them are true. Example: mainElements
		 * true while fbAdchoice is still false waits for the ad-choice callback.
		 */
		private void notifyAdLoaded() {
			// code for fire onAdViewable()
			boolean elementLoaded;
			if(loadStatus!=null){
				if(loadStatus.containsKey("mainElements") && !loadStatus.get("mainElements"))
					elementLoaded=false;
				else
					elementLoaded=true;

				// the adchoice icons must be loaded as well as the main elements
				if(loadStatus.containsKey("fbAdchoice")){
					elementLoaded = elementLoaded && loadStatus.get("fbAdchoice");
				}
				if(loadStatus.containsKey("flurryAdchoice")){
					elementLoaded = elementLoaded && loadStatus.get("flurryAdchoice");
				}
				if(elementLoaded){
					if(nativeViewListener!=null)
					nativeViewListener.onAttachSuccess(null);
				}
			}
		}

	/**
	 * Returns -1 for a null view, a view that is not shown, or one with no visible rect. Otherwise
	 * it returns the truncated share of the view's own width times height that lies on screen.
	 * Example: a 400x200 view with a visible rect of 400x120 gives 100*48000/80000 = 60. Callers
	 * compare the result against 50, so -1 counts as not visible.
	 */
	public static int getVisiblePercent(View v) {
	    if (v == null || !v.isShown())
	        return -1;
	    Rect rect = new Rect();
	    if (v.getGlobalVisibleRect(rect)) {
	        double vVisibleArea = rect.width() * rect.height();
	        double vTotalArea = v.getWidth() * v.getHeight();
	        return (int) (100 * vVisibleArea / vTotalArea);
	    }
	    return -1;
	}
	
	/**
	 * Returns the raw JSON value, or null when adData is null, the key is absent or the read
	 * fails; callers cast the result themselves.
	 */
	private Object getAdValue(String key) {
		if(adData != null && adData.has(key)) {
			try {
				return adData.get(key);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Starts the impression work only while impressionFired is false and at least half the
	 * container is visible; click handlers pass 51 to force it. The tracking runs on a new thread,
	 * while the flag is set on the caller's thread immediately after start.
	 */
	private void fireImpressionIfVisible(final int visiblePercent) {
		if(!impressionFired && visiblePercent >= 50) {
			Thread thread = new Thread() {
				@Override
				public void run() {
					// In mediation mode the ad view records the impression; otherwise this class
					// sends the impTrackers itself.
					if(mediationMode == true) {
						adView.hitMediationImpression();
					} else {
						sendImpressionTrackers();
					}
					if(adView != null) {
						adView.k();
					}
					Log.d("vmax","Processed Impression Event!!");
				}
			};
			thread.start();
			impressionFired = true;
		}
	}
	
	/**
	 * At 50 percent or more, it reports in-view status. It then starts the video on first sight,
	 * or resumes a started video that is neither already resumed nor completed. Below 50 percent,
	 * it pauses a started video unless it is already paused. The ad view is notified only on an
	 * actual resume or pause.
	 */
	private synchronized void updateVideoPlayback(int visiblePercent, VmaxNativeMediaView mediaView) {
		if(visiblePercent >= 50) {
			mediaView.sendStatusForAdInView();
			if(mediaView.isStartVideoFired()) {
				if(!mediaView.isVideoAlreadyResumed() && !mediaView.isVideoCompleted()) {
					Log.d("vmax","Resuming Video!!");
					mediaView.handleResumeVideo();
					adView.j();
				}
			} else {
				mediaView.startVideo();
			}
		} else {
			if(mediaView.isStartVideoFired() && !mediaView.isVideoAlreadyPaused()) {
				Log.d("vmax","Pausing Video!!");	
				mediaView.handlePauseVideo();
				adView.i();
			}
		}
	}
	
	
	/**
	 * Resolves clickUrl from linkUrl, falling back to linkFallback when empty. It then attaches
	 * one click handler: to each listed view when all can be found under mainView by id, to
	 * mainView itself when it is not a ViewGroup, or to every direct child when no list is given.
	 * With no usable URL, nothing is attached. Any exception is printed and swallowed.
	 */
	private void registerClickListeners(View mainView, List<View> listOfView) {
		
		try{
		Log.d("vmax", "processClick: "+mainView);
		Log.d("vmax", "processClick listOfView: "+listOfView);
		
		
		if (mainView == null) {
			Log.e("vmax","Must provide a View");
			return;
		}

		clickUrl = (String) getAdValue("linkUrl");
		Log.i("vmax","Native click url: "+clickUrl);
		primaryLinkActive = true;
		if (clickUrl==null || TextUtils.isEmpty(clickUrl)) {
			// Now, if no primary, use fallback. We negate the primaryLinkActive flag.
			primaryLinkActive = false;
			clickUrl = (String) getAdValue("linkFallback");
			Log.i("vmax","fallback click url: "+clickUrl);
		} 
		
		if(listOfView != null) {
			if(clickUrl == null || clickUrl.equals("")) {
				//No click handling required for this ad
				return;
			}

			for (int i = 0; i < listOfView.size(); i++) {

				// The check is by id only. It passes when some view with each id exists under
				// mainView and stops with result 0 at the first miss.
				View result = mainView.findViewById(listOfView.get(i).getId());

				if (result == null) {
					clickViewCheckResult = 0;
					break;
				} 
				clickViewCheckResult = 1;
			}

			// With an empty list the loop never runs and the previous result is kept; on a first
			// call that is -1, which leads to the error log.
			if (clickViewCheckResult == 1) {
				for (int i = 0; i < listOfView.size(); i++) {
					// Each click marks the ad interacted and notifies the listener when one is
					// set, then forces the impression with 51. It lets a video view record its own
					// impression, sends click trackers off the UI thread, and finally opens the
					// click URL.
					listOfView.get(i).setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							
							if(adListener != null) {
								adView.setAdState(VmaxAdView.AdState.STATE_AD_INTERACTED);
								Log.d("vmax", "Callback onAdClick()");
								adListener.onAdClick();
								adView.dissmissNativeIconExpandView();
							}
							fireImpressionIfVisible(51);
							if(mediaView != null) {
								mediaView.performImpressionTask();
							}
							Thread thread = new Thread() {
								@Override
								public void run() {
									sendClickTrackers();
								}
							};
							thread.start();
							openClickUrl();
						}
					});
				}

			}

			else {
				Log.e("vmax", "Invalid view provided for registering click");
			}
		} 
		
		else
		{
			
			if(clickUrl == null || clickUrl.equals("")) {
				//No click handling required for this ad
				return;
			}
			
			

		if (!(mainView instanceof ViewGroup)) {
			Log.d("vmax", "Handling View for vmax Native aD");
			// Same click sequence as the list case, applied to the single non-group view.
			mainView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(adListener != null) {
						adView.setAdState(VmaxAdView.AdState.STATE_AD_INTERACTED);
						Log.d("vmax", "Callback onAdClick()");
						adListener.onAdClick();
						adView.dissmissNativeIconExpandView();
					}
					fireImpressionIfVisible(51);
					if(mediaView != null) {
						mediaView.performImpressionTask();
					}
					Thread thread = new Thread() {
						@Override
						public void run() {
							sendClickTrackers();
						}
					};
					thread.start();
					openClickUrl();
				}
			});
			return;
		}
		ViewGroup viewGroup = (ViewGroup) mainView;
		// Only direct children receive the handler; the group itself and deeper descendants do
		// not.
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			
		
		viewGroup.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				
			@Override
			public void onClick(View v) {
				
				if(adListener != null) {
					adView.setAdState(VmaxAdView.AdState.STATE_AD_INTERACTED);
					Log.d("vmax", "Callback onAdClick()");
					adListener.onAdClick();
					adView.dissmissNativeIconExpandView();
				}
				
				
				fireImpressionIfVisible(51);
				if(mediaView != null) {
					mediaView.performImpressionTask();
				}
				Thread thread = new Thread() {
					@Override
					public void run() {
						sendClickTrackers();
						
					}
				};
				thread.start();
				Log.d("vmax", "onClick list of view: "+v);
				openClickUrl();
			}
		});
	}
	   }
	 }catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	 
	/**
	 * Registers this instance on the container's current ViewTreeObserver and schedules a delayed
	 * check, so an ad that is already attached is measured without waiting for a scroll. An
	 * observer that is no longer alive throws IllegalStateException, which is only logged.
	 */
	private void addScrollListener(ViewGroup decorView) {
		try {
    		ViewTreeObserver observer = decorView.getViewTreeObserver();
        	observer.addOnScrollChangedListener(NativeAdRenderer.this);
			// if alreay attached handle on scroll
			scheduleScrollCheck();
    	} catch (IllegalStateException e) {
    		e.printStackTrace();
    		Log.d("vmax"," At registerObserver() of NativeAd "+ e.getMessage());
		}
	}

	/**
	 * Fallback image source keyed on the view's content description. A view described as
	 * NativeImageMain, NativeImageMedium, NativeImageTile or NativeImageBanner (any case) gets
	 * that slot's URL queued at 320x200. The description is cleared first, matched or not, so a
	 * second call on the same view finds nothing.
	 */
	private void addImageDownload(ImageView imageView, HashSet<NativeImageDownload> hashSet) {

		String tagName = imageView.getContentDescription() != null ? imageView.getContentDescription().toString() : null;
		imageView.setContentDescription(null);
		VmaxImage vmaxImage = null;
		String imageUrl = null;
		if(tagName!=null && tagName.equalsIgnoreCase("NativeImageMain")){
			vmaxImage = getMainImage();
			if(vmaxImage!=null && vmaxImage.getUrl()!=null && !TextUtils.isEmpty(vmaxImage.getUrl()))
				imageUrl = vmaxImage.getUrl();
		} else if(tagName!=null && tagName.equalsIgnoreCase("NativeImageMedium")){
			vmaxImage = getMediumImage();
			if(vmaxImage!=null && vmaxImage.getUrl()!=null && !TextUtils.isEmpty(vmaxImage.getUrl()))
				imageUrl = vmaxImage.getUrl();
		} else if(tagName!=null && tagName.equalsIgnoreCase("NativeImageTile")){
			vmaxImage = getTileImage();
			if(vmaxImage!=null && vmaxImage.getUrl()!=null && !TextUtils.isEmpty(vmaxImage.getUrl()))
				imageUrl = vmaxImage.getUrl();
		} else if(tagName!=null && tagName.equalsIgnoreCase("NativeImageBanner")){
			vmaxImage = getBannerImage();
			if(vmaxImage!=null && vmaxImage.getUrl()!=null && !TextUtils.isEmpty(vmaxImage.getUrl()))
				imageUrl = vmaxImage.getUrl();
		} 

		if(imageUrl!=null){
			hashSet.add(new NativeImageDownload(imageUrl, imageView, 320, 200));
		}
	}
	
	/**
	 * Removes this listener from the container's current observer, so a detached container no
	 * longer triggers visibility checks.
	 */
	private void removeScrollListener(ViewGroup decorView) {
		try {
    		ViewTreeObserver observer = decorView.getViewTreeObserver();
        	observer.removeOnScrollChangedListener(NativeAdRenderer.this);
    	} catch (IllegalStateException e) {
    		e.printStackTrace();
    		Log.d("vmax"," At unregisterObserver() of NativeAd "+ e.getMessage());
		}
	}
	
	/**
	 * Precondition: hasAdChoiceUrl has set adChoiceActionUrl, which the click handler parses. If
	 * the container holds a view whose id is named vmax_adchoice_action, that view is shown and
	 * the layout named vmax_adChoiceLayout is hidden. Otherwise an ImageButton with the bundled
	 * icon is added at the top right. Both ids are resolved by name at run time in the app
	 * package.
	 */
	private void setupAdChoice(RelativeLayout mainContainer) {
		// add AdChoice
		adChoiceIcon = (ImageView) mainContainer.findViewById(context.getResources()
				.getIdentifier("vmax_adchoice_action", "id", context.getPackageName()));
		if (adChoiceIcon==null) {
			adChoiceIcon = new ImageButton(context);
			adChoiceIcon.setImageResource(ResourceIds.DrawableIds.vmax_adchoices);
			adChoiceIcon.setBackgroundColor(Color.TRANSPARENT);
			adChoiceIcon.setPadding(5, 5, 5, 5);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mainContainer.addView(adChoiceIcon, lp);
		}else{
			adChoiceIcon.setVisibility(View.VISIBLE);
			LinearLayout tempToRemove = (LinearLayout) mainContainer.findViewById(context.getResources()
					.getIdentifier("vmax_adChoiceLayout", "id", context.getPackageName()));
			if(tempToRemove!=null){
				tempToRemove.setVisibility(View.GONE);
			}
		}
		if (adChoiceIcon!=null) {
			adChoiceIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Uri uri = Uri.parse(adChoiceActionUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);
				}
			});

		}
	}
	
	/**
	 * Each call builds a fresh tracker request for the trimmed URL with the device user-agent
	 * header and executes it; the click version below differs only in its log line.
	 */
	private void sendImpressionRequest(String trackerUrl) {
		Log.d("vmax", "ImpressionRequest = "+trackerUrl);
		TrackerRequest impressionRequest = (new TrackerHelper()).new TrackerRequest(0, trackerUrl.trim(), null, null, NetUtils.getUserAgentHeader(context), 0, context);
		impressionRequest.execute();
	}

	private void sendClickRequest(String trackerUrl) {
		Log.d("vmax", "ClickNotificationRequest = "+trackerUrl);
		TrackerRequest impressionRequest = (new TrackerHelper()).new TrackerRequest(0, trackerUrl.trim(), null, null, NetUtils.getUserAgentHeader(context), 0, context);
		impressionRequest.execute();
	}
	
	/**
	 * Returns true only for a non-empty string under adchoiceActionURL. It stores the value in
	 * adChoiceActionUrl as a side effect, even when the value is empty.
	 */
	private boolean hasAdChoiceUrl() {
		if(adData != null && adData.has("adchoiceActionURL")) {
			try {
				adChoiceActionUrl = (String) adData.get("adchoiceActionURL");
				if(adChoiceActionUrl != null && !TextUtils.isEmpty(adChoiceActionUrl)) {
					return true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Chooses the link handed to a video media view. It keeps linkUrl when it is non-empty and
	 * some activity can open it; otherwise it uses linkFallback if that key exists, and otherwise
	 * keeps linkUrl. Unlike registerClickListeners, it checks activity availability up front.
	 * Example: a linkUrl with no handler plus a linkFallback key yields the fallback.
	 */
	private String getClickUrl() {
		String temp_clickUrl =null;
	 if(adData != null) {
		if (adData.has("linkUrl")) {
			try {
				temp_clickUrl = (String) getAdValue("linkUrl");
				Log.i("vmax","Native click url: "+temp_clickUrl);
					if (((temp_clickUrl==null || temp_clickUrl.equals(""))) ||
							(temp_clickUrl!=null && !temp_clickUrl.equals("") && !IntentUtils.isIntentActivityAvailable(context, temp_clickUrl))) {
						// Now, if no usable primary, use fallback.
						if (adData.has("linkFallback")) {
						temp_clickUrl = (String) getAdValue("linkFallback");
						Log.i("vmax","Native fallback click url: "+temp_clickUrl);
						}
					} 
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			try {
				if (adData.has("linkFallback")) {
					temp_clickUrl = (String) getAdValue("linkFallback");
					Log.i("vmax","Native Fallback click url: "+temp_clickUrl);
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			}
		}
	 return temp_clickUrl;
	}
		
	
	/*
	 * set Exposed API
	 * 
	 */
	
	public JSONObject getAdData() {
		return adData;
	}
	
	/**
	 * Does nothing for a null argument, and it acts on the given view, not on the stored adView.
	 */
	public void finishAdView(VmaxAdView adView) {
		if (adView != null) {
			adView.a();
		}
	}
	
	/**
	 * Records adView, starts a fresh loadStatus, and takes one of two paths. An admob express ad
	 * gets a full-size child container with id 111 and goes straight to registerImpression with no
	 * click list. Any other ad removes that container, binds tagged views, picks a media view or
	 * static image, starts downloads, sets source and ad-choice views, then registers with the
	 * collected clickable views. Exceptions are printed and swallowed, which can leave the layout
	 * partly bound.
	 */
	public void renderNativeAd(VmaxAdView adView,final RelativeLayout mainContainer) {
		try {
			this.adView = adView;
			// A new map per render, so download states from an earlier render are not carried
			// over.
			loadStatus = new HashMap<String,Boolean>();
			// process Views
			TextView titleView = null, 
					descriptionView = null;
			ImageView iconView = null, 
					mainImageView = null, 
					mediumImageView = null, 
					tileImageView = null, 
					bannerImageView = null, 
					vmaxId = null;
			FrameLayout adChoiceLayout = null;
			RelativeLayout vmaxNativeMediaLayout=null;
			Button ctaView = null;
			
			//----------- Render Express-ad ---------//
			RelativeLayout expresscontainer =(RelativeLayout)mainContainer.findViewById(111);
			mainContainer.setVisibility(View.VISIBLE);
			if (getAdSource()!= null && getAdSource().equals("admob") && getAdType().equalsIgnoreCase("EXPRESS_AD")) {
				if(expresscontainer == null) {
					expresscontainer = new RelativeLayout(context);
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					expresscontainer.setLayoutParams(layoutParams);
					mainContainer.addView(expresscontainer);
					expresscontainer.setId(111);
				} 
				registerImpression(adView, expresscontainer, expresscontainer, null);
				return;
			} else {
				if (expresscontainer != null) {
					mainContainer.removeView(expresscontainer);
				}
			}
			
			// ---------- Render Non-Express Ad -------------//
			HashSet<NativeImageDownload> hashSet = new HashSet<>();
		    // viewList collects bound views that are already clickable, and clickableFound records
		    // whether there were any.
		    List<View> viewList = new ArrayList<View>();
		    boolean clickableFound = false;
		    
			// getIconImage returns a holder on every call, so this block runs whenever the method
			// is reached. Only the view and URL checks guard the 48x48 download.
			if(getIconImage() != null) {
				iconView = (ImageView) mainContainer.findViewWithTag("NativeIcon");
				String imageUrl = getIconImage().getUrl();
				if(iconView != null && imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
					Log.d("vmax","icon URL="+imageUrl);
					hashSet.add(new NativeImageDownload(imageUrl, iconView, 48, 48));
				}
				if(iconView != null && iconView.isClickable()) {
					viewList.add(iconView);
					clickableFound = true;
				}
			}
			
			if(getTitle() != null) {
				titleView = (TextView) mainContainer.findViewWithTag("NativeTitle");
				if(titleView != null){
					titleView.setText(getTitle());
					if(titleView.isClickable()) {
						viewList.add(titleView);
						clickableFound = true;
					}
				}
			}
			if(getDescription() != null) {
				// Looked up with the tag exactly as spelled here; the layout must use the same
				// string.
				descriptionView = (TextView) mainContainer.findViewWithTag("NativeDescrition");
					if(descriptionView != null){
						descriptionView.setText(getDescription());
						if(descriptionView.isClickable()) {
							viewList.add(descriptionView);
							clickableFound = true;
						}
					}
			}
			if(getCtaText() != null) {
				ctaView = (Button) mainContainer.findViewWithTag("NativeCTA");
				if(ctaView != null){
					ctaView.setText(getCtaText());
					if(ctaView.isClickable()) {
						viewList.add(ctaView);
						clickableFound = true;
					}
				}
			}
			
			// Optional container for a source-specific media view; when it receives one, the
			// static image view is hidden.
			vmaxNativeMediaLayout = (RelativeLayout) mainContainer.findViewWithTag("NativeMediaLayout");
			
			
			// the last image view found among main, medium, tile and banner takes the image
			mainImageView = (ImageView) mainContainer.findViewWithTag("NativeImageMain");
			// The flags record which image views exist, and vmaxId ends as the last one found; the
			// static-image branch below tests the flags in main, medium, tile, banner order.
			boolean loadMainImage = false, loadMediumImage = false, loadTileImage = false , loadBannerIMage = false;
			if(mainImageView != null) {
				loadMainImage = true;
				vmaxId  = mainImageView;
			}
			mediumImageView = (ImageView) mainContainer.findViewWithTag("NativeImageMedium");
			if(mediumImageView != null) {
				loadMediumImage = true;
				vmaxId = mediumImageView;
			}
			tileImageView = (ImageView) mainContainer.findViewWithTag("NativeImageTile");
			if(tileImageView != null) {
				loadTileImage = true;
				vmaxId  = tileImageView;
			}
			bannerImageView = (ImageView) mainContainer.findViewWithTag("NativeImageBanner");
			if(bannerImageView != null) {
				loadBannerIMage = true;
				vmaxId = bannerImageView;
			}
			
			// render mediaView for facebook
			if(getMediaView() != null && getAdSource() != null && getAdSource().equals("facebook") && vmaxNativeMediaLayout != null) {
					 try {
						    // Probes the class by name, so this code still runs when that library
						    // is absent; a failed probe skips the media view.
						    Class.forName("com.facebook.ads.MediaView");
						    facebookMediaReady = true;
						  } catch (Exception e) {
							// Class not found!!
							  Log.d("vmax","Exception while rendering Facebook MediaView");
							  facebookMediaReady = false;
						  }
					 Object facebookMedia = null;
					 if(facebookMediaReady) {
						 try {
							 facebookMedia = getMediaView();
						 } catch(Exception e) {
							 facebookMedia = null;
						 }
					 }
					
					if(facebookMedia != null && vmaxNativeMediaLayout != null) {
						vmaxNativeMediaLayout.removeAllViews();
						vmaxNativeMediaLayout.addView((RelativeLayout) facebookMedia);
						vmaxNativeMediaLayout.setVisibility(View.VISIBLE);
						if(vmaxId != null) {
							vmaxId.setVisibility(View.GONE);
						}
					}
			} else if(getMediaView() != null && getAdSource() != null && getAdSource().equals("flurry") && vmaxNativeMediaLayout != null) {
				// render mediaView for Flurry
					View flurryView = (View) getMediaView();
					if(flurryView != null && vmaxNativeMediaLayout != null) {
						vmaxNativeMediaLayout.removeAllViews();
						vmaxNativeMediaLayout.addView(flurryView);
						vmaxNativeMediaLayout.setVisibility(View.VISIBLE);
						if(vmaxId != null) {
							vmaxId.setVisibility(View.GONE);
						}
					}
			}else if(getMediaView() != null && getAdSource() != null && getAdSource().equals("Vmax") && vmaxNativeMediaLayout != null) {
				// render mediaView for Vmax
					VmaxNativeMediaView vmaxNativeMediaView = (VmaxNativeMediaView) getMediaView();
					if(vmaxNativeMediaLayout != null) {
						vmaxNativeMediaLayout.removeAllViews();
						vmaxNativeMediaLayout.addView(vmaxNativeMediaView);
						vmaxNativeMediaLayout.setVisibility(View.VISIBLE);
					}
					if(vmaxId != null) {
						vmaxId.setVisibility(View.GONE);
					}
			}
			else {
				// No media view to show: load a static image instead
				
				if (vmaxId != null) {
					if(vmaxNativeMediaLayout!=null){
						vmaxNativeMediaLayout.removeAllViews();
						vmaxNativeMediaLayout.setVisibility(View.GONE);
					}
					vmaxId.setVisibility(View.VISIBLE);
					
					// Each branch prefers the slot's own URL at 320x200. With an empty URL,
					// addImageDownload picks one by vmaxId's content description instead.
					if(loadMainImage) {
						VmaxImage image = getMainImage();
						String imageUrl = null;
						if(image != null && image.getUrl()!=null && !TextUtils.isEmpty(image.getUrl())){
							imageUrl = image.getUrl();
						} else {
							Log.d("vmax","Attempting fallback for imageMain");
							addImageDownload(vmaxId, hashSet);
						}
						if(imageUrl != null) {
							Log.d("vmax","Main URL="+imageUrl);
							hashSet.add(new NativeImageDownload(imageUrl, vmaxId, 320, 200));
						}
					} else if(loadMediumImage) {
						VmaxImage image = getMediumImage();
						String imageUrl = null;
						if(image != null && image.getUrl()!=null && !TextUtils.isEmpty(image.getUrl())){
							imageUrl = image.getUrl();
						} else {
							Log.d("vmax","Attempting fallback for imageMedium");
							addImageDownload(vmaxId, hashSet);
						}
						if(imageUrl != null) {
							Log.d("vmax","Medium URL="+imageUrl);
							hashSet.add(new NativeImageDownload(imageUrl, vmaxId, 320, 200));
						}
					} else if(loadTileImage) {
						VmaxImage image = getTileImage();
						String imageUrl = null;
						if(image != null && image.getUrl()!=null && !TextUtils.isEmpty(image.getUrl())){
							imageUrl = image.getUrl();
						} else {
							Log.d("vmax","Attempting fallback for imageTile");
							addImageDownload(vmaxId, hashSet);
						}
						if(imageUrl != null) {
							Log.d("vmax","Tile URL="+imageUrl);
							hashSet.add(new NativeImageDownload(imageUrl, vmaxId, 320, 200));
						}
					} else if(loadBannerIMage) {
						VmaxImage image = getBannerImage();
						String imageUrl = null;
						if(image != null && image.getUrl()!=null && !TextUtils.isEmpty(image.getUrl())){
							imageUrl = image.getUrl();
						} else {
							Log.d("vmax","Attempting fallback for imageBanner");
							addImageDownload(vmaxId, hashSet);
						}
						if(imageUrl != null) {
							Log.d("vmax","Banner URL="+imageUrl);
							hashSet.add(new NativeImageDownload(imageUrl, vmaxId, 320, 200));
						}
					}
					// The image view joins the click targets only in this static-image path, not
					// when a media view was placed.
					if(vmaxId != null && vmaxId.isClickable()) {
						viewList.add(vmaxId);
						clickableFound = true;
					}
				}
			}
			
			// When no bound view was clickable, the title becomes the click target if it was
			// found; otherwise the list stays empty and no click handler is attached.
			if (clickableFound == false && titleView != null) {
				Log.d("vmax","Making TitleView Clickable");
				viewList.add(titleView);
			}
			// One loader handles the icon and image downloads. Its success and error callbacks
			// both mark mainElements done, so a failed download still lets onAttachSuccess fire.
			ImageLoader imageLoader = new ImageLoader(hashSet);
			imageLoader.setNativeImageDownloadListener(new NativeImageDownloadListener() {

				@Override
				public void onTaskDone() {
					if(loadStatus!=null)
					loadStatus.put("mainElements", true);
					notifyAdLoaded();
				}

				@Override
				public void onTaskError() {
					if(loadStatus!=null)
					loadStatus.put("mainElements", true);
					notifyAdLoaded();
				}

			});
			// Set to false only when something was queued, and before execute, so the callback's
			// true lands after it. With nothing queued, the key stays absent and notifyAdLoaded
			// treats the main elements as loaded.
			if(hashSet.size() > 0 && loadStatus!=null){
				loadStatus.put("mainElements", false);
			}
			imageLoader.execute();
			
			   //for flurry source
			TextView sourceTextView = (TextView) mainContainer.findViewWithTag("AdSource");
				if (getAdSource()!= null && getAdSource().equals("flurry")) {
					if (sourceTextView != null) {
						if (getSponsoredText() != null) {
							sourceTextView.setVisibility(View.VISIBLE);
							sourceTextView.setText(getSponsoredText());
						} else {
							sourceTextView.setVisibility(View.GONE);
						}
					}
					
				}
			
			// Ad-choice handling by source: facebook and flurry get a new ImageView whose 15x15
			// download is tracked under its own loadStatus key. admob moves its ad-choice view
			// into the layout, and any other source empties and hides the layout.
			adChoiceLayout = (FrameLayout) mainContainer.findViewWithTag("NativeAdchoice");
			if(getAdSource() != null && getAdSource().equals("facebook")) {
				if(getAdChoiceImage() != null && adChoiceLayout != null) {
					final ImageView adchoiceView = new ImageView(context);
					if (getAdChoiceImage().getUrl()!=null && !TextUtils.isEmpty(getAdChoiceImage().getUrl())){
						String imageUrl = getAdChoiceImage().getUrl();
						Log.d("vmax","Facebook adchoice icon="+imageUrl);
						HashSet<NativeImageDownload> hashSet1 = new HashSet<NativeImageDownload>();
						hashSet1.add(new NativeImageDownload(imageUrl, adchoiceView, 15, 15));
						ImageLoader imageLoader1 = new ImageLoader(hashSet1);
						imageLoader1.setNativeImageDownloadListener(new NativeImageDownloadListener() {
							
							@Override
							public void onTaskDone() {
								if (loadStatus != null)
								loadStatus.put("fbAdchoice", true);
								notifyAdLoaded();
							}
		
							@Override
							public void onTaskError() {
								if (loadStatus != null)
								loadStatus.put("fbAdchoice", true);
								notifyAdLoaded();
							}
		
						});
						if(hashSet1.size() > 0 && loadStatus != null){
							loadStatus.put("fbAdchoice", false);
						}
						imageLoader1.execute();
					}
					// This icon opens the value under the adChoiceUrl key, not the
					// adchoiceActionURL value used by setupAdChoice.
					adchoiceView.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Uri uri = Uri.parse(getAdChoiceUrl());
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent);
							
						}
					});
					adchoiceView.setVisibility(View.VISIBLE);
					adChoiceLayout.addView(adchoiceView);
					adChoiceLayout.setVisibility(View.VISIBLE);
				}
			} else if(getAdSource() != null && getAdSource().equals("flurry")) {
				if(getAdChoiceImage() != null && adChoiceLayout != null) {
					final ImageView adchoiceView = new ImageView(context);
					// The flurry view gets this tag and no click listener in this method.
					adchoiceView.setTag("AdChoiceImage");
					if (getAdChoiceImage().getUrl()!=null && !TextUtils.isEmpty(getAdChoiceImage().getUrl())){
						String imageUrl = getAdChoiceImage().getUrl();
						Log.d("vmax","Flurry adchoice icon="+imageUrl);
						HashSet<NativeImageDownload> hashSet1 = new HashSet<NativeImageDownload>();
						hashSet1.add(new NativeImageDownload(imageUrl, adchoiceView, 15, 15));
						ImageLoader imageLoader2 = new ImageLoader(hashSet1);
						imageLoader2.setNativeImageDownloadListener(new NativeImageDownloadListener() {
							
							@Override
							public void onTaskDone() {
								if (loadStatus != null)
								loadStatus.put("flurryAdchoice", true);
								notifyAdLoaded();
								
							}
		
							@Override
							public void onTaskError() {
								if (loadStatus != null)
								loadStatus.put("flurryAdchoice", true);
								notifyAdLoaded();
								
							}
		
						});
		
						if(hashSet1.size() > 0 && loadStatus != null){
							loadStatus.put("flurryAdchoice", false);
						}
						imageLoader2.execute();
					}
					adchoiceView.setVisibility(View.VISIBLE);
					adChoiceLayout.addView(adchoiceView);
					adChoiceLayout.setVisibility(View.VISIBLE);
				}
			} else {				if(getAdSource()!= null && getAdSource().equals("admob")){
				if(adChoiceLayout!=null) {
					adChoiceLayout.removeAllViews();
				}
				if(getAdChoiceView() != null && adChoiceLayout != null) {
					NativeAdView adChoiceAdView = null;
					// Only the two Play services native ad view types are added; the layout is
					// made visible either way.
					if(getAdChoiceView() instanceof NativeAppInstallAdView) {
						adChoiceAdView = (NativeAppInstallAdView) getAdChoiceView();
						adChoiceLayout.addView(adChoiceAdView);
					} else if(getAdChoiceView() instanceof NativeContentAdView) {
						adChoiceAdView = (NativeContentAdView) getAdChoiceView();
						adChoiceLayout.addView(adChoiceAdView);
					}
					Log.i("vmax","add admob adchoice  :" );
					adChoiceLayout.setVisibility(View.VISIBLE);
				}
			}else{
				if(adChoiceLayout!=null) {
					adChoiceLayout.removeAllViews();
				    adChoiceLayout.setVisibility(View.GONE);
				}
				
					}
				}
			adView.setVisibility(View.VISIBLE);
			registerImpression(adView, mainContainer, mainContainer,viewList);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Stores adView and the container, and adds the built-in ad-choice icon only outside
	 * mediation. It then either passes the container, click root and click list to the mediation
	 * selector, or, in direct mode, starts any video media view and wires clicks itself. Both
	 * paths set isVMAXNATIVEAD and call b() on the ad view before visibility tracking begins. A
	 * null adView makes the whole call a no-op.
	 */
	public void registerImpression(VmaxAdView adView, RelativeLayout mainContainer, View viewTosetOnclickListener, List<View> clickableViewlist) {
		if(adView != null) {
			this.adView = adView;
			this.adContainer = mainContainer;
			// add AdChoice
			if(hasAdChoiceUrl()) {
				if(!mediationMode) {
					setupAdChoice(mainContainer);
				}
			}
			
			Log.i("vmax","registerImpression from NativeAd");
			if(mediationMode == true) {
				mediationSelector.handleMediationImpression(mainContainer,viewTosetOnclickListener,clickableViewlist);
				adView.isVMAXNATIVEAD = true;
    			adView.b();
			} else {
				adView.isVMAXNATIVEAD = true;
    			adView.b();
    			// mediaView is assigned here, so from now on sendImpressionTrackers,
    			// onScrollChanged, onPause and onResume take their video paths.
    			if(null != adData && adData.has("mediaView")) {
    				Log.d("vmax","Launching Native video ad ");
    				mediaView = (VmaxNativeMediaView) getMediaView();
    				// The video gets the link chosen by getClickUrl, which already checks activity
    				// availability.
    				mediaView.setLinkURL(getClickUrl());
    				mediaView.startVideo();
    			}
    			registerClickListeners(viewTosetOnclickListener, clickableViewlist);
			}
			// To track visibility of banner display on screen.
			trackVisibility();
		} 
	}
	
	public void setAdListener(VmaxAdListener adListener) {
			this.adListener = adListener;
	}
	
	public void setNativeViewListener(NativeViewListener viewListener) {
			this.nativeViewListener = viewListener;
	}
	/**
	 * Enables mediation mode and derives adSource from substrings of the adapter name. The checks
	 * run in the order shown and the first match wins; a null or unmatched name keeps Vmax. This
	 * must run before renderNativeAd, whose branches read adSource and whose registerImpression
	 * reads mediationMode. Example: a name containing FlurryNative sets flurry.
	 */
	public void setMediationAdapter(String adapterName, VmaxMediationSelector mediationSelector) {
		this.mediationSelector = mediationSelector;
		this.mediationMode = true;
		this.mediationAdapterName = adapterName;
		if(mediationAdapterName != null) {
			if(mediationAdapterName.indexOf("GooglePlayServicesNative") != -1) {
				adSource = "admob";
			} else if(mediationAdapterName.indexOf("Inmobi") != -1) {
				adSource = "inmobi";
			} else if(mediationAdapterName.indexOf("FaceBookNative") != -1) {
				adSource = "facebook";
			} else if(mediationAdapterName.indexOf("FlurryNative") != -1) {
				adSource = "flurry";
			} else {
				adSource = "Vmax";
			}
		} else {
			adSource = "Vmax";
		}
	}
	
	/**
	 * True when the container has a descendant tagged NativeMediaLayout, the same tag
	 * renderNativeAd fills with media.
	 */
	public boolean hasMediaLayout(RelativeLayout mainContainer) {
		RelativeLayout mediaLayout = (RelativeLayout) mainContainer.findViewWithTag("NativeMediaLayout");
		if(mediaLayout != null) {
			return true;
		}
		return false;
	}
	
	public String getAdChoiceActionUrl() {
		return adChoiceActionUrl;
	}
	
	/**
	 * The text getters read adData on each call; a null adData or missing key gives null.
	 */
	public String getTitle() {
		String title = null;
		if(adData != null && adData.has("title")) {
			try {
				title = (String) adData.get("title");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return title ;
	}
	
	public String getDescription() {
		String descriptionText = null;
		if(adData != null && adData.has("desc")) {
			try {
				descriptionText = (String) adData.get("desc");
			} catch(JSONException e) {
				e.printStackTrace();
			}
		} 
		return descriptionText;
	}
	
	public String getRating() {
		String rating = null;
		if(adData != null && adData.has("rating")) {
			try {
				rating = (String) adData.get("rating");
			} catch(JSONException e) {
				e.printStackTrace();
			}
		} 
		return rating;
	}
	
	/**
	 * Creates the holder on first use, then overwrites URL, width, height and image view from
	 * adData on every call, in that order. Width and height are stored as strings and parsed. A
	 * non-numeric value throws, is caught, and leaves the later fields as the previous call set
	 * them. The same non-null instance is returned each time.
	 */
	public VmaxImage getIconImage() {
		try {
		    if(iconImage == null){
		    	iconImage = new VmaxImage();
		    }
		    if(adData != null) {
        		if(adData.has("imageIcon")) {
        			String iconUrl = (String) adData.get("imageIcon");
        			if (iconImage!=null) {
        				iconImage.setUrl(iconUrl);	
					}
        		}
        		if(adData.has("imageIcon_width")) {
        			String widthString = (String) adData.get("imageIcon_width");
        			int width = Integer.parseInt(widthString);
        			if (iconImage!=null) {
        				iconImage.setWidth(width);
					}
        			
        		} 
        		if(adData.has("imageIcon_height")) {
        			String heightString = (String) adData.get("imageIcon_height");
        			int height = Integer.parseInt(heightString);
        			if (iconImage!=null) {
        				iconImage.setHeight(height);
					}
        		}
        		if(adData.has("imageIcon_imageView")) {
        			ImageView imageView = (ImageView) adData.get("imageIcon_imageView");
        			if (iconImage!=null) {
        				iconImage.setImageView(imageView);
					}
        		}
        	}
		    
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return iconImage;
	}

	/**
	 * Same refresh as the icon holder, over the imageMedium keys; exceptions here are swallowed
	 * without a trace.
	 */
	public VmaxImage getMediumImage() {
		try {
		    if(mediumImage == null){
		    	mediumImage = new VmaxImage();
		    }
		    if(adData != null) {
        		if(adData.has("imageMedium")) {
        			String iconUrl = (String) adData.get("imageMedium");
        			if (mediumImage!=null) {
        				mediumImage.setUrl(iconUrl);	
					}
        		}
        		if(adData.has("imageMedium_width")) {
        			String widthString = (String) adData.get("imageMedium_width");
        			int width = Integer.parseInt(widthString);
        			if (mediumImage!=null) {
        				mediumImage.setWidth(width);
					}
        			
        		} 
        		if(adData.has("imageMedium_height")) {
        			String heightString = (String) adData.get("imageMedium_height");
        			int height = Integer.parseInt(heightString);
        			if (mediumImage!=null) {
        				mediumImage.setHeight(height);
					}
        		}
        		if(adData.has("imageMedium_imageView")) {
        			ImageView imageView = (ImageView) adData.get("imageMedium_imageView");
        			if (mediumImage!=null) {
        				mediumImage.setImageView(imageView);
					}
        		}
        	}
		    
		}catch (Exception e) {
			
		}
		
		return mediumImage;
	}
	
	public String getCtaText() {
		String ctaText = null;
		if(adData != null) {
    		if(adData.has("ctaText")) {
    			try {
					ctaText = (String) adData.get("ctaText");
				} catch (JSONException e) {
					e.printStackTrace();
				}
    		}
    	}
		return ctaText;
	}
	
	/**
	 * Same refresh over the imageMain keys, also swallowing exceptions silently.
	 */
	public VmaxImage getMainImage() {
		try {
	    if(mainImage == null){
	    	mainImage = new VmaxImage();
	    }
	    if(adData != null) {
    		if(adData.has("imageMain")) {
    			String iconUrl = (String) adData.get("imageMain");
    			if (mainImage!=null) {
    				mainImage.setUrl(iconUrl);	
				}
    		}
    		if(adData.has("imageMain_width")) {
    			String widthString = (String) adData.get("imageMain_width");
    			int width = Integer.parseInt(widthString);
    			if (mainImage!=null) {
    				mainImage.setWidth(width);
				}
    			
    		} 
    		if(adData.has("imageMain_height")) {
    			String heightString = (String) adData.get("imageMain_height");
    			int height = Integer.parseInt(heightString);
    			if (mainImage!=null) {
    				mainImage.setHeight(height);
				}
    		}
    		if(adData.has("imageMain_imageView")) {
    			ImageView imageView = (ImageView) adData.get("imageMain_imageView");
    			if (mainImage!=null) {
    				mainImage.setImageView(imageView);
				}
    		}
    	}
	    
	}catch (Exception e) {
		
	}
	
	return mainImage;
	}
	
	/**
	 * Returns whatever object was stored under mediaView; its type depends on the source, and each
	 * caller casts it to the type for that source.
	 */
	public Object getMediaView() {
		if(adData != null && adData.has("mediaView")) {
			try {
				return adData.get("mediaView");
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
		
	}
	
	public Object getAdChoiceView() {
		if(adData != null && adData.has("adChoiceView")) {
			try {
				return adData.get("adChoiceView");
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
		
	}

	/**
	 * Defaults to Vmax when there is no type key, and returns null only when adData is null or the
	 * read fails.
	 */
	public String getAdType() {
		if (adData!=null) {
			if (adData.has("type")) {
				try {
					return (String) adData.get("type");
				} catch (JSONException e) {
					e.printStackTrace();
					return null;
				}
			} else {
				return "Vmax";
			}
			}
			return null;
		

	}
	
	/**
	 * Same refresh over the imageTile keys; exceptions are swallowed silently.
	 */
	public VmaxImage getTileImage() {
		try {
	    if(tileImage == null){
	    	tileImage = new VmaxImage();
	    }
	    if(adData != null) {
    		if(adData.has("imageTile")) {
    			String iconUrl = (String) adData.get("imageTile");
    			if (tileImage!=null) {
    				tileImage.setUrl(iconUrl);	
				}
    		}
    		if(adData.has("imageTile_width")) {
    			String widthString = (String) adData.get("imageTile_width");
    			int width = Integer.parseInt(widthString);
    			if (tileImage!=null) {
    				tileImage.setWidth(width);
				}
    			
    		} 
    		if(adData.has("imageTile_height")) {
    			String heightString = (String) adData.get("imageTile_height");
    			int height = Integer.parseInt(heightString);
    			if (tileImage!=null) {
    				tileImage.setHeight(height);
				}
    		}
    		if(adData.has("imageTile_imageView")) {
    			ImageView imageView = (ImageView) adData.get("imageTile_imageView");
    			if (tileImage!=null) {
    				tileImage.setImageView(imageView);
				}
    		}
    	}
	    
	}catch (Exception e) {
		
	}
	
	return tileImage;
	}
	
	/**
	 * Same refresh over the imageBanner keys; exceptions are printed.
	 */
	public VmaxImage getBannerImage() {
		try {
	    if(bannerImage == null){
	    	bannerImage = new VmaxImage();
	    }
	    if(adData != null) {
    		if(adData.has("imageBanner")) {
    			String iconUrl = (String) adData.get("imageBanner");
    			if (bannerImage!=null) {
    				bannerImage.setUrl(iconUrl);	
				}
    		}
    		if(adData.has("imageBanner_width")) {
    			String widthString = (String) adData.get("imageBanner_width");
    			int width = Integer.parseInt(widthString);
    			if (bannerImage!=null) {
    				bannerImage.setWidth(width);
				}
    			
    		} 
    		if(adData.has("imageBanner_height")) {
    			String heightString = (String) adData.get("imageBanner_height");
    			int height = Integer.parseInt(heightString);
    			if (bannerImage!=null) {
    				bannerImage.setHeight(height);
				}
    		}
    		if(adData.has("imageBanner_imageView")) {
    			ImageView imageView = (ImageView) adData.get("imageBanner_imageView");
    			if (bannerImage!=null) {
    				bannerImage.setImageView(imageView);
				}
    		}
    	}
	    
	}catch (Exception e) {
		e.printStackTrace();
	}
	
	return bannerImage;
	}
	
	/**
	 * Same refresh over the imageAdChoiceIcon keys; renderNativeAd reads only its URL for the
	 * 15x15 ad-choice download.
	 */
	public VmaxImage getAdChoiceImage() {
		try {
	    if(adChoiceImage == null){
	    	adChoiceImage = new VmaxImage();
	    }
	    if(adData != null) {
    		if(adData.has("imageAdChoiceIcon")) {
    			String iconUrl = (String) adData.get("imageAdChoiceIcon");
    			if (adChoiceImage!=null) {
    				adChoiceImage.setUrl(iconUrl);	
				}
    		}
    		if(adData.has("imageAdChoiceIcon_width")) {
    			String widthString = (String) adData.get("imageAdChoiceIcon_width");
    			int width = Integer.parseInt(widthString);
    			if (adChoiceImage!=null) {
    				adChoiceImage.setWidth(width);
				}
    			
    		} 
    		if(adData.has("imageAdChoiceIcon_height")) {
    			String heightString = (String) adData.get("imageAdChoiceIcon_height");
    			int height = Integer.parseInt(heightString);
    			if (adChoiceImage!=null) {
    				adChoiceImage.setHeight(height);
				}
    		}
    		if(adData.has("imageAdChoiceIcon_imageView")) {
    			ImageView imageView = (ImageView) adData.get("imageAdChoiceIcon_imageView");
    			if (adChoiceImage!=null) {
    				adChoiceImage.setImageView(imageView);
				}
    		}
    	}
	    
	}catch (Exception e) {
		
	}
	
	return adChoiceImage;
	}
	
	/**
	 * Runs on scrolls of the observed tree and from scheduled checks. While the
	 * onConfigChangeHappened flag is set, it does nothing and removes the flag one second later so
	 * a following check proceeds. It also does nothing while a video is fullscreen. Otherwise it
	 * fires the impression if due, then drives video playback or, for other ads, edge-triggered
	 * visible and hidden reports.
	 */
	@Override
	public void onScrollChanged() {
		try {
			// The flag is read from adData only when the key exists, so a missing key means
			// tracking proceeds.
			boolean isOnConfigChangeHappened = (adData.has("onConfigChangeHappened") ? (Boolean) getAdValue("onConfigChangeHappened") : false);
			if (isOnConfigChangeHappened) {
	            Handler handler = new Handler();  
	            handler.postDelayed(new Runnable() {
	                public void run() {
	                	try {
	                		adData.remove("onConfigChangeHappened");
	                	}catch (Exception e) {
	                		
	                	}
	                }
	            }, 1000);
	            return;
	        }  
			
			// Nothing to track while the video is in fullscreen
			if (mediaView != null && mediaView.isNativeFullscreen()) {
                return;
            } 
			int visiblePercent = getVisiblePercent(adContainer);
			fireImpressionIfVisible(visiblePercent);
			if(mediaView != null) {
				// video ad
				updateVideoPlayback(visiblePercent, mediaView);
			} else {
				// Non Video ad
				if(visiblePercent >= 50) {
					// Reports only on a change: visibleReported blocks repeated visible reports
					// until a hidden report resets it, and the reverse. Example: 70, 80, 30, 20
					// percent give one report with 2 and then one with 1. A first check under 50
					// reports with 1, because both flags start false.
					if(visibleReported == false && adView != null) {
						visibleReported = true;
						hiddenReported = false;
						adView.onAdView(2);
						adView.j();
					}
				} else {
					if(hiddenReported == false && adView != null) {
						visibleReported = false;
						hiddenReported = true;
						adView.onAdView(1);
						adView.i();
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onViewAttachedToWindow(View v) {
		// Paired with the detach handler so scroll callbacks run only while the container is
		// attached; each attach also schedules a fresh check through addScrollListener.
		addScrollListener(adContainer);
	}
	@Override
	public void onViewDetachedFromWindow(View v) {
		removeScrollListener(adContainer);
	}
	
	public String getSponsoredText() {
		if(adData != null && adData.has("sponsored")) {
			try {
				return (String) adData.get("sponsored");
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}
	
	public String getSecondaryDescription() {
		if(adData != null && adData.has("desc2")) {
			try {
				return (String) adData.get("desc2");
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}
	
	public String getAdChoiceUrl() {
		if(adData != null && adData.has("adChoiceUrl")) {
			try {
				return (String) adData.get("adChoiceUrl");
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Vmax unless setMediationAdapter matched a known adapter name.
	 */
	public String getAdSource() {
		return adSource;
	}
	
	// Native events
	
	/** Pauses the video, or rechecks visibility for non-video ads. */
	public void onPause() {
		// A video is paused without any visibility check; other ads get a delayed recheck.
		if (mediaView != null) {
			mediaView.handlePauseVideo();
		} else {
			// Call onScollchange. This ensures, if ad is not visible at this point,
			// the visibility is marked and a callback fired.
			scheduleScrollCheck();
		}
	}
	
	/** Resumes a fullscreen video, otherwise rechecks visibility. */
	public void onResume() {
   		// Only a fullscreen video is resumed directly. An inline video is left to the delayed
   		// check, whose updateVideoPlayback resumes it once at least half is visible.
   		if(mediaView != null && mediaView.isNativeFullscreen()) {
			if (adView!=null) {
				adView.j();
			}
			mediaView.handleResumeVideo();
			return;
   		}
		// Call onScollchange. This ensures, if ad is present at this point,
		// the visibility is marked and a callback fired if not visible.
		scheduleScrollCheck();
	}

	/**
	 * Calls the same ad-view method that registerImpression calls, without touching
	 * impressionFired or the tracker maps.
	 */
	public void refreshImpression() {
		if(adView!=null)
		adView.b();
	}

	/**
	 * Forwards to the ad view only; the scroll and attach listeners registered by this class stay
	 * in place.
	 */
	public void stopTracking() {
		if (adView!=null) {
			adView.f();
		}
	}
	
	/**
	 * One-shot visible report that bypasses visibleReported and hiddenReported, so it can repeat a
	 * report the scroll path already made. It never reports hidden and never fires the impression.
	 */
	public void trackNonVideoView() {
		int visiblePercent = getVisiblePercent(adContainer);
		if(visiblePercent >= 50 && adView != null) {
			Log.d("vmax","Native Ad: Non video: VISIBLE ");
			adView.onAdView(2);
			adView.j();
		} 
	}


}
