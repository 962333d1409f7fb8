/*
 * Displays a bundled HTML info page in a WebView and offers a close button that finishes the
 * screen with a fade-out. The database is opened beforehand when the helper's database field is
 * null.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import unnamed.DatabaseHelper;

/**
 * Activité "Informations".
 * @category Application code
 */
public class InfoActivity extends SmartAbstractActivity {

	/**
	 * Initialisation de l'activité Android.
	 * @param savedInstanceState
	 * État de l'activité enregistré
	 * @category Android methods
	 */
	@Override
	protected void initialize(Bundle savedInstanceState) {
		setContentView(R.layout.info_screen);

		DatabaseHelper DB_HELPER = DatabaseHelper.getInstance();
		// Tests the public database field for null directly, not databaseExists().
		if (DB_HELPER.database == null) {
			DB_HELPER.openDatabase();
		}



        WebView htmlcontent = (WebView) findViewById(R.id.htmlcontent);
        htmlcontent.loadUrl("file:///android_asset/htm/info.html");
        // ARGB zero is fully transparent, so the layout behind the WebView shows through the page.
        htmlcontent.setBackgroundColor(0x00000000);

		// retour à l'activité principale
        final Button button = (Button) findViewById(R.id.close);
        button.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		button.setBackgroundColor(0xFF0A99B3);

        		InfoActivity.this.finish();
				// Enter animation 0 means none for the revealed screen; only the closing screen
				// fades out.
				overridePendingTransition(0, R.anim.fade_out);
            }
        });

	}


	@Override
	protected void onResumed() {}

	@Override
	protected void onPaused() {}

    @Override
    protected SmartAbstractActivity getThis() {
		return this;
	}
}
