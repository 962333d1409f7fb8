/*
 * Tutorial screen whose layout follows the language prefix: "fr_" shows tuto_fresque_1 and any
 * other prefix shows tuto_fresque_2. Its button reads the stored start settings, opens one of the
 * two walk activities, and finishes the activity that is registered as current.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;

import unnamed.AppLog;
import unnamed.DatabaseHelper;
import unnamed.LanguagePreferences;
import unnamed.ScenarioQueries;

public class TutoActivity extends SmartAbstractActivity {

    @Override
    protected void onResumed() {

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        if (LanguagePreferences.getPrefix().equals("fr_")) {
            setContentView(R.layout.tuto_fresque_1);
        } else {
            setContentView(R.layout.tuto_fresque_2);
        }
        DatabaseHelper databaseSingleton = DatabaseHelper.getInstance();
        // The database is opened here so that the click handler's loadStartSettings call can read
        // it.
        if (!databaseSingleton.databaseExists()) {
            databaseSingleton.openDatabase();
        }
        Button next = (Button) findViewById(R.id.tuto_button);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scenario's step_mode 1 chooses the accelerometer walk, otherwise GPS.
                Intent intent = new Intent(TutoActivity.this,
                        ScenarioQueries.loadStartSettings().getStepMode()
                                ? PHAFresqueActivity.class : PHAFresqueKalmanActivity.class);
                startActivity(intent);
                // While the tutorial is in the foreground, its onResume has registered it as
                // current, so the tutorial itself is finished and Back from the walk does not
                // return to it.
                SmartAbstractActivity.getCurrentActivity().finish();
            }
        });
    }


    @Override
    public void onPaused() {
    }

    @Override
    protected SmartAbstractActivity getThis() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process instead of returning to a previous screen.
        Process.killProcess(Process.myPid());
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.logDebug(
                SmartAbstractActivity.getCurrentActivity().getClass().getName(), "destroyed");
    }
}
