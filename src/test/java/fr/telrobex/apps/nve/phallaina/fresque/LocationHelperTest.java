/*
 * Checks two behaviours of LocationHelper against Robolectric's simulated LocationManager. First,
 * a second request with the same listener leaves a single registration. Second, the estimate
 * weighs a degree of longitude by its length in metres at the fix's latitude. Registrations and
 * deliveries go through loopers, so each step is polled with TestHost.waitFor. estimateAfter
 * registers a listener, takes the first estimate and removes the listener again, so one helper can
 * serve both measurements in turn.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocationHelper;
import unnamed.LocationProvider;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void aRepeatRequestForTheSameListenerReplacesTheEarlierOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = app.getSystemService(LocationManager.class);
        List<Location> fixes = new ArrayList<Location>();
        LocationListener listener = fixes::add;
        LocationHelper helper = new LocationHelper(app);

        helper.requestLocationUpdates(LocationProvider.GPS, 1000, 1000, 5000, listener, true);
        TestHost.waitFor(() -> shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size() == 1);
        // Keeps the listener object the manager registered; it is compared by identity below to
        // show that the second request replaced it.
        LocationListener first = shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).get(0);
        helper.requestLocationUpdates(LocationProvider.GPS, 1000, 1000, 5000, listener, true);
        // After the second request there must be exactly one registration and it must not be the
        // first one: the earlier registration is removed and a new one added, neither both kept
        // nor the first reused.
        TestHost.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(first)
                && shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size() == 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAccuracy(5);
        shadowOf(locations).simulateLocation(fix);
        TestHost.waitFor(() -> !fixes.isEmpty());
        // Checked after the wait: a leftover first registration would have delivered a second copy
        // of the fix.
        assertEquals(1, fixes.size());
    }

    private static Location fix(double latitude, double longitude, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** The first estimate after two GPS fixes 2.5 s apart, with the filter's timer at 5 s. */
    private static Location estimateAfter(LocationHelper helper, Location first, Location second) throws Exception {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        List<Location> estimates = new ArrayList<Location>();
        LocationListener listener = estimates::add;
        helper.requestLocationUpdates(LocationProvider.GPS, 5000, 1000, 5000, listener, false);
        TestHost.waitFor(() -> shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size() == 1);
        for (Location fix : new Location[] {first, second}) {
            // Stamping elapsed realtime just before delivery puts the two fixes 2.5 s apart on
            // that clock, matching the idle that follows.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            TestHost.settle();
            // Settling delivers each fix before the main looper's clock moves on 2.5 s, so the two
            // passes advance 5 s in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        }
        TestHost.waitFor(() -> !estimates.isEmpty());
        // Removing the listener and waiting until the manager holds none lets the next call on the
        // same helper start again from one registration.
        helper.removeUpdates(listener);
        TestHost.waitFor(() -> shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        return estimates.get(0);
    }

    @Test
    public void atSixtyDegreesNorthAMetreIsTwiceTheDegreesOfLongitudeAsOfLatitude() throws Exception {
        // A step in longitude measured to 10 m weighs as much as the same step in latitude
        // measured to 20 m, so the filter moves both estimates alike.
        LocationHelper helper = new LocationHelper(RuntimeEnvironment.getApplication());
        // At 60° north the cosine is 0.5, so 0.0001° of longitude is about 5.6 m and 0.0001° of
        // latitude about 11.1 m. A 10 m accuracy east and a 20 m accuracy north are therefore the
        // same in degrees, and the latitude shift of the first estimate must equal the longitude
        // of the second.
        Location north = estimateAfter(helper, fix(60, 0, 20), fix(60.0001, 0, 20));
        Location east = estimateAfter(helper, fix(60, 0, 10), fix(60, 0.0001, 10));
        assertEquals(north.getLatitude() - 60, east.getLongitude(), 1e-12);
    }
}
