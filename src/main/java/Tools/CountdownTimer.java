package Tools;

/** Counts down from ms while started; start and pause may be called every frame. */
public class CountdownTimer {
	long total, used, since;
	boolean running;

	public CountdownTimer(long ms) {
		total = ms;
	}

	public void start() {
		// The guard lets start run every frame without moving since forward and losing the running
		// span.
		if (!running) {
			since = System.currentTimeMillis();
			running = true;
		}
	}

	public void pause() {
		// Without the guard a second pause would add the same span to used twice.
		if (running) {
			used += System.currentTimeMillis() - since;
			running = false;
		}
	}

	public long getSurplusMillis() {
		// Nothing clamps the result, so it goes negative once more than total has run.
		return total - used - (running ? System.currentTimeMillis() - since : 0);
	}
}
