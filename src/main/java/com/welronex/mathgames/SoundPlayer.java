/*
 * Application class that builds a single SoundPool of up to two streams at app start and keeps it
 * in a static field, so every game activity reaches the same pool through
 * getInstance().getSoundPool().
 */
package com.welronex.mathgames;

import android.annotation.TargetApi;
import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class SoundPlayer extends Application {

    private static SoundPool mSoundPool;
    private static SoundPlayer singleton;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity's onCreate runs, so getInstance() returns this instance from
        // then on.
        singleton = this;
        buildSoundPool();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private SoundPool buildSoundPool() {
        // API 21 and above use the builder with game usage; older devices use the legacy
        // constructor on the music stream.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }   else {
            mSoundPool = new SoundPool(2,
                    AudioManager.STREAM_MUSIC,
                    0);
        }

        return mSoundPool;
    }

    public static SoundPlayer getInstance() {
        return singleton;
    }

    public SoundPool getSoundPool() {
        return mSoundPool;
    }
}
