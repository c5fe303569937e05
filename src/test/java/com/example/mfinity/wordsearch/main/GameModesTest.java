/*
 * Covers the three game modes and the two ways play is paused. The classic and hidden-letters
 * clocks count up in mm:ss. Time attack counts down from about three minutes, turns red and blinks
 * near the end, then shows a time-out dialog. Hidden letters also masks list entries until each
 * word is found. The pause dialog opened by back and the video dialog shown when no hints are left
 * both freeze the clock until they are dismissed, and a watched video sets the hints to the reward
 * count. Time moves only by idling the main looper, with one second of tolerance where the clock
 * may tick at a boundary.
 */
package com.example.mfinity.wordsearch.main;

import static com.example.mfinity.wordsearch.main.GameSupport.find;
import static com.example.mfinity.wordsearch.main.GameSupport.findAll;
import static com.example.mfinity.wordsearch.main.GameSupport.idle;
import static com.example.mfinity.wordsearch.main.GameSupport.seconds;
import static com.example.mfinity.wordsearch.main.GameSupport.startGame;
import static com.example.mfinity.wordsearch.main.GameSupport.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.game.Config;
import com.example.mfinity.wordsearch.game.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameModesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void classicClockCountsUpAndStopsWhenFinished() {
        GameActivity game = startGame("no_time_limit", false, "Food");
        TextView clock = game.findViewById(R.id.chrono);
        int start = seconds(clock);
        assertTrue(start <= 1);
        // 65 s crosses a minute, so the text must still be two-digit mm:ss and read as start plus
        // 65, within one second.
        idle(65000);
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(start + 65, seconds(clock), 1);
        findAll(game);
        String stopped = clock.getText().toString();
        idle(5000);
        assertEquals(stopped, clock.getText().toString());
    }

    @Test
    public void timeAttackCountsDownTurnsRedAndTimesOut() {
        GameActivity game = startGame("time_limited", false, "Weather");
        TextView clock = game.findViewById(R.id.chrono);
        // The clock starts at 3:00 or just under it, so the minutes read 02 or 03 and at least 179
        // seconds remain.
        assertTrue(clock.getText().toString().matches("0[23]:\\d\\d") && seconds(clock) >= 179);
        // Normal text colour while plenty of time remains.
        assertEquals(Color.parseColor("#3d3d3d"), clock.getCurrentTextColor());
        // Idles until 10 seconds remain, so a clock at 179 runs for 169 s, and the text must
        // already be red by then.
        idle((seconds(clock) - 10) * 1000L);
        assertEquals(game.getColor(android.R.color.holo_red_dark), clock.getCurrentTextColor());
        boolean blinked = false;
        // Visibility is sampled every 250 ms for up to 2 s, and a single hidden sample is enough
        // to show blinking.
        for (int i = 0; i < 8 && !blinked; i++) {
            idle(250);
            blinked = clock.getVisibility() != android.view.View.VISIBLE;
        }
        assertTrue(blinked);
        // 12 more seconds is longer than the time that remains, so the countdown runs out.
        idle(12000);
        Dialog timeOut = ShadowDialog.getLatestDialog();
        assertTrue(timeOut.isShowing());
        // Only checks that the dialog contains an ivStar view.
        assertTrue(timeOut.findViewById(R.id.ivStar) != null);

        Word old = word(game, 0);
        GameSupport.playAgain(game, timeOut);
        assertFalse(timeOut.isShowing());
        assertTrue(old != word(game, 0));
        // Playing again resets the countdown to the full time.
        assertTrue(seconds(clock) >= 179);
        // The home button of the dismissed dialog is still reachable, and clicking it finishes the
        // game screen.
        timeOut.findViewById(R.id.home).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void hiddenLettersHidesLettersOfUnfoundWordsAndCountsUp() {
        GameActivity game = startGame("missing_letter", true, "Transport");
        Word first = word(game, 0);
        TextView listed = (TextView) game.wordListAdapter.getView(0, null, game.grd_word_list);
        // The masked text keeps the word's length but differs from the word.
        String hidden = listed.getText().toString();
        assertNotEquals(first.getText(), hidden);
        assertEquals(first.getText().length(), hidden.length());
        // Reusing the row view must give the same masking, so the masked text stays the same
        // across redraws.
        assertEquals(hidden, ((TextView) game.wordListAdapter.getView(0, listed, game.grd_word_list)).getText().toString());
        find(game, first);
        // Once the word is found, the full word is shown.
        assertEquals(first.getText(), ((TextView) game.wordListAdapter.getView(0, listed, game.grd_word_list)).getText().toString());

        TextView clock = game.findViewById(R.id.chrono);
        int start = seconds(clock);
        idle(5000);
        assertEquals(start + 5, seconds(clock), 1);
    }

    @Test
    public void backPausesTheClockUntilKeepPlayingAndExitPuzzleLeaves() {
        GameActivity game = startGame("no_time_limit", false, "Animals");
        TextView clock = game.findViewById(R.id.chrono);
        idle(3000);
        game.onBackPressed();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        // Clock value at the moment of pausing; 20 s of idle must leave it unchanged.
        int paused = seconds(clock);
        idle(20000);
        assertEquals(paused, seconds(clock));

        pause.findViewById(R.id.keepplaying).performClick();
        assertFalse(pause.isShowing());
        // The clock may tick once in the 1.4 s after resuming, hence the tolerance of one.
        idle(1400);
        assertEquals(paused, seconds(clock), 1);
        idle(5000);
        assertEquals(paused + 5, seconds(clock), 1);

        game.onBackPressed();
        idle(10000);
        // The app also goes to the background while the pause dialog is open.
        game.onPause();
        // The 10 s spent with the dialog open added nothing, and keep playing after onPause must
        // not restart the count, so the clock still reads paused plus 5.
        pause.findViewById(R.id.keepplaying).performClick();
        idle(1400);
        assertEquals(paused + 5, seconds(clock), 1);

        game.onBackPressed();
        // exitpuzzle finishes the game screen.
        pause.findViewById(R.id.exitpuzzle).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void withoutHintsAWatchedVideoAddsTheRewardAndCancelResumes() {
        // Zero hints are saved before the start, so the hint button shows the video icon.
        Settings.saveIntValue(context, GameActivity.HINTS_LEFT, 0);
        GameActivity game = startGame("no_time_limit", false, "Halloween");
        ImageView bulb = game.findViewById(R.id.hint);
        assertEquals(R.drawable.ic_video, shadowOf(bulb.getDrawable()).getCreatedFromResId());

        game.findViewById(R.id.hint_container).performClick();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        video.findViewById(R.id.watchvideo).performClick();
        // idle(0) runs the main-looper tasks already due, so the reward is applied before the
        // checks below.
        idle(0);
        assertFalse(video.isShowing());
        assertEquals(Config.hintRewardCount, Settings.getIntValue(context, GameActivity.HINTS_LEFT, -1));
        assertEquals(String.valueOf(Config.hintRewardCount), ((TextView) game.findViewById(R.id.hints_left)).getText().toString());
        // Once there are hints again, the icon returns to the hint drawable.
        assertEquals(R.drawable.hint_btn, shadowOf(bulb.getDrawable()).getCreatedFromResId());

        // Setting hints back to zero directly makes the next click show the video dialog again.
        Settings.saveIntValue(context, GameActivity.HINTS_LEFT, 0);
        game.findViewById(R.id.hint_container).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        TextView clock = game.findViewById(R.id.chrono);
        int paused = seconds(clock);
        idle(5000);
        assertEquals(paused, seconds(clock));
        again.findViewById(R.id.cancel).performClick();
        assertFalse(again.isShowing());
        // 6.4 s of idle yields about five seconds on the clock, as with the 1.4 s lag after keep
        // playing above; the 5 s spent in the dialog are not counted.
        idle(6400);
        assertEquals(paused + 5, seconds(clock), 1);
    }
}
