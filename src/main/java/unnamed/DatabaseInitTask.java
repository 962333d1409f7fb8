/*
 * Runs the database setup for DatabaseHelper.initDatabase. onPreExecute shows a progress dialog on
 * the current activity and stores it in the helper's waitDialog. doInBackground downloads the file
 * only when none exists at the path, a network is connected and offline mode is off, then calls
 * createDatabase and openDatabase. onPostExecute sends code 0 so the helper's handler dismisses
 * the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Message;

import fr.telrobex.apps.nve.phallaina.fresque.SmartAbstractActivity;

import java.io.File;

class DatabaseInitTask extends AsyncTask<Void, Void, Void> {

    final DatabaseHelper dbHelper;

    DatabaseInitTask(DatabaseHelper dh) {
        dbHelper = dh;
    }

    @Override
    protected Void doInBackground(Void... params) {
        File db = new File(AppConfig.DATABASES_PATH + "phallaina");
        AppLog.logVerbose(SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                "DbaPath : " + db.getName());
        boolean downloaded = false;
        // When a file is already present, downloaded stays false, so createDatabase replaces the
        // file only if an upgrade is detected, and then from the asset.
        if (!db.exists()) {
            AppLog.logInfo(
                    SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                    "Database doesn't exists on database Android path");

            if(NetworkChecker.isNetworkConnected() && !AppConfig.offlineMode){
                AppLog.logInfo(SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                    "Getting the last DB on the internet");
            downloaded = dbHelper.downloadDatabase();
            AppLog.logInfo(SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                    "dbDownloaded : " + downloaded);
            }
            else{
                // With no network or in offline mode, the dialog is dismissed at once, and
                // downloaded stays false so the bundled asset is used.
                if (dbHelper.waitDialog != null && dbHelper.waitDialog.isShowing()) {
                    AppLog.logDebug(DatabaseHelper.TAG, "Dismiss wait message");
                    dbHelper.waitDialog.dismiss();
                }
            }

        }

        // Creation must come first, because openDatabase opens the file at the path read-write and
        // does not create it.
        dbHelper.createDatabase(downloaded);
        dbHelper.openDatabase();

        Message dbMessage = new Message();
        dbMessage.what = 1;
        dbHelper.handler.sendMessage(dbMessage);
        return null;
    }

    @Override
    protected void onPostExecute(Void h) {
        dismissWait(h);
    }

    protected void dismissWait(Void h) {
        Message dbMessage = new Message();
        // Code 0 is the value the helper's handler treats as a request to dismiss the wait dialog.
        dbMessage.what = 0;
        dbHelper.handler.sendMessage(dbMessage);
    }

    @Override
    protected void onPreExecute() {
        dbHelper.waitDialog = ProgressDialog.show(SmartAbstractActivity.getCurrentActivity(),
                "Veuillez patienter", "Téléchargement de la base.");
        dbHelper.waitDialog.show();
    }
}
