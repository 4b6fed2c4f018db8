/*
 * Keeps one shared looping player for the raw fengming sound. It plays either until stopped or for
 * about one second, with the auto-stop posted to the main thread.
 */
package org.solvotro.finixview.work.helper;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import org.solvotro.finixview.R;

public class FengmingSound {

  private static FengmingSound instance;
  MediaPlayer mediaPlayer;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private FengmingSound(Context context) {
    this.mediaPlayer = MediaPlayer.create(context, R.raw.fengming);
    mediaPlayer.setLooping(true);
  }

  /**
   * Built from the Application context on the first call; later calls ignore the argument and
   * return the same player.
   */
  public static FengmingSound getInstance(Application context) {
    if (instance == null) {
      synchronized (FengmingSound.class){
        if (instance == null) {
          instance = new FengmingSound(context);
        }
      }
    }

    return instance;
  }
  /**
   * Clearing the handler cancels a pending auto-stop: start(false) at 0 ms followed by start(true)
   * at 500 ms drops the stop due at 1000 ms, so the sound keeps looping.
   */
  public void start(boolean xunhuan){
    handler.removeCallbacksAndMessages(null);
    mediaPlayer.start();
    if (!xunhuan){
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          stop();
        }
      },1000);
    }
  }

  /**
   * Pauses rather than stops, so the next start resumes the player from where it left off; a
   * player that is not playing is left alone.
   */
  public void stop(){
    if (mediaPlayer.isPlaying()){
      mediaPlayer.pause();
    }
  }
}
