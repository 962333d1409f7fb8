package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one sound file of the app's assets on an android MediaPlayer.
 */
public class SoundPlayer {

    private static final String CLASS_NAME = SoundPlayer.class.getName();

    private final Context context;

    private MediaPlayer mediaPlayer;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    /**
     * Null until the first load.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Prepares the asset fileName, looping or not, at volume (0 to 1) on both channels.
     */
    public void load(String fileName, boolean loop, float volume) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        AppLog.logDebug(CLASS_NAME, "load " + fileName);
        try {
            AssetFileDescriptor file = context.getAssets().openFd(fileName);
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.setLooping(loop);
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
        } catch (IOException e) {
            AppLog.logException(CLASS_NAME, e);
        }
    }

    /**
     * Starts the loaded sound from positionMs.
     */
    public void play(int positionMs) {
        mediaPlayer.seekTo(positionMs);
        mediaPlayer.start();
    }

    /**
     * Stops the sound, ready to play again from positionMs.
     */
    public void stop(int positionMs) {
        mediaPlayer.pause();
        mediaPlayer.seekTo(positionMs);
    }

    /**
     * Frees the player; a later load makes a new one.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
