/*
 * Keeps the splash screen up for three seconds off the main thread, then sends code 0 to the
 * activity's handler and finishes the activity.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import fr.telrobex.apps.nve.phallaina.fresque.SplashscreenActivity;

public class SplashTask extends AsyncTask<Void, Void, Void> {

    final SplashscreenActivity activity;

    public SplashTask(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Keep the splash screen visible for three seconds
        try {
            // An interruption is only printed, so the task ends early and still reaches
            // onPostExecute.
            Thread.sleep(3000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void h) {

        // onPostExecute runs on the main thread, and the message is sent before finish is called.
        Message splashMessage = new Message();
        splashMessage.what = 0;
        SplashscreenActivity.getHandler(activity).sendMessage(splashMessage);
        activity.finish();
    }


    @Override
    protected void onPreExecute() {
    }

}
