/*
 * Reports whether the active network is connected, using the context from
 * SmartAbstractActivity.waitForContext().
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.telrobex.apps.nve.phallaina.fresque.SmartAbstractActivity;

public class NetworkChecker {

	@SuppressWarnings("unused")
	private static final String CLASS_NAME = NetworkChecker.class.getName();

	public static boolean isNetworkConnected() {
		ConnectivityManager connectivity = (ConnectivityManager) SmartAbstractActivity.waitForContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivity.getActiveNetworkInfo();
		// No active network yields false; otherwise only the CONNECTED state counts, so CONNECTING
		// or SUSPENDED also yield false.
		return (active != null && (active.getState().compareTo(NetworkInfo.State.CONNECTED) == 0));
	}
}
