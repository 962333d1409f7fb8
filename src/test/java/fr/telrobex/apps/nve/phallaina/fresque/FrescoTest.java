package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class FrescoTest {

    private long timestampNs = 1000000000L;

    /** Walking: a dip under gravity, then the push of the step, 300 ms apart. */
    private void steps(SensorManager sensors, Sensor accelerometer, int count) {
        for (int i = 0; i < count; i++) {
            for (float z : new float[] {8f, 13f}) {
                timestampNs += 300000000L;
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[] {0.5f, 0.3f, z}).setTimestamp(timestampNs).build());
            }
        }
    }

    @Test
    public void accelerometerStepsFireTheFirstCuesOnlyAfterTheHint() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        TestHost.throughTutorial(R.id.boutonFR);
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        PHAFresqueActivity fresco = Robolectric.buildActivity(PHAFresqueActivity.class,
                new Intent(app, PHAFresqueActivity.class)).setup().get();
        ImageView image = fresco.findViewById(R.id.imageView);
        assertEquals(View.GONE, fresco.findViewById(R.id.titreText).getVisibility());

        steps(sensors, accelerometer, 20);
        assertNull(image.getDrawable());
        assertEquals(Collections.emptyList(), TestHost.loadedSounds());

        fresco.findViewById(R.id.hintScreen).performClick();
        steps(sensors, accelerometer, 1);
        assertEquals(R.drawable.fresque_1, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("paysage.wav"), TestHost.loadedSounds());
        steps(sensors, accelerometer, 7);
        assertEquals(Arrays.asList("paysage.wav"), TestHost.loadedSounds());
        steps(sensors, accelerometer, 1);
        assertEquals(Arrays.asList("paysage.wav", "fr_fragment1.wav"), TestHost.loadedSounds());

        fresco.findViewById(R.id.buttonInfo).performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(fresco).getNextStartedActivity().getComponent().getClassName());
        fresco.findViewById(R.id.downloadButton).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(fresco).getNextStartedActivity().getComponent().getClassName());
    }
}
