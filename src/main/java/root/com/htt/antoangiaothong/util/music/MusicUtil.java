package root.com.htt.antoangiaothong.util.music;

import android.media.MediaPlayer;

import root.com.htt.antoangiaothong.AppApplication;

public class MusicUtil {
    /**
     * Plays the raw sound once and frees the player when it ends. Where no player can be made for
     * the sound, nothing plays.
     */
    public static void startMusic(int rawId) {
        MediaPlayer player = MediaPlayer.create(AppApplication.get(), rawId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
