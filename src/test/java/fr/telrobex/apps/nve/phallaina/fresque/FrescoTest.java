/*
 * Walks through the fresco in step mode under Robolectric, with simulated accelerometer readings
 * driving the steps. The test checks that nothing plays before the hint screen is dismissed. After
 * that, each of the three fresco images must appear once and in order, and the ambient sound and
 * three fragment sounds must load in order. It also checks that the info and download buttons open
 * their activities and that closing the activity releases both media players.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import unnamed.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class FrescoTest {

    /**
     * Starting at 1 s puts the first step's high reading at 1.6 s, well past any 250 ms minimum
     * interval counted from zero.
     */
    private long timestampNs = 1000000000L;

    /** Walking: a dip under gravity, then the push of the step, 300 ms apart; the clock goes on with them. */
    private void steps(SensorManager sensors, Sensor accelerometer, int count) {
        for (int i = 0; i < count; i++) {
            // With x at 0.5 and y at 0.3, z of 8 gives a magnitude of about 8.02, under
            // MotionTracker's 9 rest threshold, and z of 13 gives about 13.01, over its 11.5 step
            // threshold. The highs of successive steps are 600 ms apart, beyond the 250 ms
            // minimum, so each pass makes one tick.
            for (float z : new float[] {8f, 13f}) {
                timestampNs += 300000000L;
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] {0.5f, 0.3f, z}).setTimestamp(timestampNs).build());
                // Advances the main looper's clock by the same 300 ms, so timed work on the main
                // thread keeps pace with the sensor clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
        }
    }

    private static MediaPlayer playerOf(PHAFresqueActivity fresco, String name) throws Exception {
        Field field = PHAFresqueActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        // getMediaPlayer returns null once SoundPlayer.release has run, so the players must be
        // fetched before the activity is destroyed.
        return ((SoundPlayer) field.get(fresco)).getMediaPlayer();
    }

    @Test
    public void stepModeOneWalkFiresEachCueOnceInOrderAfterTheHintAndTheLandscapesEnd() throws Exception {
        // Every media file reports a 3000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Intent intent = TestHost.throughTutorial(R.id.boutonEN, "UPDATE parametres SET step_mode = 1 WHERE id = 1");
        assertEquals(PHAFresqueActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PHAFresqueActivity> controller = Robolectric.buildActivity(PHAFresqueActivity.class, intent).setup();
        PHAFresqueActivity fresco = controller.get();
        ImageView image = fresco.findViewById(R.id.imageView);
        assertEquals(View.GONE, fresco.findViewById(R.id.titreText).getVisibility());

        steps(sensors, accelerometer, 20);
        // Twenty steps before the hint is clicked must show no image and load no sound.
        assertNull(image.getDrawable());
        assertEquals(Collections.emptyList(), TestHost.loadedSounds());

        fresco.findViewById(R.id.hintScreen).performClick();
        List<Integer> images = new ArrayList<Integer>();
        for (int step = 1; step <= 30; step++) {
            steps(sensors, accelerometer, 1);
            int shown = shadowOf(image.getDrawable()).getCreatedFromResId();
            // Records a drawable only when it differs from the last one recorded, so the list
            // reads as the order of changes.
            if (images.isEmpty() || images.get(images.size() - 1) != shown) {
                images.add(shown);
            }
        }
        assertTrue("the landscape has ended", fresco.ambientReady);
        assertEquals(Arrays.asList(R.drawable.fresque_1, R.drawable.fresque_2, R.drawable.fresque_3), images);
        assertEquals(Arrays.asList("paysage.wav", "en_fragment1.wav", "en_fragment2.wav", "en_fragment3.wav"),
                TestHost.loadedSounds());

        fresco.findViewById(R.id.buttonInfo).performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(fresco).getNextStartedActivity().getComponent().getClassName());
        fresco.findViewById(R.id.downloadButton).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(fresco).getNextStartedActivity().getComponent().getClassName());

        MediaPlayer ambient = playerOf(fresco, "ambientPlayer");
        MediaPlayer fragment = playerOf(fresco, "fragmentPlayer");
        // Both players reaching END shows that teardown released them.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ambient).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fragment).getState());
    }
}
