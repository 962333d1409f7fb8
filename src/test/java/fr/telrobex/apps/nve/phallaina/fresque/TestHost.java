package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.DatabaseHelper;
import unnamed.SoundPlayer;

/** Host set-up and waiting that the tests share; not app code. */
final class TestHost {

    private TestHost() {
    }

    /** Robolectric's network has no state until one is set. */
    static void setNetwork(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Runs every looper's due messages, the app's background ones first (a quitting one is left). */
    static void settle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                try {
                    shadowOf(looper).idle();
                } catch (IllegalStateException quitting) {
                    // a looper that has quit runs nothing more
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds, for ten seconds of real time at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        settle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            settle();
        }
    }

    /**
     * The splash screen (database copied, then changed by scenarioChanges), a language button, the
     * tutorial's button: the walk's intent.
     */
    static Intent throughTutorial(int languageButton, String... scenarioChanges) {
        setNetwork(false);
        Robolectric.buildActivity(SplashscreenActivity.class).setup();
        for (String change : scenarioChanges) {
            DatabaseHelper.database.execSQL(change);
        }
        ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        choose.findViewById(languageButton).performClick();
        TutoActivity tuto = Robolectric.buildActivity(TutoActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        tuto.findViewById(R.id.tuto_button).performClick();
        return shadowOf(tuto).getNextStartedActivity();
    }

    /** The asset names that the SoundPlayers loaded, in order. */
    static List<String> loadedSounds() {
        List<String> names = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SoundPlayer.class.getName())) {
            if (item.msg.startsWith("load ")) {
                names.add(item.msg.substring(5));
            }
        }
        return names;
    }
}
