package unnamed;

/**
 * Turns accelerometer readings into ticks, one a step: a reading whose magnitude rises above
 * STEP_THRESHOLD after one has fallen below REST_THRESHOLD is a step. A rise sooner than
 * MIN_STEP_INTERVAL_NS after the last step is shaking, not walking: it gives no tick, and the
 * next step again needs a reading below REST_THRESHOLD first.
 */
public class MotionTracker {

    /** m/s²: gravity plus the push of a step. */
    static final float STEP_THRESHOLD = 11.5f;

    /** m/s²: under gravity, between two steps. */
    static final float REST_THRESHOLD = 9.0f;

    static final long MIN_STEP_INTERVAL_NS = 250000000L;

    private TickListener listener;

    private boolean resting = true;

    private long lastStepNs;

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    /**
     * @param timestampNs time of the reading, in nanoseconds
     * @param x acceleration on x, in m/s², gravity included (y and z likewise)
     */
    public void update(long timestampNs, float x, float y, float z) {
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        if (magnitude < REST_THRESHOLD) {
            resting = true;
        } else if (resting && magnitude > STEP_THRESHOLD) {
            resting = false;
            if (timestampNs - lastStepNs >= MIN_STEP_INTERVAL_NS) {
                lastStepNs = timestampNs;
                listener.onTick(timestampNs / 1000000L);
            }
        }
    }
}
