/*
 * Prints the view trees of the app's first two screens under Robolectric, with the network set to
 * disconnected. The test resolves the manifest's launcher intent and builds that activity. It
 * waits until that activity finishes, then builds whatever activity it started next. show prints
 * the tree under the content view, and print recurses through each ViewGroup, indenting children
 * by two more spaces. Apart from waitFor's timeout, nothing is asserted.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host (README): the manifest's launcher activity under Robolectric,
 * followed to the language choice, printing each screen's views.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Set before any activity starts, so the launcher finds a defined, disconnected network
        // state.
        TestHost.setNetwork(false);
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = show(main);
        // The launcher finishes on its own once the loopers run, and only then is its next started
        // intent read.
        TestHost.waitFor(launcher::isFinishing);
        show(shadowOf(launcher).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name, and asSubclass throws ClassCastException if it
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen " + type.getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // A view without an id returns View.NO_ID, which is -1, so the > 0 test leaves the id part
        // empty.
        String id = view.getId() > 0 ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Only TextView and its subclasses, such as Button, also print their text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
