/*
 * Checks that the home screen's volume button flips the "game_sound" setting and its icon, and
 * that SoundPlayer plays nothing while sound is off. The pool is built first because a muted
 * playSound returns before creating one, and shadowOf needs a non-null pool.
 */
package com.example.mfinity.wordsearch.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.main.GameSupport;
import com.example.mfinity.wordsearch.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {

    @Test
    public void soundButtonSilencesAndRestoresSounds() {
        Context context = RuntimeEnvironment.getApplication();
        SoundPlayer.initSounds(context);
        MainActivity main = GameSupport.home();
        ImageView volume = main.findViewById(R.id.ivVolume);

        // The first click turns sound off. playSound then returns before reaching the pool, so
        // victory is not recorded as played.
        volume.performClick();
        assertFalse(Settings.getBooleanValue(context, "game_sound", true));
        assertEquals(R.drawable.volume_off, shadowOf(volume.getDrawable()).getCreatedFromResId());
        SoundPlayer.playSound(context, R.raw.victory);
        assertFalse(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.victory));

        // A second click restores the setting and the icon, and the same call now reaches the
        // pool.
        volume.performClick();
        assertTrue(Settings.getBooleanValue(context, "game_sound", true));
        assertEquals(R.drawable.volume, shadowOf(volume.getDrawable()).getCreatedFromResId());
        SoundPlayer.playSound(context, R.raw.victory);
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.victory));
    }
}
