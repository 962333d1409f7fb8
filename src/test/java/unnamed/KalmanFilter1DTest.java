/*
 * Checks KalmanFilter1D's update and predict arithmetic with numbers small enough to work by hand:
 * a gain of one half, the velocity carried forward, and a smaller uncertainty after a measurement.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KalmanFilter1DTest {

    @Test
    public void updateMovesByTheGainAndPredictCarriesTheVelocity() {
        KalmanFilter1D filter = new KalmanFilter1D(1, 1);
        filter.reset(0, 0, 2);                  // position variance 2²/4 = 1
        filter.update(10, 1);                   // measurement variance 1: gain 0.5
        assertEquals(5, filter.getEstimate(), 1e-9);

        filter.reset(0, 2, 1);
        // The estimate moves from the reset position 0 to 2, the velocity given to reset, when the
        // argument is 0. The second predict adds that velocity again, plus 0.25 from its argument.
        filter.predict(0);
        assertEquals(2, filter.getEstimate(), 1e-9);
        filter.predict(0.5);                    // 2 + 2 + 0.5 * 0.5
        assertEquals(4.25, filter.getEstimate(), 1e-9);

        double predicted = filter.getUncertainty();
        // Even a measurement equal to the prediction, with variance 0.1, must lower the
        // uncertainty: the update narrows the variance whatever the residual.
        filter.update(4.25, 0.1);
        assertTrue(filter.getUncertainty() < predicted);
    }
}
