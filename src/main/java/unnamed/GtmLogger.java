/*
 * Implements bvq by writing each message to the Android log under one tag. Each method prints only
 * when its priority is at or above logLevel.
 */
package unnamed;

import android.util.Log;

/**
 * GTM standard logger
 */
public class GtmLogger implements bvq {

	// Android log priority threshold
	private int logLevel = Log.WARN;

    @Override
    public void a(String message)
    {
        if (this.logLevel <= Log.ERROR)
            Log.e("GoogleTagManager", message);
    }

    @Override
    public void b(String message)
    {
        if (this.logLevel <= Log.WARN)
            Log.w("GoogleTagManager", message);
    }

    @Override
    public void e(String message)
    {
        if (this.logLevel <= Log.VERBOSE)
            Log.v("GoogleTagManager", message);
    }

    @Override
    public void c(String message)
    {
        if (this.logLevel <= Log.INFO)
            Log.i("GoogleTagManager", message);
    }

    @Override
    public void d(String message)
    {
        if (this.logLevel <= Log.DEBUG)
            Log.d("GoogleTagManager", message);
    }

    @Override
    public void a(String message, Throwable throwable) {
        if (this.logLevel <= Log.ERROR)
            Log.e("GoogleTagManager", message, throwable);
    }

    @Override
    public void b(String message, Throwable throwable) {
        if (this.logLevel <= Log.WARN)
            Log.w("GoogleTagManager", message, throwable);
    }
}
