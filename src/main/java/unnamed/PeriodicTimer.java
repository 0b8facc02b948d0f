package unnamed;

import com.dorvero.android.ads.util.Constants;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts elapsed time in 1-second ticks on a java.util.Timer thread. It calls onTimeout once the
 * count reaches timeoutMs and then stops itself.
 */
public abstract class PeriodicTimer implements Constants.DebugTags {
	private volatile boolean running = false;
	private long tickIntervalMs = 1000;
	private long timeoutMs;
	private long elapsedMs;
	private Timer timer;

	/**
	 * @param timeoutMs
	 *            Timer will keep calling onTick() every 1 sec and call
	 *            onTimeout() after this many ms if stop() is not called.
	 */
	public PeriodicTimer(long timeoutMs) {
		this.timeoutMs = timeoutMs;
		elapsedMs = 0;
	}

	public void setTimeout(int timeout) {
		this.timeoutMs = timeout;
	}

	public boolean isRunning() {
		return running;
	}

	// Override these methods
	/**
	 * Called every 1 sec
	 */
	protected abstract void onTick();

	protected abstract void onTimeout();

	public void start() {
		if (running) {
			// Already running
			return;
		}
		running = true;

		timer = new Timer();

		// The first tick comes one interval after start. A 30000 ms timeout therefore fires on the
		// 30th tick.
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				try {

					onTick();
					elapsedMs += tickIntervalMs;

					// A timeout of 0 or less never fires, so the timer ticks until stop() is
					// called.
					if (timeoutMs > 0 && elapsedMs >= timeoutMs) {
						onTimeout();
						// running is still true while onTimeout runs, so a start() call made from
						// inside onTimeout returns without scheduling anything.
						running = false;
						elapsedMs = 0;
						timer.cancel();
					}

				} catch (Exception e) {
					running = false;
					timer.cancel();
				}
			}
		}, tickIntervalMs, tickIntervalMs);
	}

	/**
	 * stop() leaves elapsedMs as it is, so a later start() resumes the count. reset() clears it.
	 */
	public void stop() {
		try {
			if (!running) {
				// Not running
				return;
			}

			if (timer != null) {
				timer.cancel();
			}
			running = false;
		} catch (Exception e) {

		}
	}

	public void restart() {
		start();
	}

	public void reset() {
		stop();
		elapsedMs = 0;
	}
}
