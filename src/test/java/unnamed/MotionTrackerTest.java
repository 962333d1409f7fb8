package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MotionTrackerTest {

    @Test
    public void oneTickPerStepNoneWhileStillHighOrTooSoon() {
        List<Long> ticks = new ArrayList<Long>();
        MotionTracker tracker = new MotionTracker();
        tracker.setListener(ticks::add);

        tracker.update(100000000L, 0, 0, 8f);     // dip
        tracker.update(400000000L, 0, 0, 12f);    // step
        tracker.update(500000000L, 0, 0, 12.5f);  // still high: same step
        tracker.update(550000000L, 0, 0, 8.5f);   // dip
        tracker.update(600000000L, 0, 0, 12f);    // 200 ms after the last step: shaking
        tracker.update(800000000L, 0, 0, 10.5f);  // between the thresholds: no dip
        tracker.update(900000000L, 0, 0, 12f);    // no dip since the shake: no step
        tracker.update(1000000000L, 0, 0, 8.5f);  // dip
        tracker.update(1200000000L, 8f, 8f, 3f);  // 11.7 m/s² over the three axes: step

        assertEquals(Arrays.asList(400L, 1200L), ticks);
    }
}
