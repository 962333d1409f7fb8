package fr.telrobex.apps.nve.phallaina.fresque;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Activité "Téléchargement", opened by the download buttons and at the end of the walk.
 * @category Application code
 */
public class DownloadActivity extends SmartAbstractActivity {

	@Override
	protected void initialize(Bundle savedInstanceState) {
		setContentView(R.layout.download_screen);

		// retour à l'activité précédente
		Button button = (Button) findViewById(R.id.close);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				DownloadActivity.this.finish();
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
