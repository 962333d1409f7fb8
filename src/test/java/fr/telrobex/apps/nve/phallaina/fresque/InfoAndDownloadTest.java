/*
 * Drives the walk screen's menu and download buttons, then follows each started intent into the
 * screen it names. Each test reaches the walk through TestHost.throughTutorial, clicks one button
 * and checks the class of the next started activity. It then builds that activity from the same
 * intent, clicks its close button and expects it to finish. The info screen must also load its
 * bundled HTML page and ask for the fade-out exit animation.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoAndDownloadTest {

    @Test
    public void walkMenuOpensInfoPageThatClosesWithFadeOut() {
        // The French button is used here and the English one in the second test, so the walk is
        // reached through both language choices.
        PHAFresqueKalmanActivity walk = Robolectric.buildActivity(PHAFresqueKalmanActivity.class,
                TestHost.throughTutorial(R.id.boutonFR)).setup().get();
        walk.findViewById(R.id.phafresque_kalman_activity_menubutton).performClick();
        // getNextStartedActivity pops the intent the click queued; if the click started nothing it
        // returns null and the next line throws.
        Intent intent = shadowOf(walk).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        WebView page = info.findViewById(R.id.htmlcontent);
        assertEquals("file:///android_asset/htm/info.html", shadowOf(page).getLastLoadedUrl());
        info.findViewById(R.id.close).performClick();
        assertTrue(info.isFinishing());
        // The shadow keeps the exit animation the activity passed when it set its pending
        // transition on close.
        assertEquals(R.anim.fade_out, shadowOf(info).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void walkDownloadButtonOpensDownloadScreenThatCloses() {
        PHAFresqueKalmanActivity walk = Robolectric.buildActivity(PHAFresqueKalmanActivity.class,
                TestHost.throughTutorial(R.id.boutonEN)).setup().get();
        walk.findViewById(R.id.phafresque_kalman_activity_downloadbutton).performClick();
        Intent intent = shadowOf(walk).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), intent.getComponent().getClassName());

        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        // Checked before the click, so the isFinishing assertion below shows that the close button
        // finished the screen, not its start-up.
        assertFalse(download.isFinishing());
        download.findViewById(R.id.close).performClick();
        assertTrue(download.isFinishing());
    }
}
