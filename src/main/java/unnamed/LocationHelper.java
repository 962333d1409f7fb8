package unnamed;

import android.content.Context;
import android.location.LocationListener;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends filtered "kalman" locations to listeners through a LocationFilterThread each. As with
 * LocationManager, a new request for a listener replaces its earlier one.
 */
public class LocationHelper {

    private final Context context;

    private final Map<LocationListener, LocationFilterThread> threads = new HashMap<LocationListener, LocationFilterThread>();

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * @param desiredInterval ms between two kalman locations
     * @param gpsInterval ms between two GPS updates
     * @param netInterval ms between two network updates
     * @param notifyOnUpdate also hands each provider fix to the listener
     */
    public void requestLocationUpdates(LocationProvider mode, long desiredInterval, long gpsInterval,
            long netInterval, LocationListener listener, boolean notifyOnUpdate) {
        removeUpdates(listener);
        threads.put(listener, new LocationFilterThread(context, mode, desiredInterval, gpsInterval,
                netInterval, listener, notifyOnUpdate));
    }

    /**
     * Stops the updates that listener gets, if any.
     */
    public void removeUpdates(LocationListener listener) {
        final LocationFilterThread previous = threads.remove(listener);
        if (previous != null) {
            // The thread stops on its own looper, once its run() has made its requests: a pause or
            // a request on resume can come right after the request that started it.
            while (previous.looper == null && previous.isAlive()) {
                Thread.yield();
            }
            new Handler(previous.looper).post(new Runnable() {
                @Override
                public void run() {
                    previous.stopUpdates();
                }
            });
        }
    }
}
