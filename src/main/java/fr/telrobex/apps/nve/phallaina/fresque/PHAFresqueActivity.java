package fr.telrobex.apps.nve.phallaina.fresque;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.Scene;
import unnamed.Source;
import unnamed.ScenarioQueries;
import unnamed.DatabaseHelper;
import unnamed.AppLog;
import android.support.v4.content.res.ResourcesCompat;
import unnamed.LanguagePreferences;
import unnamed.Sequence;
import unnamed.MotionTracker;
import unnamed.ResourceLookup;
import unnamed.SoundPlayer;
import unnamed.TickListener;

/**
 * Main fresco screen: accelerometer readings go to MotionTracker, and each tick from it shows
 * images, changes chapters and starts sounds once the elapsed time reaches a cue.
 */
public class PHAFresqueActivity extends SmartAbstractActivity implements SensorEventListener, TickListener {
	/**
	 * Gestionnaire des capteurs d'orientation du téléphone.
	 * @category Variables
	 */
	private MotionTracker orientationTracker;


	/**
	 * Gestionnaire des capteurs du téléphone.
	 * @category Variables
	 */
	private SensorManager sensorManager;

	/**
	 * Capteur physique du téléphone.
	 * @category Variables
	 */
	private Sensor sensor;

	/**
	 * Liste des chapitres de la fresque.
	 * @category Variables
	 */
	private ArrayList<Scene> chapters;

	/**
	 * Bordereau de suivi des points de repère.
	 * @category Variables
	 */
	private ArrayList<Sequence> cues;

	/**
	 * Numéro de la fresque.
	 * @category Application specific logic
	 */
	public int fresqueId;

	/**
	 * Identifiant du chapitre précédent.
	 * @category Application specific logic
	 */
	public String previousChapter;

	/**
	 * Identifiant du chapitre courant.
	 * @category Application specific logic
	 */
	public String currentChapter;

	/**
	 * Numéro du chapitre.
	 * @category Application specific logic
	 */
	private int chapterIndex;

	/**
	 * Nombre de tics écoulés.
	 * @category Application specific logic
	 */
	private int elapsedTicks;

	/**
	 * Données du chapitre courant.
	 * @category Application specific logic
	 */
	private Scene currentChapterData;

	/**
	 * Conteneur de l'image à afficher sur l'écran principal.
	 * @category View configuration
	 */
	private ImageView imageView;

	/**
	 * etat du lecteur de paysage
	 * @category Sound control
	 */
	boolean ambientReady;

	/**
	 * etat du lecteur de fragment
	 * @category Sound control
	 */
	boolean fragmentReady;

	/**
	 * controleur pour le paysage
	 * @category Sound control
	 */
	private SoundPlayer ambientPlayer;

	/**
	 * controleur pour le fragment
	 * @category Sound control
	 */
	private SoundPlayer fragmentPlayer;

	/**
	 * bouton d'indice
	 * @category View configuration
	 */
	Button hintButton;


	/**
	 * Initialisation de l'activité Android.
	 * @param savedInstanceState
	 * État de l'activité enregistré
	 * @category Android methods
	 */
	@Override
	protected void initialize(Bundle savedInstanceState) {
		setContentView(R.layout.phallaina_fresque);

		final DatabaseHelper DB_HELPER = DatabaseHelper.getInstance();
		if (DB_HELPER.databaseExists() == false) {
			DB_HELPER.openDatabase();
		}


		// Initialisation des capteurs
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Only the accelerometer is used; onSensorChanged ignores events of any other type.
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		// Initialisation de la logique d'interrogation des capteurs du téléphone
		orientationTracker = new MotionTracker();
        // This activity receives the tracker's onTick callbacks.
        orientationTracker.setListener(this);

        // fresque par defaut
        fresqueId = 1;

        previousChapter = "";
        currentChapter = "";
        // Starts at -1 so the first cue with a new scene moves it to 0, the first entry in
        // chapters.
        chapterIndex = -1;
        chapters = new ArrayList<Scene>();
        cues = new ArrayList<Sequence>();
        // Placeholder until the first chapter change replaces it.
        currentChapterData = new Scene();


        // charger les données
        ScenarioQueries.loadScenes(chapters, fresqueId);



        // charger les éléments de chaque chapitre
        for (Scene chapter : chapters) {
        	ArrayList<Source> items = new ArrayList<Source>();
        	// Items are loaded by chapter name, so that name must match the key ScenarioQueries
        	// expects.
        	ScenarioQueries.loadSources(items, chapter.getCode());
        	chapter.setItems(items);
        }

        // remplir la structure de la fresque
        ScenarioQueries.loadSequences(cues);

        // image en arrière-plan
        imageView = (ImageView) findViewById(R.id.imageView);

        // Both flags start true so the first cues can start sounds; each flag goes back to true
        // only when its player finishes.
        fragmentReady = true;
        ambientReady = true;

		ambientPlayer = new SoundPlayer(waitForContext());
		fragmentPlayer = new SoundPlayer(waitForContext());



        // bouton info.
        final Button buttonInfo = (Button) findViewById(R.id.buttonInfo);
        buttonInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        		Intent myIntent = new Intent(PHAFresqueActivity.this, InfoActivity.class);
        		PHAFresqueActivity.this.startActivity(myIntent);

            }
        });

        // accès à la librairie
        final Button downloadButton = (Button) findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        		Intent myIntent = new Intent(PHAFresqueActivity.this, DownloadActivity.class);
        		PHAFresqueActivity.this.startActivity(myIntent);
            }
        });

        TextView titreText = (TextView) findViewById(R.id.titreText);
        titreText.setVisibility(View.GONE);

        // bouton d'indice

        final LinearLayout hintText= (LinearLayout) findViewById(R.id.hintLayout);
        hintButton = (Button) findViewById(R.id.hintScreen);
        hintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
           		hintText.setVisibility(View.GONE);
           		hintButton.setVisibility(View.GONE);
           }
       });



	}

	/**
	 * Avance le temps écoulé et déclenche les points de repère atteints,
	 * une fois l'indice masqué.
	 */
	@Override
	public void onTick(long milliseconde) {
		// Time counts only after the hint is dismissed, and tapping the hint button is the only
		// thing that sets it to GONE.
		if (hintButton.getVisibility() == View.GONE) {
			elapsedTicks++;
			// Elapsed seconds are TICK_DURATION times the tick count; for example, a duration of
			// 0.1 after 50 ticks gives 5.0.
			float elapsedSeconds = AppConfig.TICK_DURATION * elapsedTicks;
			for (Sequence cue : cues) {
				// A cue fires once, when its time has come and the fragment player is free,
				// whether or not the landscape is still playing.
				if ((cue.getTime() <= elapsedSeconds) && (cue.getEnabled() == false) && (((ambientReady == false) && (fragmentReady == true)) || ((ambientReady == true) && (fragmentReady == true)))) {
					// The icon name "sans" means the current image is left unchanged.
					if (cue.getIcon().equals("sans") == false) {
						AppLog.logDebug(getCurrentActivity().getClass().getName(), "image " + cue.getIcon());
						Drawable image = ResourcesCompat.getDrawable(getResources(), ResourceLookup.getDrawableId(cue.getIcon()), null);
						imageView.setImageDrawable(image);
					}

	            	// passage au chapitre suivant
					if ((currentChapter.equals(cue.getScene()) == false)) {
						previousChapter = currentChapter;
						// The index only ever moves forward by one, so cues must come in chapter
						// order, one new scene per chapter; more scenes than chapters makes get()
						// throw.
						chapterIndex++;
						currentChapter = cue.getScene();
						currentChapterData = chapters.get(chapterIndex);
	            	}

					// traiter l'objet séquence

					Source item = new Source();
					for (Source oItem : currentChapterData.getItems()) {
						if (oItem.getCode().equals(cue.getSource())) {
							item = oItem;
							break;
						}
					}

					// jouer la nappe
					if (item.getType().equals("paysage") && ambientReady) {
						// arrêter
						if ((ambientPlayer.getMediaPlayer() != null) && (ambientPlayer.getMediaPlayer().isPlaying())) {
							// Any landscape sound still playing is stopped before the player is
							// prepared again.
							ambientPlayer.stop(0);
						}
						
						// préparer
						ambientReady = false;
						ambientPlayer.load(item.getUrl(), false, 0.1f);
						AppLog.logDebug(getCurrentActivity().getClass().getName(), "nappe joué: " + item.getUrl());
						// jouer
						ambientPlayer.play(0);
						ambientPlayer.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							public void onCompletion(MediaPlayer mp) {
								// drapeau de libération
								ambientReady = true;
							}
					    });
						// A cue is marked enabled only when a sound actually starts.
						cue.setEnabled(true);

					}
					// jouer le fragment
					if (item.getType().equals("fragment") && fragmentReady) {
						// arrêter
						if ((fragmentPlayer.getMediaPlayer() != null) && (fragmentPlayer.getMediaPlayer().isPlaying())) {
							fragmentPlayer.stop(0);
						}

						// préparer
						fragmentReady = false;
						// Fragment paths get the language path prefix; landscape paths are used as
						// given.
						fragmentPlayer.load(LanguagePreferences.getPrefix() + item.getUrl(), false, 1.0f);
						AppLog.logDebug(getCurrentActivity().getClass().getName(), "paysage joué: " + item.getUrl());
						// jouer
						fragmentPlayer.play(0);
						fragmentPlayer.getMediaPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							public void onCompletion(MediaPlayer mp) {
								// drapeau de libération
								fragmentReady = true;
							}
					    });
						cue.setEnabled(true);

					}

				}
			}
		}
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * Réponse à une demande de déclenchement dans les capteurs de mouvements.
     * @param sensorEvent
     * État en déclenchement du capteur
     * @category Android methods
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
		if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Passes the event timestamp and the x, y and z values to the tracker.
			orientationTracker.update(sensorEvent.timestamp, sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]);
		}
    }

    /**
     * Action effectuée à la reprise de l'activité.
     * @category Android methods
     */
    @Override
    protected void onResumed() {
		// SENSOR_DELAY_FASTEST is the highest sampling rate and drives the tick rate; registration
		// happens on each resume.
		sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        
        String nameOfClass = getCurrentActivity().getClass().getName();
        AppLog.logDebug(nameOfClass, "resumed");

    }

    /**
     * Action effectuée à la mise en pause de l'activité.
     * @category Android methods
     */
    @Override
    public void onPaused() {
		// Unregistering while paused stops sensor callbacks, and with them the ticks, until the
		// next resume.
		sensorManager.unregisterListener(this);
    }

    /**
     * Retourne une instance de l'activité en cours d'exécution.
     * @category Android methods
     */
    @Override
    protected SmartAbstractActivity getThis() {
		return this;
	}

    /**
     * Gestion de la touche "Retour" du téléphone : termine le processus.
     * @category Android methods
     */
    @Override
    public void onBackPressed() {
        // Back ends the whole process instead of returning to an earlier screen.
        Process.killProcess(Process.myPid());
        super.onBackPressed();
    }

    /**
     * Action effectuée à la destruction de l'activité.
     * @category Android methods
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ambientPlayer.release();
        fragmentPlayer.release();

        String nameOfClass = getCurrentActivity().getClass().getName();
        AppLog.logDebug(nameOfClass, "destroyed");

    }

    
}
