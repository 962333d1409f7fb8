/*
 * Runs a location-driven audio walk: fixes from the "kalman" provider add to the walked distance,
 * and trigger points within that distance start a landscape track or a language-specific fragment
 * and may change the image and the current scene. initialize loads the scenes, their source items,
 * the trigger points and the start settings from the database, and wires the buttons. onResumed
 * registers the location listener, or first asks for location permission, and onPaused unregisters
 * it. The listener waits for a fix under 10 m accuracy to set the start point, and only drives
 * playback once OK has hidden the help panel. Playback state lives in two idle flags, which the
 * completion listeners reset.
 */
package fr.telrobex.apps.nve.phallaina.fresque;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import unnamed.AppLog;
import unnamed.Scene;
import unnamed.Source;
import unnamed.ScenarioQueries;
import unnamed.DatabaseHelper;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.LanguagePreferences;
import unnamed.LocationHelper;
import unnamed.Sequence;
import android.support.v4.content.ContextCompat;
import unnamed.Parameters;
import unnamed.ResourceLookup;
import unnamed.SoundPlayer;

public class PHAFresqueKalmanActivity extends SmartAbstractActivity {

	/**
	 * sequenceId holds the order of the last started fragment, which its completion listener
	 * reads; sceneIndex is the position in scenes of the active scene.
	 */
	int sequenceId, sceneIndex;
	public String previousScene;
	public String currentScene;
	public int fresqueId;
	/**
	 * scenes keep the order in which loadScenes returned them for fresqueId, and sceneIndex walks
	 * through them in that order; triggerPoints holds every sequence loadSequences returned.
	 */
	ArrayList<Scene> scenes;
	ArrayList<Sequence> triggerPoints;
    SoundPlayer landscapePlayer, fragmentPlayer;
    /**
     * An idle flag is true when its player may start a new track. It is set false just before
     * loading and set back to true by that player's completion listener. Both start true, so on
     * the first kalman fix every placemark passes the both-idle branch.
     */
    boolean landscapeSoundIdle, fragmentSoundIdle;
    ImageView imageView;
	TextView messageView;

	Button okButton;
	LinearLayout helpLayout;
	Scene activeScene;
	private AlertDialog gpsDialog;
	/**
	 * Set when the user answers "Non", so the dialog is not offered again while this activity
	 * instance lives.
	 */
	boolean gpsDialogDismissed;
	private SharedPreferences preferences;
	private LocationManager locationManager;
	/**
	 * Becomes true once, on the first fix with accuracy under 10 m, and is never reset.
	 */
	boolean locationFixed;
	Location startLocation;
	Parameters parameters;
	/**
	 * The previous kalman fix; it stays null until the first one, so that fix adds no distance.
	 */
	Location lastLocation;
	/**
	 * distanceFromStart is the straight-line distance in metres to startLocation; totalDistance is
	 * the summed path length that placemark times are compared with.
	 */
	float distanceFromStart = 0;
	float totalDistance = 0;
	private LocationHelper locationHelper;

	/**
	 * Opens the system location settings screen without awaiting a result; when the user comes
	 * back, onResumed checks the GPS provider again.
	 */
	final void openLocationSettings() {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}

	private void showGpsDisabledDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(
				"LE GPS est desactivé, Souhaitez vous l'activer?").setCancelable(
				false).setPositiveButton("Oui",
				new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							final int id) {
						openLocationSettings();
					}
				}).setNegativeButton("Non",
				new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							final int id) {
						dialog.cancel();
						gpsDialogDismissed = true;
					}
				});
		// A new dialog is created only when none is showing and the user has not refused, so
		// repeated resumes with GPS off do not stack dialogs.
		if ((gpsDialog == null || !gpsDialog.isShowing()) && !gpsDialogDismissed) {
			gpsDialog = builder.create();
			gpsDialog.show();
		}

	}

	/**
	 * Runs from the base class onResume after this activity is registered as current.
	 */
	@Override
	protected void onResumed() {

		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			showGpsDisabledDialog();
		}

        // Permission is requested only on API 23 and up when neither coarse nor fine location is
        // granted; request code 1 is matched in onRequestPermissionsResult, which then registers
        // the listener.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(PHAFresqueKalmanActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PHAFresqueKalmanActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(PHAFresqueKalmanActivity.this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        } else {
            // This runs on every resume, and onPaused removes the listener.
            locationHelper.requestLocationUpdates(unnamed.LocationProvider.GPS_AND_NET, 1000, 1000,
                    5000, locationListener, true);
        }

		
		AppLog.logDebug(
                SmartAbstractActivity.getCurrentActivity().getClass().getName(), "resumed");
	}

	/**
	 * Runs once from the base class onCreate, after this activity is registered as current.
	 */
	@Override
	protected void initialize(Bundle savedInstanceState) {
		setContentView(R.layout.phafresque_kalman_activity);
		// The database must be open before the ScenarioQueries calls below read scenes, items and
		// trigger points.
		DatabaseHelper databaseSingleton = DatabaseHelper.getInstance();
		// openDatabase is called only when databaseExists reports false.
		if (!databaseSingleton.databaseExists()) {
			databaseSingleton.openDatabase();
		}

		locationHelper = new LocationHelper(this);
		preferences = getPreferences(MODE_PRIVATE);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		
		distanceFromStart = 0;
		// fresqueId is passed to loadScenes, so it must be set first.
		fresqueId = 1;
		previousScene = "";
		currentScene = "";
		// Starts at -1 so the first trigger whose scene differs from the empty currentScene
		// advances it to scenes.get(0).
		sceneIndex = -1;
		locationFixed = false;
		scenes = new ArrayList<Scene>();
		triggerPoints = new ArrayList<Sequence>();
		// An empty Scene, so activeScene is not null before the first scene change.
		activeScene = new Scene();
		ScenarioQueries.loadScenes(scenes, fresqueId);
		parameters = ScenarioQueries.loadStartSettings();
		// Each scene gets the source items stored under its code; the listener later searches
		// these items for the source that a placemark names.
		for (Scene scene : scenes) {
			ArrayList<Source> items = new ArrayList<Source>();
			ScenarioQueries.loadSources(items, scene.getCode());
			scene.setItems(items);
		}

		ScenarioQueries.loadSequences(triggerPoints);
        imageView = (ImageView) findViewById(R.id.phafresque_kalman_activity_imageview);
        fragmentSoundIdle = true;
        landscapeSoundIdle = true;
        // onCreate registered this activity before initialize, so waitForContext returns at once,
        // without sleeping.
        landscapePlayer = new SoundPlayer(SmartAbstractActivity.waitForContext());
        fragmentPlayer = new SoundPlayer(SmartAbstractActivity.waitForContext());
		Button menuButton = (Button) findViewById(R.id.phafresque_kalman_activity_menubutton);
		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PHAFresqueKalmanActivity.this,
						InfoActivity.class);
				startActivity(intent);
			}
		});
		Button downloadButton = (Button) findViewById(R.id.phafresque_kalman_activity_downloadbutton);
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PHAFresqueKalmanActivity.this,
						DownloadActivity.class);
				startActivity(intent);
			}
		});
		helpLayout =  (LinearLayout) findViewById(R.id.phafresque_kalman_activity_linearlayout_help);
		okButton =  (Button) findViewById(R.id.phafresque_kalman_activity_button_ok);
		messageView = (TextView) findViewById(R.id.phafresque_kalman_activity_message);
		// OK stays disabled until the first fix under 10 m accuracy enables it.
		okButton.setEnabled(false);
		// A "fr_" prefix shows the French GPS message; any other prefix shows the English one.
		if (LanguagePreferences.getPrefix().equals("fr_")){
			messageView.setText(R.string.gps_default_message_fr);
		} else {
			messageView.setText(R.string.gps_default_message_en);
		}
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hiding okButton is the condition the listener checks before kalman fixes can
				// move distances and start sounds.
				helpLayout.setVisibility(View.GONE);
				okButton.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onPaused() {
		locationHelper.removeUpdates(locationListener);
	}

	@Override
	protected SmartAbstractActivity getThis() {
		return this;
	}

	/**
	 * Both players are released after the base onDestroy, which requests garbage collection.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		landscapePlayer.release();
		fragmentPlayer.release();

		AppLog.logDebug(SmartAbstractActivity
                .getCurrentActivity().getClass().getName(), "destroyed");
	}


    @Override
    public void onRequestPermissionsResult(int requestCode,
                      String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked; it is the coarse-location result, because that
        // permission was requested first.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            locationHelper.requestLocationUpdates(unnamed.LocationProvider.GPS_AND_NET, 1000, 1000,
                    5000, locationListener, true);
        }

    }

	private LocationListener locationListener = new LocationListener() {

		public void onLocationChanged(Location location) {

			// latLng is used only in the debug log.
			LatLng latLng = new LatLng(location.getLatitude(),
					location.getLongitude());

			// The start location is fixed only once. Without a manual start, the stored
			// start latitude and longitude are used instead of the live fix.
			if (location.getAccuracy() < 10 && !locationFixed) {
				locationFixed = true;
				okButton.setEnabled(true);
				messageView.setVisibility(View.GONE);
				if (!parameters.getManualStart()) {
					// Builds the start point from the stored start latitude and longitude.
					Location gpsLocation = new Location("");
					gpsLocation.setLatitude(parameters.getStartLatitude());
					gpsLocation.setLongitude(parameters.getStartLongitude());
					AppLog.logDebug(SmartAbstractActivity
                            .getCurrentActivity().getClass().getName(),
							"golocation2 : " + startLocation);
					AppLog.logDebug(SmartAbstractActivity
                            .getCurrentActivity().getClass().getName(),
							"startmanuel2 : " + parameters.getManualStart());
					startLocation = gpsLocation;
				} else {
					startLocation = location;
					AppLog.logDebug(SmartAbstractActivity
                            .getCurrentActivity().getClass().getName(),
							"golocation : " + startLocation);
					AppLog.logDebug(SmartAbstractActivity
                            .getCurrentActivity().getClass().getName(),
							"startmanuel : " + parameters.getManualStart());

				}
			}

			// Fixes from any other provider only take part in the start-point step above.
			if (location.getProvider().equals("kalman")
					&& okButton.getVisibility() == View.GONE) {
				
				AppLog.logDebug(SmartAbstractActivity
                        .getCurrentActivity().getClass().getName(),
						"Location : " + latLng.toString());

				okButton.setEnabled(false);
				if (lastLocation != null) {
					float distanceIncrement;
					// distanceTo gives metres, the same unit as the step length and placemark
					// times.
					distanceIncrement = location.distanceTo(lastLocation);
					totalDistance = totalDistance + distanceIncrement;
					distanceFromStart = location.distanceTo(startLocation);

					// A jump over twice the step length is treated as a glitch and replaced by one
					// step. Example: with a step length of 3 and a jump of 10, 10 - 10 + 3 adds just
					// 3 m to the totals.
					if (distanceIncrement > parameters.getStepLength() * 2) {
						distanceFromStart = distanceFromStart
								- distanceIncrement + parameters.getStepLength();
						totalDistance = totalDistance - distanceIncrement + parameters.getStepLength();

					}
					
					AppLog.logDebug(SmartAbstractActivity
                            .getCurrentActivity().getClass().getName(),"distance : " +  distanceFromStart);
					AppLog.logDebug(SmartAbstractActivity
                            .getCurrentActivity().getClass().getName(),"delta : " + distanceIncrement);
				}
				// Set on every kalman fix after OK, including the first, so the next fix measures
				// its step from here.
				lastLocation = location;

				// Several placemarks can start in one pass. Example: at the start both players are
				// idle, so a first "paysage" placemark starts the landscape track; after that only
				// the landscape is busy, so a later placemark that is not yet enabled, with a time
				// within totalDistance and a "fragment" source, starts on the same fix.
				for (Sequence placemark : triggerPoints) {


					// A placemark passes either when both players are idle, whatever its time or
					// enabled state, or when its time is within totalDistance, it is not yet
					// enabled, and only the landscape track is playing.
					if ((placemark.getTime() <= totalDistance
							&& !placemark.getEnabled() && !landscapeSoundIdle
							&& fragmentSoundIdle)
							|| (landscapeSoundIdle && fragmentSoundIdle)) {

						// An icon of "sans" keeps the current image; any other icon is looked up
						// as a drawable by its name.
						if (!placemark.getIcon().equals("sans")) {

							AppLog.logDebug(
									SmartAbstractActivity.getCurrentActivity().getClass().getName(),
									"image " + placemark.getIcon());
							Drawable image = ResourcesCompat.getDrawable(getResources(), ResourceLookup.getDrawableId(placemark.getIcon()), null);
							imageView.setImageDrawable(image);
						}

						// Each new scene moves one step forward through scenes in list order.
						// Trigger scenes must follow that order, or get() goes past the end of the
						// list.
						if (!currentScene.equals(placemark.getScene())) {
							previousScene = currentScene;
							sceneIndex = sceneIndex + 1;
							currentScene = placemark.getScene();
							activeScene = scenes.get(sceneIndex);
						}
						
						// When no item matches the source, this empty item is used. Its
						// type must then match neither branch below.
						Source foundItem = new Source();

						for (Source item : activeScene.getItems()) {
							if (item.getCode().equals(
									placemark.getSource())) {
								foundItem = item;
								break;
							}

						}
						// Runs only while the landscape player is idle; a track still playing is
						// stopped before the new one is loaded.
						if (foundItem.getType()
								.equals("paysage") && landscapeSoundIdle) {
							
							if (landscapePlayer.getMediaPlayer() != null
									&& landscapePlayer.getMediaPlayer().isPlaying()) {
								landscapePlayer.stop(0);
							}
							landscapeSoundIdle = false;
							landscapePlayer.load(foundItem.getUrl(),
									true, 0.1f);
                            AppLog.logDebug(
                                    SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                                    "nappe joué: " + foundItem.getUrl());
							landscapePlayer.play(0);
                            // The completion listener is set after play(0) on the player's current
                            // MediaPlayer, and it frees the landscape slot when the track ends.
                            landscapePlayer.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    landscapeSoundIdle = true;
                                }
                            });
							// Enabling keeps the placemark out of the distance branch, but the
							// both-idle branch can still choose it again.
							placemark.setEnabled(true);
						}

						if (foundItem.getType().equals("fragment")
								&& fragmentSoundIdle) {
							if (fragmentPlayer.getMediaPlayer() != null
									&& fragmentPlayer.getMediaPlayer().isPlaying()) {
								fragmentPlayer.stop(0);
							}
							fragmentSoundIdle = false;
							// Fragment files are language-specific: the "fr_" or other prefix from
							// LanguagePreferences is prepended to the item's file name.
							fragmentPlayer.load(LanguagePreferences.getPrefix() + foundItem.getUrl(), false,
									1);
                            AppLog.logDebug(
                                    SmartAbstractActivity.getCurrentActivity().getClass().getName(),
                                    "paysage joué: " + foundItem.getUrl());
							fragmentPlayer.play(0);
							// Each new fragment overwrites sequenceId, so the completion check
							// sees the order of the most recently started fragment.
							sequenceId = placemark.getOrder();
                            AppLog.logDebug(SmartAbstractActivity.getCurrentActivity().getClass().getName(), "id sequence: " + sequenceId);
                            fragmentPlayer.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    fragmentSoundIdle = true;
                                    // When the fragment whose order is 42 finishes, the landscape
                                    // track stops and DownloadActivity opens.
                                    if (sequenceId == 42) {
                                        landscapePlayer.stop(0);
                                        Intent intent = new Intent(PHAFresqueKalmanActivity.this,
                                                DownloadActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
							placemark.setEnabled(true);
						}
					}
				}
			}
		}

		// Providers turning on or off are ignored here; the GPS check runs only in onResumed.
		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		/*
		 * Called when the provider status changes. Status can be OUT_OF_SERVICE,
		 * TEMPORARILY_UNAVAILABLE or AVAILABLE
		 */
		public void onStatusChanged(String provider, int status, Bundle extras) {

			// The status constants come from android.location.LocationProvider, not from
			// unnamed.LocationProvider, which is named in full at the request calls; values other
			// than the three constants show "Unknown" in the toast.
			String showStatus = null;
			switch (status) {
			case LocationProvider.AVAILABLE:
				showStatus = "Available";
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				showStatus = "Temporary unavailable";
				break;
			case LocationProvider.OUT_OF_SERVICE:
				showStatus = "Out of service";
				break;
			default:
				showStatus = "Unknown";
			}
			Toast.makeText(PHAFresqueKalmanActivity.this,
					String.format("Provider '%s' status: %s", provider, showStatus), Toast.LENGTH_SHORT).show();
		}
	};
}
