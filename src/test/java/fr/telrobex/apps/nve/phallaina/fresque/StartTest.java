/*
 * Follows start-up from the splash screen to the walk. The splash must copy the scenario database
 * to AppConfig.DATABASES_PATH, where ScenarioQueries finds four trigger sequences. The splash then
 * finishes after starting the language choice. The same choice intent is built twice, once per
 * language button. Each time the test checks that the button sets its own prefix in
 * LanguagePreferences and that the tutorial's button is labelled in that language. Last, the
 * French tutorial's button starts the walk.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;
import unnamed.LanguagePreferences;
import unnamed.Sequence;
import unnamed.ScenarioQueries;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashCopiesTheScenarioThenLanguageLeadsThroughTheTutorialToTheWalk() throws Exception {
        TestHost.setNetwork(false);
        SplashscreenActivity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();

        // Checked before any waitFor runs the loopers, so the copy must be done by the end of the
        // splash's set-up.
        assertTrue(new File(AppConfig.DATABASES_PATH + "phallaina").exists());
        ArrayList<Sequence> triggers = new ArrayList<Sequence>();
        ScenarioQueries.loadSequences(triggers);
        // loadSequences fills the list it is given; four is the number of sequences in the copied
        // scenario.
        assertEquals(4, triggers.size());

        TestHost.waitFor(() -> splash.isFinishing());
        Intent choice = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), choice.getComponent().getClassName());

        ChooseLanguageActivity english = Robolectric.buildActivity(ChooseLanguageActivity.class, choice).setup().get();
        english.findViewById(R.id.boutonEN).performClick();
        // Read as soon as the click returns, so the button stores the prefix before the test looks
        // at the tutorial.
        assertEquals("en_", LanguagePreferences.getPrefix());
        TutoActivity tutorial = Robolectric.buildActivity(TutoActivity.class,
                shadowOf(english).getNextStartedActivity()).setup().get();
        assertEquals("Start", ((Button) tutorial.findViewById(R.id.tuto_button)).getText().toString());

        // Rebuilding from the same choice intent gives a fresh language screen, and the French
        // click must replace the English prefix.
        ChooseLanguageActivity french = Robolectric.buildActivity(ChooseLanguageActivity.class, choice).setup().get();
        french.findViewById(R.id.boutonFR).performClick();
        assertEquals("fr_", LanguagePreferences.getPrefix());
        tutorial = Robolectric.buildActivity(TutoActivity.class,
                shadowOf(french).getNextStartedActivity()).setup().get();
        assertEquals("Commencer", ((Button) tutorial.findViewById(R.id.tuto_button)).getText().toString());

        tutorial.findViewById(R.id.tuto_button).performClick();
        assertEquals(PHAFresqueKalmanActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }
}
