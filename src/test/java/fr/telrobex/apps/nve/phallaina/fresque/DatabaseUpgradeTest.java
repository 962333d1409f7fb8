/*
 * Checks that a start without network replaces an already installed older database with the
 * bundled one. The test plants a database at the app's database path holding start latitude 12.5
 * and user version 1, then starts SplashscreenActivity. It expects 45.764, which holds only if the
 * planted file was replaced.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScenarioQueries;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {

    @Test
    public void startAfterAnUpdateReplacesTheOlderDatabaseWithTheBundledOne() {
        File installed = RuntimeEnvironment.getApplication().getDatabasePath("phallaina");
        installed.getParentFile().mkdirs();
        SQLiteDatabase older = SQLiteDatabase.openOrCreateDatabase(installed, null);
        older.execSQL("CREATE TABLE parametres (id INTEGER, start_lat REAL, start_lng REAL, step_length REAL,"
                + " debug INTEGER, step_mode INTEGER, start_manuel INTEGER)");
        older.execSQL("INSERT INTO parametres VALUES (1, 12.5, 0, 0, 0, 0, 0)");
        older.setVersion(1);
        older.close();

        // TestHost's network flag is set off before startup, whereas DatabaseDownloadTest sets it
        // on for the download path.
        TestHost.setNetwork(false);
        Robolectric.buildActivity(SplashscreenActivity.class).setup();
        assertEquals(45.764, ScenarioQueries.loadStartSettings().getStartLatitude(), 0);
    }
}
