/*
 * Exercises the walk screen's location handling: permission and provider set-up, the start fix,
 * distance counting, and the scenario that plays as the walker moves north. Positions arrive in
 * one of two ways. Robolectric's simulated LocationManager delivers them only when TestHost.settle
 * or waitFor runs the loopers. The activity's private locationListener, read by reflection, runs
 * them synchronously on the test thread. fix builds each position a given number of metres north
 * of a fixed start. Every test reaches the walk through the splash, language and tutorial screens,
 * and the @Before method gives every sound a short fixed duration.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class KalmanWalkTest {

    private static final double START_LAT = 45.7640;
    private static final double START_LNG = 4.8357;

    @Before
    public void sounds() {
        // Each sound reports a 500 ms duration and no preparation delay, so a fragment ends within
        // one simulated second of the walk loop.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private static Location fix(String provider, double metresNorth, float accuracy) {
        Location location = new Location(provider);
        // 111225 metres per degree of latitude turn the northward offset into degrees: 30 m adds
        // about 0.00027°. Longitude stays fixed, so every fix lies on one meridian.
        location.setLatitude(START_LAT + metresNorth / 111225d);
        location.setLongitude(START_LNG);
        location.setAccuracy(accuracy);
        // The wall-clock time and the elapsed-realtime stamp are both set to now, so each fix
        // carries the current time on either clock.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static PHAFresqueKalmanActivity walk(int languageButton) {
        return Robolectric.buildActivity(PHAFresqueKalmanActivity.class,
                TestHost.throughTutorial(languageButton)).setup().get();
    }

    private static LocationListener listenerOf(PHAFresqueKalmanActivity walk) throws Exception {
        // Looks the private field up by name, so renaming it in the activity makes this throw
        // NoSuchFieldException.
        Field field = PHAFresqueKalmanActivity.class.getDeclaredField("locationListener");
        field.setAccessible(true);
        return (LocationListener) field.get(walk);
    }

    @Test
    public void gpsWalkFiresTheScenarioInOrderAndEndsOnTheDownloadScreen() throws Exception {
        ActivityController<PHAFresqueKalmanActivity> controller = Robolectric.buildActivity(
                PHAFresqueKalmanActivity.class, TestHost.throughTutorial(R.id.boutonFR)).setup();
        PHAFresqueKalmanActivity walk = controller.get();
        // setup runs the activity through resume, where it asks for the location permissions with
        // request code 1; the test answers that request below.
        ShadowActivity.PermissionsRequest request = shadowOf(walk).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Discards the intent the walk started during set-up, so getNextStartedActivity in the
        // loop returns only what the walk starts later.
        shadowOf(walk).getNextStartedActivity();
        // The permissions are granted in the shadow application before the result callback, so any
        // check made while handling the result finds them granted.
        shadowOf(walk.getApplication()).grantPermissions(request.requestedPermissions);
        walk.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        LocationManager locations = walk.getSystemService(LocationManager.class);
        // Updates must be registered after the grant, dropped on pause and registered again on
        // resume. Each state is polled with waitFor, which runs every looper, because the
        // registration need not be done when the call returns.
        TestHost.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        controller.pause();
        TestHost.waitFor(() -> shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        controller.resume();
        TestHost.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        // An accurate 5 m fix at the start point enables the OK button and hides the message; a
        // later test checks these start conditions in detail.
        shadowOf(locations).simulateLocation(fix(LocationManager.GPS_PROVIDER, 0, 5));
        TestHost.waitFor(() -> walk.okButton.isEnabled());
        assertEquals(View.GONE, walk.messageView.getVisibility());
        walk.okButton.performClick();

        ImageView image = walk.findViewById(R.id.phafresque_kalman_activity_imageview);
        List<Integer> images = new ArrayList<Integer>();
        Intent end = null;
        // Each pass moves the walker 2 m further north, delivers the fix and lets one simulated
        // second go by. The loop stops at the first started activity or after 30 passes, that is
        // 60 m.
        for (int second = 1; second <= 30 && end == null; second++) {
            shadowOf(locations).simulateLocation(fix(LocationManager.GPS_PROVIDER, 2 * second, 5));
            // Settling before and after the clock step lets the loopers handle the fix first and
            // then any timed callback that the second made due.
            TestHost.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestHost.settle();
            if (image.getDrawable() != null) {
                int shown = shadowOf(image.getDrawable()).getCreatedFromResId();
                // Only a change of drawable is recorded, so an image shown across several passes
                // counts once. Comparing the Integer from the list with the int unboxes it and
                // compares values.
                if (images.isEmpty() || images.get(images.size() - 1) != shown) {
                    images.add(shown);
                }
            }
            end = shadowOf(walk).getNextStartedActivity();
        }

        // The three frescoes must appear in this order, with no repeat and no gap.
        assertEquals(Arrays.asList(R.drawable.fresque_1, R.drawable.fresque_2, R.drawable.fresque_3), images);
        // The fragment names carry the fr_ prefix set by the French button; paysage.wav, loaded
        // first, has none.
        assertEquals(Arrays.asList("paysage.wav", "fr_fragment1.wav", "fr_fragment2.wav", "fr_fragment3.wav"),
                TestHost.loadedSounds());
        // By the time the download screen starts, the landscape track has been set to loop at
        // volume 0.1 and has stopped.
        assertTrue(walk.landscapePlayer.getMediaPlayer().isLooping());
        assertEquals(0.1f, shadowOf(walk.landscapePlayer.getMediaPlayer()).getLeftVolume(), 0f);
        assertFalse(walk.landscapePlayer.getMediaPlayer().isPlaying());
        assertEquals(DownloadActivity.class.getName(), end.getComponent().getClassName());

        MediaPlayer landscape = walk.landscapePlayer.getMediaPlayer();
        MediaPlayer fragment = walk.fragmentPlayer.getMediaPlayer();
        // Tearing the activity down must release both players, which the shadow reports as the END
        // state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(landscape).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fragment).getState());
    }

    @Test
    public void gpsOffDialogOpensSettingsAndStaysAwayOnceRefused() {
        // The permissions are granted and GPS is disabled after the tutorial intent is built and
        // before the walk is set up, so the walk's first resume finds GPS off and asks for no
        // permission.
        Intent intent = TestHost.throughTutorial(R.id.boutonEN);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<PHAFresqueKalmanActivity> controller =
                Robolectric.buildActivity(PHAFresqueKalmanActivity.class, intent).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button must open the system location settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.settle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(controller.get()).getNextStartedActivity().getAction());

        // A resume after the settings visit, with GPS still off, shows the dialog again.
        controller.pause().resume();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog, and after this refusal later resumes must not
        // show it again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.settle();
        assertFalse(dialog.isShowing());

        // Clearing the shadow's record of dialogs means the null below proves that no new dialog
        // was built on this resume.
        ShadowAlertDialog.reset();
        controller.pause().resume();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startFixNeedsTenMetresAndTakesTheStoredStartUnlessManual() throws Exception {
        Intent intent = TestHost.throughTutorial(R.id.boutonFR);
        // Sets start_manuel to 0 in the parametres row of the copied database before the walk
        // starts. The fixes below lie 30 m north, yet the expected start is START_LAT, START_LNG:
        // the stored start, not the fix.
        DatabaseHelper.database.execSQL("UPDATE parametres SET start_manuel = 0 WHERE id = 1");
        PHAFresqueKalmanActivity walk = Robolectric.buildActivity(PHAFresqueKalmanActivity.class, intent).setup().get();
        LocationListener listener = listenerOf(walk);

        // At 12 m accuracy the fix is refused: OK stays disabled and the message stays visible.
        // The same fix at 5 m is accepted, so the bound lies between the two.
        listener.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 30, 12));
        assertFalse(walk.okButton.isEnabled());
        assertEquals(View.VISIBLE, walk.messageView.getVisibility());

        listener.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 30, 5));
        assertTrue(walk.okButton.isEnabled());
        assertEquals(View.GONE, walk.messageView.getVisibility());
        assertEquals(START_LAT, walk.startLocation.getLatitude(), 0);
        assertEquals(START_LNG, walk.startLocation.getLongitude(), 0);
    }

    @Test
    public void jumpOverTwiceTheStepLengthCountsAsOneStep() throws Exception {
        PHAFresqueKalmanActivity walk = walk(R.id.boutonEN);
        LocationListener listener = listenerOf(walk);
        // A GPS fix at the start and a click on OK begin the walk before any distance is counted.
        listener.onLocationChanged(fix(LocationManager.GPS_PROVIDER, 0, 5));
        walk.okButton.performClick();

        listener.onLocationChanged(fix("kalman", 0, 5));
        // The jump from 0 to 10 m adds only 3 m, one step, because 10 m is more than twice a 3 m
        // step, which is 6 m.
        listener.onLocationChanged(fix("kalman", 10, 5));
        assertEquals(3f, walk.totalDistance, 0.01f);
        // The next move, 4 m, is under 6 m and counts in full: 3 + 4 = 7. The tolerance is wider
        // because the distance is computed between two latitudes.
        listener.onLocationChanged(fix("kalman", 14, 5));
        assertEquals(7f, walk.totalDistance, 0.05f);
    }
}
