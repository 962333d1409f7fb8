/*
 * Base activity that keeps a static reference to the latest created or resumed subclass and routes
 * lifecycle events to subclass hooks. onCreate, onResume and onPause are final; they log and then
 * call initialize, onResumed and onPaused. Code elsewhere reaches the registered activity through
 * getCurrentActivity and waitForContext. The reference is only ever replaced, never cleared.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import unnamed.AppLog;

public abstract class SmartAbstractActivity extends Activity {

    private static final String logTag = SmartAbstractActivity.class.getName();

    private static SmartAbstractActivity currentActivity = null;
    private static void setCurrentActivity(SmartAbstractActivity currentActivity) {
        SmartAbstractActivity.currentActivity = currentActivity;
    }
    /**
     * Logs an error when nothing is registered, but still returns null.
     */
    public static SmartAbstractActivity getCurrentActivity() {
        if (currentActivity == null) {
            AppLog.logError(logTag, "No current activity");
        }

        return currentActivity;
    }

    // Blocks until an activity has been registered
    public static Context waitForContext() {
        // Polls once a second; an interrupt is logged and the loop keeps waiting.
        while (currentActivity == null) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                AppLog.logException(logTag, e);
            }
        }
        return currentActivity.getThis();
    }

    protected static String getActivityName () {
        return currentActivity.getClass().getName();

    }

    protected abstract void onResumed();

    protected abstract void initialize(Bundle savedInstanceState);

    protected abstract void onPaused();

    protected abstract SmartAbstractActivity getThis();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Registering before initialize lets code inside initialize call getCurrentActivity or
        // waitForContext and get this activity.
        setCurrentActivity(getThis());
        super.onCreate(savedInstanceState);

        if (currentActivity == null) {
            AppLog.logError(logTag, "Error when init activity : getThis is null.");
        }

        AppLog.logInfo(getActivityName(), "on Create");

        initialize(savedInstanceState);

   }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        AppLog.logInfo(getActivityName(), "on Pause");
        onPaused();
    }

    @Override
    protected final void onResume() {
        // Re-registering on resume makes the foreground activity the current one again after
        // another activity replaced it.
        setCurrentActivity(getThis());
        super.onResume();
        AppLog.logInfo(getActivityName(), "on Resume.");
        onResumed();
    }

}
