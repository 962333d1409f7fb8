/*
 * Shows two buttons sharing one asset font; tapping either stores a language code ("fr" or "en")
 * through LanguagePreferences, starts TutoActivity and then finishes the activity
 * SmartAbstractActivity reports as current. The database is opened first when the helper says it
 * does not exist yet. Pressing back ends the whole process instead of returning to a previous
 * screen.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import unnamed.DatabaseHelper;
import unnamed.AppLog;
import unnamed.LanguagePreferences;

/**
 * Lets the user pick French or English before the tutorial; the choice goes to LanguagePreferences,
 * and this screen is finished once TutoActivity starts.
 */
public class ChooseLanguageActivity extends SmartAbstractActivity {

    /**
     * Initialisation de l'activité Android.
     * @param savedInstanceState
     * État de l'activité enregistré
     * @category Android methods
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
		setContentView(R.layout.choose_lang);

		
		// Opens the database only when databaseExists() returns false, so a database that is
		// already there is left as is.
		DatabaseHelper DB_HELPER = DatabaseHelper.getInstance();
		if (DB_HELPER.databaseExists() == false) {
			DB_HELPER.openDatabase();
		}

		TextView fr = (TextView) findViewById(R.id.boutonFR);
		// The font is read from assets once here and applied to both buttons.
		Typeface custom_font = Typeface.createFromAsset(waitForContext().getAssets(),  "fonts/Akkurat.otf");
		fr.setTypeface(custom_font);
		fr.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					LanguagePreferences.setLanguage("fr");
					Intent myIntent = new Intent(ChooseLanguageActivity.this, TutoActivity.class);
					ChooseLanguageActivity.this.startActivity(myIntent);
					// Finishes whatever getCurrentActivity() returns, after the start of
					// TutoActivity has been requested.
					SmartAbstractActivity.getCurrentActivity().finish();
				}
		});
		
		TextView en = (TextView) findViewById(R.id.boutonEN);
		en.setTypeface(custom_font);
		en.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				LanguagePreferences.setLanguage("en");
				Intent myIntent = new Intent(ChooseLanguageActivity.this, TutoActivity.class);
				ChooseLanguageActivity.this.startActivity(myIntent);
				SmartAbstractActivity.getCurrentActivity().finish();
			}
			
		});
		

    }

	@Override
	protected void onResumed() {}
	@Override
	public void onPaused() {}
    @Override
    protected SmartAbstractActivity getThis() {
		return this;
	}

    @Override
    public void onBackPressed() {
        // Kills the app's own process, so back leaves the app entirely rather than going to a
        // previous screen.
        Process.killProcess(Process.myPid());
        super.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The log tag is the class name of the activity getCurrentActivity() returns.
        String nameOfClass = getCurrentActivity().getClass().getName();
        AppLog.logDebug(nameOfClass, "destroyed");

    }
}
