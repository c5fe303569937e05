package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

/**
 * Plays the short raw sounds, only while the "game_sound" setting is on (it is on by default).
 */
public class SoundPlayer {
    static SoundPool soundPool;
    private static final SparseIntArray soundIds = new SparseIntArray();

    public static void initSounds(Context context) {
        // Each splash calls this again, so the pool it replaces is freed.
        if (soundPool != null)
            soundPool.release();
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        int[] sounds = {R.raw.click, R.raw.hint, R.raw.victory};
        for (int sound : sounds) {
            soundIds.put(sound, soundPool.load(context.getApplicationContext(), sound, 1));
        }
    }

    public static void playSound(Context context, int resId) {
        if (!Settings.getBooleanValue(context, "game_sound", true))
            return;
        if (soundPool == null)
            initSounds(context);
        soundPool.play(soundIds.get(resId), 1f, 1f, 1, 0, 1f);
    }
}
