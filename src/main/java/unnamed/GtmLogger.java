package unnamed;

import android.util.Log;

/**
 * GTM standard logger
 */
public class GtmLogger implements bvq {

	// Android log priority threshold (2 verbose ... 6 error)
	private int logLevel = 5;

    @Override
    public void a(String paramString)
    {
        if (this.logLevel <= 6)
            Log.e("GoogleTagManager", paramString);
    }

    @Override
    public void b(String paramString)
    {
        if (this.logLevel <= 5)
            Log.w("GoogleTagManager", paramString);
    }

    @Override
    public void e(String paramString)
    {
        if (this.logLevel <= 2)
            Log.v("GoogleTagManager", paramString);
    }

    @Override
    public void c(String paramString)
    {
        if (this.logLevel <= 4)
            Log.i("GoogleTagManager", paramString);
    }

    @Override
    public void d(String paramString)
    {
        if (this.logLevel <= 3)
            Log.d("GoogleTagManager", paramString);
    }

    @Override
    public void a(String paramString, Throwable paramThrowable) {
        if (this.logLevel <= 6)
            Log.e("GoogleTagManager", paramString, paramThrowable);
    }

    @Override
    public void b(String paramString, Throwable paramThrowable) {
        if (this.logLevel <= 5)
            Log.w("GoogleTagManager", paramString, paramThrowable);
    }
}
