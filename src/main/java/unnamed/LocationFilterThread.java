package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Runs its own Looper and feeds provider fixes into Kalman filters for latitude, longitude and
 * altitude. It posts a filtered "kalman" location to the listener on the main thread every
 * intervalMs.
 */
class LocationFilterThread extends Thread
{
    private final LocationProvider providerMode;
    /**
     * interval between each final estimate of the filter
     */
    final long intervalMs;
    /**
     * interval between each GPS location update
     */
    private final long gpsIntervalMs;

    /**
     * interval between each network location update
     */
    private final long netIntervalMs;

    /**
     * true to notify listener when getting new location data (in addition to sending kalman location estimate at interval)
     */
    final boolean notifyListener;

    private final Context context;
    private final LocationManager locationManager;
    final LocationListener listener;
    final Handler mainHandler;

    // kalman latitude filter
    KalmanFilter1D latFilter;

    // kalman longitude filter
    KalmanFilter1D lngFilter;

    // kalman altitude filter
    KalmanFilter1D altFilter;

    // latest Location object received from provider
    Location lastLocation;

    // handler to trigger filter updates at specific time intervals
    Handler handler;

    // indicates if an estimate has been sent since receiving new location
    // data from the provider
    boolean estimateSent;

    // looper for thread
    Looper looper;

    /**
     * The thread starts at the end of the constructor, after every final field is set. mainHandler
     * binds to the looper of the constructing thread, so that thread must have one.
     */
    LocationFilterThread(Context context, LocationProvider type, long desiredInterval, long gpsInterval, long netInterval, LocationListener inListener, boolean notifyOnUpdate)
    {
        this.context = context;
        mainHandler = new Handler();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);

        providerMode = type;
        intervalMs = desiredInterval;
        gpsIntervalMs = gpsInterval;
        netIntervalMs = netInterval;
        listener = inListener;
        notifyListener = notifyOnUpdate;

        start();
    }

    /**
     * Relies on looper, which is set only once run() has started.
     */
    public void stopUpdates()
    {
        locationManager.removeUpdates(locationListener);
        looper.quit();
    }

    @Override
    public void run()
    {
        // sets the priority for this thread
        setPriority(Thread.NORM_PRIORITY);

        // prepares looper in this thread
        Looper.prepare();

        // Gets the looper associated with the current thread
        looper = Looper.myLooper();

        // starts GPS location updates
        if(providerMode == LocationProvider.GPS || providerMode == LocationProvider.GPS_AND_NET)
        {
            // A minimum distance of 0 means updates are driven by time alone. Callbacks run on
            // this thread's looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, gpsIntervalMs, 0F, locationListener, looper);
        }

        // starts network location updates
        if(providerMode == LocationProvider.NET || providerMode == LocationProvider.GPS_AND_NET)
        {

            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, netIntervalMs, 0F, locationListener, looper);
        }

        // Blocks until stopUpdates quits the looper.
        Looper.loop();
    }

    private LocationListener locationListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location location)
        {
            // uncertainty of measurement
            double uncertainty = location.getAccuracy();

            double lat = location.getLatitude();
            // 1/111225 degrees per metre converts accuracy in metres to degrees of latitude. For
            // example, 20 m becomes about 1.8e-4 degrees.
            double latUncertainty = (8.99078444594291E-6 /*1/111225*/ * uncertainty);
            if(latFilter == null)
            {
                // Time step 1 with acceleration noise 3.596e-5, which is exactly 4 times the
                // per-metre factor (4 m in degrees). The first fix seeds the filter with zero
                // velocity.
                latFilter = new KalmanFilter1D(1, 3.596313778377164E-5);
                latFilter.reset(lat, 0, latUncertainty);
            }
            // don't predict since we are only setting the estimate to the location given by android and want to
            // let the filter predict its own pace between location updates
            if(estimateSent == false)
            {
                // assume zero acceleration (i.e. pace is constant)
                latFilter.predict(0);
            }

            // update with the current measurement
            latFilter.update(lat, latUncertainty);

            double lng = location.getLongitude();

            // Divided by cos(latitude), since a degree of longitude shrinks with it. At 60° a 20 m
            // accuracy gives about 3.6e-4 degrees, twice the latitude figure.
            double lngUncertainty = (uncertainty * 8.99078444594291E-6 /*1/111225*/ / Math.cos(Math.toRadians(location.getLatitude())));
            if(lngFilter == null)
            {
                lngFilter = new KalmanFilter1D(1, 3.596313778377164E-5);

                lngFilter.reset(lng, 0, lngUncertainty);
            }

            // don't predict since we are only setting the estimate to the location given by android and want to
            // let the filter predict its own pace between location updates
            if(estimateSent == false)
            {
                // assume zero acceleration (i.e. pace is constant)
                lngFilter.predict(0);
            }
            // update with the current measurement
            lngFilter.update(lng, lngUncertainty);

            if(location.hasAltitude())
            {
                double alt = location.getAltitude();
                double altUncertainty = uncertainty;
                if(altFilter == null)
                {
                    // Altitude stays in metres, with acceleration noise 10.
                    altFilter = new KalmanFilter1D(1, 10);
                    altFilter.reset(alt, 0, altUncertainty);
                }

                // don't predict since we are only setting the estimate to the location given by android and want to
                // let the filter predict its own pace between location updates
                if(estimateSent == false)
                {
                    // assume zero acceleration (i.e. pace is constant)
                    altFilter.predict(0);
                }

                // update with the current measurement
                altFilter.update(alt, altUncertainty);
            }

            // Until the timer sends an estimate, every later fix first advances the filters one
            // step, then updates them.
            estimateSent = false;

            if(notifyListener)
            {
                // sends the location update notification on the main thread
                mainHandler.post(
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Posts a copy, so the listener never shares the object handled on
                                // this thread.
                                listener.onLocationChanged(new Location(location));
                            }
                        });
            }

            // updates reference to last position update
            if(location.getProvider().equals(LocationManager.GPS_PROVIDER) || lastLocation == null || lastLocation.getProvider().equals(LocationManager.NETWORK_PROVIDER))
            {
                // A GPS fix always becomes the reference. A network fix does so only when there is
                // none yet or the current reference is also from the network, so network data
                // never replaces GPS data.
                lastLocation = new Location(location);
            }

            // starts the interval timer to send out filter location estimates
            if(handler == null)
            {
                // Created on the first fix only, so the first estimate arrives intervalMs after
                // it. handlerCallback re-arms the timer after that.
                handler = new Handler(looper, handlerCallback);
                handler.sendEmptyMessageDelayed(0, intervalMs);
            }
        }

        @Override
        public void onProviderDisabled(final String provider)
        {
            // Provider callbacks are forwarded unchanged on the main thread.
            mainHandler.post(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onProviderDisabled(provider);
                        }
                    });

        }

        @Override
        public void onProviderEnabled(final String provider)
        {
            mainHandler.post(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onProviderEnabled(provider);
                        }
                    });
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras)
        {
            mainHandler.post(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onStatusChanged(provider, status, extras);
                        }
                    });
        }
    };

    /**
     * Runs on this thread only after a fix has started the timer, so latFilter, lngFilter and
     * lastLocation are set. Each tick advances the filters one step with zero acceleration, so
     * without new fixes the estimate keeps moving at the last velocity.
     */
    Handler.Callback handlerCallback = new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            // creates a new location object
            final Location location = new Location("kalman");

            latFilter.predict(0);
            double lat = latFilter.getEstimate();
            location.setLatitude(lat);

            lngFilter.predict(0);
            double lng = lngFilter.getEstimate();
            location.setLongitude(lng);

            // lastLocation came through onLocationChanged, so if it has an altitude, altFilter was
            // created then.
            if(lastLocation.hasAltitude())
            {
                altFilter.predict(0);
                double alt = altFilter.getEstimate();
                location.setAltitude(alt);
            }

            if(lastLocation.hasSpeed())
            {
                // Speed and bearing are copied from the reference fix, not filtered.
                location.setSpeed(lastLocation.getSpeed());
            }

            if(lastLocation.hasBearing())
            {
                location.setBearing(lastLocation.getBearing());
            }

            // convert uncertainty measurement from degrees to meters for the location object
            location.setAccuracy((float) (latFilter.getUncertainty() * 111225));

            // set the time in the location to the current device time
            location.setTime(System.currentTimeMillis());
            // The elapsed-realtime setter is only available from API 17.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            }

            mainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onLocationChanged(location);
                }
            });

            // Drops any pending tick so that only one timer chain runs.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, intervalMs);

            // Tells the next fix that the filters have already been advanced.
            estimateSent = true;

            return true;
        }
    };
}
