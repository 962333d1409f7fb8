package unnamed;

/**
 * Receives the ticks of a MotionTracker.
 */
public interface TickListener {

    /**
     * One tick, at the time of the reading that made it, in milliseconds.
     */
    void onTick(long milliseconde);
}
