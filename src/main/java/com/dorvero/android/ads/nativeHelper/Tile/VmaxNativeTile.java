/*
 * Builds a native ad "tile" view inside a RelativeLayout sized from the ad view's settings,
 * choosing a layout and filling it according to the ad's source string and the images it carries.
 * Rendering queues image downloads into a shared set, then runs an ImageLoader over them and tells
 * the NativeViewListener of success or failure from its callbacks, while paths that show a media
 * view report success at once. Layouts and view IDs are resolved by resource name at run time. The
 * fields container, tileView, imageView, downloads and imageSelectionFailed are shared between
 * render, its helpers and handleImageSelection, so setNativeAd is the entry point that must run
 * after the listener is set.
 */
package com.dorvero.android.ads.nativeHelper.Tile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.dorvero.android.ads.api.ImageLoader;
import com.dorvero.android.ads.api.NativeImageDownload;
import com.dorvero.android.ads.api.NativeImageDownloadListener;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.nativeads.NativeViewListener;
import com.dorvero.android.ads.nativeads.VmaxImage;
import com.dorvero.android.ads.nativeads.VmaxNativeMediaView;
import com.dorvero.android.ads.util.Utility;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.NativeAdRenderer;

/**
 * Each instance holds the state for one ad; the download set is created lazily and is only ever
 * added to inside this class.
 */
public class VmaxNativeTile {
	/**
	 * The layout inflated by whichever branch render takes; it is added into container once
	 * filled.
	 */
	private View tileView = null;
	private NativeAdRenderer ad;
	private NativeViewListener listener;
	/**
	 * Stays null until the first addImageDownload; render treats a null or empty set as having
	 * nothing to show and reports failure.
	 */
	private HashSet<NativeImageDownload> downloads;
	private ImageView imageView;
	private ImageView iconView;
	/**
	 * Created in setNativeAd, so render and renderAppInstallAd may only run after it; it is the
	 * view handed to the listener and to registerImpression.
	 */
	private RelativeLayout container;
	private VmaxAdView adView;
	private Context context;
	/**
	 * Filled from ad.getMediaView in the Vmax branch; when it is non-null that branch skips image
	 * loading and reports success straight away.
	 */
	private VmaxNativeMediaView mediaView;
	/**
	 * Written by handleImageSelection and read immediately after each call so the caller can stop
	 * rendering when no image was found.
	 */
	private boolean imageSelectionFailed;

	/**
	 * The context is read from the ad view here, so vmaxAdView must not be null when the tile is
	 * constructed.
	 */
	public VmaxNativeTile(VmaxAdView vmaxAdView, NativeAdRenderer nativeAd) {
		this.ad = nativeAd;
		this.context = vmaxAdView.getContext();
		this.adView = vmaxAdView;
	}

	/**
	 * Starts from 300 dp converted to pixels, and only express ads override it from
	 * adView.nativeAdWidth. The value 1 means full screen width, so on a display 1080 pixels wide
	 * the tile is 1080 pixels wide; any other value is converted as a dp size.
	 */
	private int getAdWidth() {
		int adWidth = Utility.convertDpToPixel(300.0F);

		if (ad.getAdType() != null) {
			if (ad.getAdType().equals("EXPRESS_AD")) {

				if (adView != null && adView.nativeAdWidth == 1) {
					DisplayMetrics displayMetrics = new DisplayMetrics();
					// The context may be a MutableContextWrapper whose base is the Activity;
					// either way it is cast to Activity because only an Activity gives access to
					// getWindowManager here.
					Activity activity = context instanceof MutableContextWrapper ? (Activity) ((MutableContextWrapper) context).getBaseContext() : (Activity) context;
					activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
					adWidth = displayMetrics.widthPixels;
				} else if (adView != null) {
					adWidth = Utility.convertDpToPixel(adView.nativeAdWidth);
				}
			}
		}

		return adWidth;
	}

	/**
	 * Mirrors getAdWidth: 300 dp by default, overridden only for express ads, where the value 2
	 * selects WRAP_CONTENT instead of being converted as 2 dp.
	 */
	private int getAdHeight() {
		int adHeight = Utility.convertDpToPixel(300.0F);
		if (ad.getAdType() != null) {
			if (ad.getAdType().equals("EXPRESS_AD")) {
				if (adView != null && adView.nativeAdHeight == 2) {
					adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
				} else if (adView != null) {
					adHeight = Utility.convertDpToPixel(adView.nativeAdHeight);
				}
			}
		}

		return adHeight;
	}

	/**
	 * Any failure that render finds synchronously is reported only if a listener is already set,
	 * so setNativeViewListener has to be called first.
	 */
	public void setNativeAd() {
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getAdWidth(), getAdHeight());
		container = new RelativeLayout(context);
		container.setLayoutParams(params);
		// Express ad layouts built in render use the tag "Express" instead.
		container.setTag("Tile");
		render();
	}

	/**
	 * Dispatches on ad.getAdSource(); each branch either adds a filled layout to container,
	 * registers the impression and reports through the listener, or reports failure and returns
	 * early.
	 */
	private void render() {
		Log.d("vmax", "Tile : Adpartner= " + ad.getAdSource());
		// The Vmax branch uses the first non-empty image among tile, main, medium and banner, in
		// that order, each with its own layout.
		if (ad.getAdSource() == "Vmax") {
			this.mediaView = (VmaxNativeMediaView) ad.getMediaView();
			Button cta = null;
			View mediaContent;
			// A tile image without a media view gets the 300x300 layout, which shows only that
			// image and has no CTA, so cta stays null below.
			if (ad.getTileImage()!=null && ad.getTileImage().getUrl() != null && !TextUtils.isEmpty(ad.getTileImage().getUrl())) {
				Log.i("vmax", "vmax_tile_300x300: "+mediaView);
				if (mediaView == null) {
					tileView = inflateLayout("vmax_tile_300x300");
					imageView = (ImageView) findViewByName(tileView, "vmax_iv_tile_img_cs");
					addImageDownload(ad.getTileImage().getUrl(), imageView, 320, 200);
				} else {
					// With a media view the tile image is not downloaded; the 300x157 layout with
					// title and CTA holds the media view instead.
					tileView = inflateLayout("vmax_tile_native_300x157");
					imageView = (ImageView) findViewByName(tileView, "vmax_iv_main_img_cs");
					RelativeLayout mediaViewContainer = (RelativeLayout) findViewByName(tileView,"fb_media_view");
					TextView title = (TextView) findViewByName(tileView, "vmax_iv_title_cs");
					cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");

					title.setText(ad.getTitle());
					String ctaString = ad.getCtaText();
					if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
						cta.setText(ctaString);
					} else {
						cta.setVisibility(View.GONE);
					}
					if (mediaView == null) {
						VmaxImage image = ad.getMainImage();
						addImageDownload(image.getUrl(), imageView, 320, 200);
						imageView.setVisibility(View.VISIBLE);
					} else {
						mediaContent = (View) mediaView;
						// A view can have only one parent, and addView throws
						// IllegalStateException if it still has one, so the media view is first
						// detached from wherever it was shown before.
						if (mediaContent.getParent() != null) {
							((ViewGroup) mediaContent.getParent()).removeView(mediaContent);
						}
						// Clears the container so the media view is its only child.
						mediaViewContainer.removeAllViews();
						mediaViewContainer.addView(mediaView);
						mediaViewContainer.setVisibility(View.VISIBLE);
						imageView.setVisibility(View.GONE);

					}
				}
			} else if (ad.getMainImage()!=null && ad.getMainImage().getUrl() != null
					&& !TextUtils.isEmpty(ad.getMainImage().getUrl())) {
				// No tile image, so the main image drives the 300x157 layout; the media view, when
				// present, still replaces the image.
				Log.i("vmax", "vmax_tile_native_300x157: ");
				tileView = inflateLayout("vmax_tile_native_300x157");
				imageView = (ImageView) findViewByName(tileView, "vmax_iv_main_img_cs");
				RelativeLayout mediaViewContainer = (RelativeLayout) findViewByName(tileView,"fb_media_view");
				TextView title = (TextView) findViewByName(tileView, "vmax_iv_title_cs");
				cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");

				title.setText(ad.getTitle());
				String ctaString = ad.getCtaText();
				if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
					cta.setText(ctaString);
				} else {
					cta.setVisibility(View.GONE);
				}
				if (mediaView == null) {
					VmaxImage image = ad.getMainImage();
					addImageDownload(image.getUrl(), imageView, 320, 200);
					imageView.setVisibility(View.VISIBLE);
				} else {
					mediaContent = (View) mediaView;
					if (mediaContent.getParent() != null) {
						((ViewGroup) mediaContent.getParent()).removeView(mediaContent);
					}
					mediaViewContainer.removeAllViews();
					mediaViewContainer.addView(mediaView);
					mediaViewContainer.setVisibility(View.VISIBLE);
					imageView.setVisibility(View.GONE);

				}
			} else if (ad.getMediumImage()!=null &&
					ad.getMediumImage().getUrl() != null && !TextUtils.isEmpty(ad.getMediumImage().getUrl())) {
				// In the medium layout the title and CTA take the same slot: the CTA shows when
				// its text is non-empty, otherwise the title shows.
				Log.i("vmax", "vmax_tile_300x250");
				tileView = inflateLayout("vmax_tile_300x250");

				imageView = (ImageView) findViewByName(tileView, "vmax_iv_medium_img_cs");
				TextView title = (TextView) findViewByName(tileView, "vmax_iv_title_cs");
				RelativeLayout mediaViewContainer = (RelativeLayout) findViewByName(tileView, "vmax_media_view");
				cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");

				String ctaString = ad.getCtaText();
				if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
					cta.setText(ctaString);
					title.setVisibility(View.GONE);
					cta.setVisibility(View.VISIBLE);
				} else {
					title.setText(ad.getTitle());
					title.setVisibility(View.VISIBLE);
					cta.setVisibility(View.GONE);
				}

				// Re-reads the media view for this branch; if it is null the medium image is
				// downloaded instead.
				mediaView = (VmaxNativeMediaView) ad.getMediaView();

				if (mediaView == null) {
					VmaxImage image = ad.getMediumImage();
					addImageDownload(image.getUrl(), imageView, 320, 200);
					imageView.setVisibility(View.VISIBLE);
				} else {
					mediaContent = (View) mediaView;
					if (mediaContent.getParent() != null) {
						((ViewGroup) mediaContent.getParent()).removeView(mediaContent);
					}
					mediaViewContainer.removeAllViews();
					mediaViewContainer.addView(mediaView);
					mediaViewContainer.setVisibility(View.VISIBLE);
					imageView.setVisibility(View.GONE);
				}
			} else if (ad.getBannerImage()!=null &&
					ad.getBannerImage().getUrl() != null && !TextUtils.isEmpty(ad.getBannerImage().getUrl())) {
				// The banner image reuses the 300x157 layout, but its media view goes into
				// vmax_media_view rather than fb_media_view.
				Log.i("vmax", "vmax_tile_native_300x157");
				tileView = inflateLayout("vmax_tile_native_300x157");

				imageView = (ImageView) findViewByName(tileView, "vmax_iv_main_img_cs");
				TextView title = (TextView) findViewByName(tileView, "vmax_iv_title_cs");
				RelativeLayout mediaViewContainer = (RelativeLayout) findViewByName(tileView, "vmax_media_view");
				cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");

				String ctaString = ad.getCtaText();
				if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
					cta.setText(ctaString);
					title.setVisibility(View.GONE);
					cta.setVisibility(View.VISIBLE);
				} else {
					title.setText(ad.getTitle());
					title.setVisibility(View.VISIBLE);
					cta.setVisibility(View.GONE);
				}

				mediaView = (VmaxNativeMediaView) ad.getMediaView();

				if (mediaView == null) {
					VmaxImage image = ad.getBannerImage();
					addImageDownload(image.getUrl(), imageView, 320, 200);
					imageView.setVisibility(View.VISIBLE);
				} else {
					mediaContent = (View) mediaView;
					if (mediaContent.getParent() != null) {
						((ViewGroup) mediaContent.getParent()).removeView(mediaContent);
					}
					mediaViewContainer.removeAllViews();
					mediaViewContainer.addView(mediaView);
					mediaViewContainer.setVisibility(View.VISIBLE);
					imageView.setVisibility(View.GONE);
				}
			} else {
				// No usable image of any kind: finishAdView is called and failure reported, but
				// only when a listener is set; the return happens in either case.
				if (listener != null) {
					if (ad != null) {
						ad.finishAdView(adView);
					}
					listener.onAttachFailed("Cannot display Tile,Insufficient native elements.");
				}

				return;
			}

			// The CTA button is the only view passed in the clickable list; for the 300x300 tile
			// cta is null, so the list stays null.
			List<View> viewList = null;
			if (cta != null) {
				viewList = new ArrayList<View>();
				viewList.add(cta);
			}
			// The tile joins the container before images load, so downloads fill views that are
			// already in place.
			container.addView(tileView);
			if(mediaView == null){
				// An empty or null download set means nothing was queued, which counts as a failed
				// attach.
				if (downloads != null && downloads.size() != 0) {
					// Success or failure is reported from the loader's callbacks, so the listener
					// hears back only after the loader finishes.
					ImageLoader il = new ImageLoader(downloads);
					il.setNativeImageDownloadListener(new NativeImageDownloadListener() {
						@Override
						public void onTaskError() {
							// Trigger Attach failed
							if(listener!=null)
								listener.onAttachFailed("Native ad rendition error");
						}

						@Override
						public void onTaskDone() {
							// Trigger Attach pass
							if (listener != null)
								listener.onAttachSuccess(container);
						}
					});

					il.execute();
				} else {
					if (listener != null) {
						listener.onAttachFailed("Insufficient elements for Native Ad");
					}
				}
			}else{
				// With a media view nothing was queued, so success is reported without waiting on
				// any download.
				if(listener!=null)
					listener.onAttachSuccess(container);
			}
			// The container is passed both as the ad view and as the second view argument,
			// together with the CTA list built above.
			ad.registerImpression(adView, container, container, viewList);

		} else if (ad.getAdSource() == "admob") {
			// Express ads get an empty RelativeLayout sized like the tile; it is registered with
			// the ad and given to the listener 1000 ms later.
			if (ad.getAdType()!=null && ad.getAdType().equalsIgnoreCase("EXPRESS_AD")) {
				if (adView != null) {
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getAdWidth(), getAdHeight());
					final RelativeLayout expressLayout = new RelativeLayout(this.context);
					expressLayout.setLayoutParams(params);
					expressLayout.setTag("Express");
					ad.registerImpression(adView, expressLayout, null, null);
					// Handler() binds to the calling thread's Looper, so render must run on a
					// thread that has one, such as the main thread.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Any exception thrown by the listener during the delayed success
							// callback is caught and dropped here.
							try{
								if(listener!=null){
									listener.onAttachSuccess(expressLayout);
								}
							}catch (Exception ex){

							}
						}
					}, 1000);
				}
			} else {
				// Every admob ad that is not an express ad goes to renderAppInstallAd, which
				// accepts only APP_INSTALL_AD.
				renderAppInstallAd();
			}
		} else if (ad.getAdSource() == "flurry") {
			// The flurry layout always shows the image view; which image fills it is chosen by
			// handleImageSelection.
			tileView = inflateLayout("vmax_tile_native_300x157");
			imageView = (ImageView) findViewByName(tileView, "vmax_iv_main_img_cs");
			ImageView adChoice = (ImageView) findViewByName(tileView, "vmax_adchoice");
            TextView vmaxSponsored = (TextView) findViewByName(tileView,"vmax_sponsored");
			TextView adSource = (TextView) findViewByName(tileView,"adSource");

			imageView.setVisibility(View.VISIBLE);

			TextView title = (TextView) findViewByName(tileView,"vmax_iv_title_cs");
			Button cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");

			title.setText(ad.getTitle());
			String ctaString = ad.getCtaText();
			if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
				cta.setText(ctaString);
			} else {
				cta.setVisibility(View.GONE);
			}
			// Must follow the imageView assignment above, since the chosen image is queued into
			// that view.
			handleImageSelection();
			// The listener has already been told of the failure, so rendering just stops.
			if (imageSelectionFailed) return;
			// The AdChoices icon is optional: it is queued at 15x15 only when the layout has the
			// view and the ad has a non-empty URL.
			if(adChoice!=null && ad.getAdChoiceImage() != null && ad.getAdChoiceImage().getUrl() != null && !TextUtils.isEmpty(ad.getAdChoiceImage().getUrl())){
				addImageDownload(ad.getAdChoiceImage().getUrl(), adChoice, 15, 15);
				adChoice.setVisibility(View.VISIBLE);
			}
            // The layout's own sponsored label is hidden, and the source's sponsored text is shown
            // in adSource when the ad provides it.
            if(vmaxSponsored!=null){
                vmaxSponsored.setVisibility(View.GONE);
			}
			if(adSource!=null && ad.getSponsoredText()!=null){
				adSource.setVisibility(View.VISIBLE);
				adSource.setText(ad.getSponsoredText());
			}
			List<View> viewList = null;
			if (cta != null) {
				viewList = new ArrayList<View>();
				viewList.add(cta);
			}

			container.addView(tileView);
			// Unlike the Vmax branch, the impression is registered before the downloads start.
			ad.registerImpression(adView, container,container, viewList);
			if (downloads != null && downloads.size() != 0) {
				ImageLoader il = new ImageLoader(downloads);
				il.setNativeImageDownloadListener(new NativeImageDownloadListener() {
					@Override
					public void onTaskError() {
						// Trigger Attach failed
						if(listener!=null)
							listener.onAttachFailed("Native ad rendition error");
					}

					@Override
					public void onTaskDone() {
						// Trigger Attach pass
						if (listener != null)
							listener.onAttachSuccess(container);
					}
				});
				il.execute();
			} else {
				if (listener != null) {
					listener.onAttachFailed("Insufficient elements for Native Ad");
				}
			}
		} else if (ad.getAdSource() == "facebook") {
			// The Facebook branch shows a media view when one can be obtained, otherwise a static
			// image, plus an AdChoices icon that links out.
			tileView = inflateLayout("vmax_tile_native_300x157");
			imageView = (ImageView) findViewByName(tileView, "vmax_iv_main_img_cs");
			ImageView adChoice = (ImageView) findViewByName(tileView, "vmax_adchoice");
            TextView vmaxSponsored = (TextView) findViewByName(tileView,"vmax_sponsored");
			// Clicking the AdChoices icon opens ad.getAdChoiceUrl() through an ACTION_VIEW intent
			// started from the stored context.
			adChoice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View clickedView) {
					Uri uri = Uri.parse(ad.getAdChoiceUrl());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(intent);
				}
			});

			TextView title = (TextView) findViewByName(tileView,"vmax_iv_title_cs");
			Button cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");
			RelativeLayout mediaViewContainer = (RelativeLayout) findViewByName(tileView, "fb_media_view");

			title.setText(ad.getTitle());
			String ctaString = ad.getCtaText();
			if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
				cta.setText(ctaString);
			} else {
				cta.setVisibility(View.GONE);
			}

			// The Facebook SDK is optional, so its MediaView is looked up reflectively
			Object mediaViewInstance = null;
			// This local shadows the mediaView field, so this branch leaves the field untouched.
			Object mediaView = null;
			Class<?> mediaViewClass = null;
			// ad.getMediaView is only read if the MediaView class loads and constructs; when the
			// SDK is absent the exception leaves mediaView null and the image path below is used.
			try {
				mediaViewClass = Class.forName("com.facebook.ads.MediaView");
				Constructor<?> contructor = mediaViewClass.getConstructor(Context.class);
				mediaViewInstance = contructor.newInstance(context);
				mediaView = ad.getMediaView();
			} catch (Exception e) {
				Log.i("vmax","VmaxNativeInfeed check mediaview class exception: "+e.getMessage());
			}

			if (mediaView != null) {
				View mediaContent = (View) mediaView;
				if (mediaContent.getParent() != null) {
					((ViewGroup) mediaContent.getParent()).removeView(mediaContent);
				}

				mediaViewContainer.removeAllViews();
				// The cast assumes the media view object is a RelativeLayout.
				mediaViewContainer.addView((RelativeLayout) mediaView);

				// setAutoplay takes a primitive boolean, hence Boolean.TYPE; if the lookup or call
				// fails the error is printed and rendering goes on without autoplay.
				Class[] boolType = {Boolean.TYPE};
				try {
					// getDeclaredMethod finds only methods declared on MediaView itself, not ones
					// it inherits.
					Method autoplay = mediaViewClass.getDeclaredMethod("setAutoplay", boolType);
					autoplay.invoke(mediaView, true);
				} catch (Exception e) {
					e.printStackTrace();
				}
				mediaViewContainer.setVisibility(View.VISIBLE);
				imageView.setVisibility(View.GONE);
			} else {
				// Without a media view its container is hidden and a static image is chosen; a
				// failed choice has already been reported, so the method returns.
				mediaViewContainer.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);
				handleImageSelection();
				if (imageSelectionFailed) return;
			}
			if (adChoice != null && ad.getAdChoiceImage() != null && ad.getAdChoiceImage().getUrl() != null && !TextUtils.isEmpty(ad.getAdChoiceImage().getUrl())) {
				addImageDownload(ad.getAdChoiceImage().getUrl(), adChoice, 15, 15);
				adChoice.setVisibility(View.VISIBLE);
			}
            if(vmaxSponsored!=null){
                vmaxSponsored.setVisibility(View.GONE);
            }
			List<View> viewList = null;
			if (cta != null) {
				viewList = new ArrayList<View>();
				viewList.add(cta);
			}

			container.addView(tileView);
			// Here the CTA button, rather than the container, is passed as the second view
			// argument.
			ad.registerImpression(adView, container, cta, viewList);
			if (downloads != null && downloads.size() != 0) {
				ImageLoader il = new ImageLoader(downloads);
				il.setNativeImageDownloadListener(new NativeImageDownloadListener() {
					@Override
					public void onTaskError() {
						// Trigger Attach failed
						if(listener!=null)
							listener.onAttachFailed("Native ad rendition error");
					}
					@Override
					public void onTaskDone() {
						// Trigger Attach pass
						if (listener != null)
							listener.onAttachSuccess(container);
					}
				});
				il.execute();
			} else {
				if (listener != null) {
					listener.onAttachFailed("Insufficient elements for Native Ad");
				}
			}
		}else if(ad.getAdSource() == "inmobi"){
			// A carousel ad gets an empty WRAP_CONTENT layout that is registered with the ad and
			// handed to the listener once the downloads finish.
			if(ad.getAdType()!=null && ad.getAdType().equalsIgnoreCase("Inmobi Carousel")){
				Log.i("vmax","Attach Inmobi Carousel");
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				final RelativeLayout carousel = new RelativeLayout(this.context);
				carousel.setLayoutParams(params);
				ad.registerImpression(adView, carousel, carousel, null);
				if (downloads != null && downloads.size() != 0) {
					ImageLoader il = new ImageLoader(downloads);
					il.setNativeImageDownloadListener(new NativeImageDownloadListener() {
						@Override
						public void onTaskError() {
							// Trigger Attach failed
							if(listener!=null)
								listener.onAttachFailed("Native ad rendition error");
						}
						@Override
						public void onTaskDone() {
							// Trigger Attach pass
							if (listener != null)
								listener.onAttachSuccess(carousel);
						}
					});
					il.execute();
				} else {
					if (listener != null) {
						listener.onAttachFailed("Insufficient elements for Native Ad");
					}
				}
				// Returns so the carousel never falls through to the tile layout code below.
				return;
			}else{
				// Any other InMobi ad follows the flurry pattern without the AdChoices icon or
				// sponsored text.
				tileView = inflateLayout("vmax_tile_native_300x157");
				imageView = (ImageView) findViewByName(tileView, "vmax_iv_main_img_cs");
				imageView.setVisibility(View.VISIBLE);

				TextView title = (TextView) findViewByName(tileView,"vmax_iv_title_cs");
				Button cta = (Button) findViewByName(tileView, "vmax_iv_cta_cs");

				title.setText(ad.getTitle());
				String ctaString = ad.getCtaText();
				if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
					cta.setText(ctaString);
				} else {
					cta.setVisibility(View.GONE);
				}
				handleImageSelection();
				if (imageSelectionFailed) return;
				List<View> viewList = null;
				if (cta != null) {
					viewList = new ArrayList<View>();
					viewList.add(cta);
				}

				container.addView(tileView);
				ad.registerImpression(adView, container,container, viewList);
				if (downloads != null && downloads.size() != 0) {
					ImageLoader il = new ImageLoader(downloads);
					il.setNativeImageDownloadListener(new NativeImageDownloadListener() {
						@Override
						public void onTaskError() {
							// Trigger Attach failed
							if(listener!=null)
								listener.onAttachFailed("Native ad rendition error");
						}

						@Override
						public void onTaskDone() {
							// Trigger Attach pass
							if (listener != null)
								listener.onAttachSuccess(container);
						}
					});

					il.execute();
				} else {
					if (listener != null) {
						listener.onAttachFailed("Insufficient elements for Native Ad");
					}
				}

			}

		} else {
			// An unrecognised source is reported like missing elements: finishAdView then failure,
			// both only when a listener is set.
			if (listener != null) {
				if (ad != null) {
					ad.finishAdView(adView);
				}
				listener.onAttachFailed("Cannot display Tile,Insufficient native elements.");
			}

			return;
		}
	}

	/**
	 * Only the APP_INSTALL_AD format is rendered; any other format is reported as insufficient
	 * elements.
	 */
	private void renderAppInstallAd() {
		// Any exception in this method is printed and reported to the listener as a failure.
		try {
			String adFormat = null;
			if (ad != null && ad.getAdType() != null) {
				try {
					adFormat = ad.getAdType();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (adFormat != null && adFormat.equals("APP_INSTALL_AD")) {
				Log.i("vmax","load native intall tile ad");
				// The layout's root must be a NativeAppInstallAdView; if it is not, the cast
				// throws and the outer catch reports a rendition error.
				NativeAppInstallAdView tileContainer = (NativeAppInstallAdView) inflateLayout("vmax_tile_admob_native");
				imageView = (ImageView) findViewByName(tileContainer, "vmax_iv_main_img_cs");
				iconView = (ImageView) findViewByName(tileContainer, "vmax_tile_iv_icon");
				TextView tileTitle = (TextView) findViewByName(tileContainer, "vmax_iv_title_cs");
				Button tileCTA = (Button) findViewByName(tileContainer, "vmax_iv_cta_cs");

				tileTitle.setText(ad.getTitle());
				String ctaString = ad.getCtaText();
				if (ctaString != null && !TextUtils.isEmpty(ctaString)) {
					tileCTA.setText(ctaString);
				} else {
					tileCTA.setVisibility(View.GONE);
				}
				// The main image is preferred over the medium one; if neither has a URL only the
				// icon is queued.
				if (ad.getMainImage() != null && ad.getMainImage().getUrl() != null && !TextUtils.isEmpty(ad.getMainImage().getUrl())) {
					addImageDownload(ad.getMainImage().getUrl(), imageView, 320, 200);
				} else if (ad.getMediumImage() != null && ad.getMediumImage().getUrl() != null && !TextUtils.isEmpty(ad.getMediumImage().getUrl())) {
					addImageDownload(ad.getMediumImage().getUrl(), imageView, 320, 200);
				}
				// There is no null check on the icon, unlike the main and medium images. A missing
				// icon ends in the catch below with a failure callback.
				addImageDownload(ad.getIconImage().getUrl(), iconView, 48, 48);
				// setCallToActionView tells the AdMob view which child is its call-to-action.
				tileContainer.setCallToActionView(tileCTA);
				tileView = tileContainer;

				container.addView(tileView);
				// The whole inflated AdMob view is passed as the second view argument, with no
				// extra clickable list.
				ad.registerImpression(adView, container, tileView, null);
				if (downloads != null && downloads.size() != 0) {
					ImageLoader il = new ImageLoader(downloads);
					il.setNativeImageDownloadListener(new NativeImageDownloadListener() {
						@Override
						public void onTaskError() {
							// Trigger Attach failed
							if (listener != null)
								listener.onAttachFailed("Native ad rendition error");
						}

						@Override
						public void onTaskDone() {
							// Trigger Attach pass
							if (listener != null)
								listener.onAttachSuccess(container);
						}
					});

					il.execute();
				} else {
					if (listener != null) {
						listener.onAttachFailed("Insufficient elements for Native Ad");
					}
				}
			} else {
				if (listener != null) {
					if (ad != null) {
						ad.finishAdView(adView);
					}
					listener.onAttachFailed("Cannot display Tile,Insufficient native elements.");
				}

				return;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (listener != null) {
				listener.onAttachFailed("Native ad rendition error");
			}
		}
	}

	/**
	 * Resolves the id by name in the app's package; an unknown name gives id 0, which normally
	 * matches no view, so the lookup returns null. Callers that null-check (adChoice,
	 * vmaxSponsored, adSource) therefore tolerate layouts that lack those views.
	 */
	View findViewByName(View parent, String viewName) {
		return parent.findViewById(context.getResources().getIdentifier(viewName, "id", context.getPackageName()));
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the view comes back detached and the
	 * caller decides where it goes; an unknown layout name gives id 0, which makes inflate throw
	 * Resources.NotFoundException.
	 */
	View inflateLayout(String layoutName) {
		return LayoutInflater.from(context).inflate(context.getResources().getIdentifier(layoutName, "layout", context.getPackageName()), null, false);
	}

	/**
	 * The width and height are the size requested for the download: 320x200 for main, medium,
	 * banner and tile images, 48x48 for icons and 15x15 for AdChoices.
	 */
	private void addImageDownload(String imgUrl, ImageView imgView, int imgW, int imgH) {
		if (downloads == null) {
			downloads = new HashSet<NativeImageDownload>();
		}
		downloads.add(new NativeImageDownload(imgUrl, imgView, imgW, imgH));
	}

	/**
	 * Must be called before setNativeAd, because render reports synchronous failures only to a
	 * listener that is already set.
	 */
	public void setNativeViewListener(NativeViewListener NativeViewListener) {
		this.listener = NativeViewListener;
	}

	/**
	 * Picks the first image with a non-empty URL in the order main, medium, banner; for example, a
	 * main image whose URL is empty and a medium image with a URL selects the medium one. The
	 * failure flag is reset on each call. The chosen image is queued into imageView, which the
	 * caller must have assigned before this call.
	 */
	public void handleImageSelection() {
		VmaxImage imageToSet = null;
		imageSelectionFailed = false;
		if (ad.getMainImage() != null && ad.getMainImage().getUrl() != null
				&& !TextUtils.isEmpty(ad.getMainImage().getUrl())) {
			imageToSet = ad.getMainImage();
		} else if (ad.getMediumImage() != null && ad.getMediumImage().getUrl() != null
				&& !TextUtils.isEmpty(ad.getMediumImage().getUrl())) {
			imageToSet = ad.getMediumImage();
		} else if (ad.getBannerImage() != null && ad.getBannerImage().getUrl() != null
				&& !TextUtils.isEmpty(ad.getBannerImage().getUrl())) {
			imageToSet = ad.getBannerImage();
		} else {
			// The flag lets callers stop rendering, since this method's own return does not end
			// theirs.
			imageSelectionFailed = true;
			if (listener != null) {
				if (ad != null) {
					ad.finishAdView(adView);
				}
				listener.onAttachFailed("Cannot display Tile,Insufficient native elements.");
			}

			return;
		}
		addImageDownload(imageToSet.getUrl(), imageView, 320, 200);
	}
}
