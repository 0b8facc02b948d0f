/*
 * Schedules ad refreshes on top of PeriodicTimer's one-second ticks, and calls the RefreshListener
 * once the refresh interval has elapsed. Pausing with pauseRefresh and resuming with
 * resumeIfPaused keeps the elapsed time, while stopRefresh and disabling refresh clear it.
 */
package unnamed;

import android.util.Log;

import com.dorvero.android.ads.util.Constants;

public class AdRefreshTimer extends PeriodicTimer implements Constants.DebugTags {

	private RefreshListener listener;
	/**
	 * Refresh interval in milliseconds. setRefreshRate only assigns values of 30 seconds or more,
	 * so it never drops below 30000.
	 */
	private int refreshRateMs = 30000;
	private boolean refreshEnabled = true;
	private boolean pausedByUs = false;
	private boolean paused = false;

	public AdRefreshTimer(RefreshListener l) {
		super(30000L);
		this.listener = l;
	}

	public void resumeRefresh() {
		if (refreshEnabled) {
			super.setTimeout(refreshRateMs);
			start();
		} else {
			reset();
		}
	}

	/**
	 * Values under 30 seconds are ignored and the current interval is applied again. For example,
	 * 45 gives 45000 ms, while 10 keeps 30000 ms.
	 */
	public void setRefreshRate(int secs) {
		Log.d("vmax", "Refresh Rate set for " + secs + " seconds");
		if (secs >= 30) {
			refreshRateMs = secs * 1000;
		}
		super.setTimeout(refreshRateMs);
	}

	public void setRefreshEnabled(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
		if (!this.refreshEnabled) {
			pausedByUs = false;
			reset();
		}
	}

	public void stopRefresh() {
		pausedByUs = false;
		reset();
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public void pauseRefresh() {
		if (!isRunning()) {
			return;
		}
		pausedByUs = true;
		stop();
	}

	public void resumeIfPaused() {
		if (pausedByUs) {
			pausedByUs = false;
			// restart only calls start, and stop leaves the elapsed count as it was, so the
			// countdown continues. A timer paused after 12 of 30 ticks fires 18 seconds after it
			// resumes.
			restart();
		}
	}

	@Override
	protected void onTimeout() {
		listener.onCallRefresh();
	}

	@Override
	protected void onTick() {

	}

	@Override
	public boolean isRunning() {
		return super.isRunning();
	}

	public static interface RefreshListener {
		public void onCallRefresh();
	}
}
