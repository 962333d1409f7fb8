package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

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
        LocationListener first = shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).get(0);
        helper.requestLocationUpdates(LocationProvider.GPS, 1000, 1000, 5000, listener, true);
        TestHost.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(first)
                && shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size() == 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAccuracy(5);
        shadowOf(locations).simulateLocation(fix);
        TestHost.waitFor(() -> !fixes.isEmpty());
        assertEquals(1, fixes.size());
    }
}
