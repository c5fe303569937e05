/*
 * Test helpers shared by the game tests. They save the three settings the category screen would
 * save, start activities, move time only by idling the main looper, and play by sending touch
 * events to the board. startGame and playAgain both end in awaitBoard, which polls for the new
 * board from the background thread and then idles long enough for the board to be enabled and the
 * clock to start. Word geometry comes from each Word's start cell and direction: stepX and stepY
 * turn the direction into per-letter steps, and find and findAll use those steps to drag from the
 * first letter to the last.
 */
package com.example.mfinity.wordsearch.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.example.mfinity.wordsearch.game.Word;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts screens as the app does and plays on the board through touch events.
 */
public final class GameSupport {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private GameSupport() {
    }

    public static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given span of simulated time;
        // idle(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short idle lets tasks posted during setup run before the caller inspects the screen.
        idle(100);
        return main;
    }

    /**
     * Saves the choices that CategoryActivity saves, then starts the game and waits for its board.
     */
    public static GameActivity startGame(String timeMode, boolean escapeLetters, String category) {
        Context context = RuntimeEnvironment.getApplication();
        Settings.saveStringValue(context, "catName", category);
        Settings.saveStringValue(context, "time_mode", timeMode);
        Settings.saveBooleanValue(context, "escape_letters", escapeLetters);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Robolectric reports the window as gone, and a Chronometer only runs in a visible one.
        game.findViewById(R.id.chrono).dispatchWindowVisibilityChanged(View.VISIBLE);
        // With null as the old cell, the loop waits only while the board has no first child.
        awaitBoard(game, null);
        return game;
    }

    /**
     * Waits, without moving the clock, until the board's thread has refilled the board, then lets
     * the appear animation enable it and the clock start.
     */
    public static void awaitBoard(GameActivity game, View oldCell) {
        WSLayout grid = game.findViewById(R.id.game_board);
        // Polls in real time, up to 1000 times 10 ms, because the board is built on another thread
        // that simulated time does not drive; idle(0) then delivers whatever that thread has
        // posted.
        for (int i = 0; i < 1000 && grid.getChildAt(0) == oldCell; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(0);
        }
        // Two seconds of looper time for the appear animation, after which the board must be
        // enabled.
        idle(2000);
        if (!grid.isEnabled())
            throw new AssertionError("the board was not shown");
    }

    public static void playAgain(GameActivity game, Dialog dialog) {
        // Records the current first cell so that awaitBoard waits until it has been replaced.
        View oldCell = ((WSLayout) game.findViewById(R.id.game_board)).getChildAt(0);
        dialog.findViewById(R.id.playagain).performClick();
        awaitBoard(game, oldCell);
    }

    public static int stepX(Word word) {
        return word.getDirection().isRight() ? 1 : word.getDirection().isLeft() ? -1 : 0;
    }

    public static int stepY(Word word) {
        return word.getDirection().isDown() ? 1 : word.getDirection().isUp() ? -1 : 0;
    }

    public static String letterAt(WSLayout grid, int x, int y) {
        return ((TextView) grid.getLetterByXY(x, y).findViewById(R.id.letter)).getText().toString();
    }

    public static void drag(WSLayout grid, int fromX, int fromY, int toX, int toY) {
        // Cell size is width over columns, and every touch lands on a cell centre; a 480 px width
        // with 10 columns gives 48 px, so cell (2,3) is hit at (120,168).
        float cell = grid.getWidth() / (float) grid.cols;
        // All three events share one timestamp: down lands on the start cell, while move and up
        // land on the end cell.
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int action : actions) {
            int x = action == MotionEvent.ACTION_DOWN ? fromX : toX;
            int y = action == MotionEvent.ACTION_DOWN ? fromY : toY;
            MotionEvent event = MotionEvent.obtain(time, time, action, (x + 0.5f) * cell, (y + 0.5f) * cell, 0);
            grid.dispatchTouchEvent(event);
            // Events from obtain come from a pool and are returned to it after dispatch.
            event.recycle();
        }
    }

    public static void find(GameActivity game, Word word) {
        // The last cell is the start plus (length - 1) steps; a 4-letter word at (5,5) going left
        // ends at (2,5).
        int last = word.getText().length() - 1;
        drag((WSLayout) game.findViewById(R.id.game_board), word.getX(), word.getY(),
                word.getX() + last * stepX(word), word.getY() + last * stepY(word));
    }

    public static Word word(GameActivity game, int index) {
        return (Word) game.wordListAdapter.getItem(index);
    }

    public static void findAll(GameActivity game) {
        for (int i = 0; i < game.wordListAdapter.getCount(); i++) {
            // Solved words are skipped so that each drag targets a word that is still open.
            if (!word(game, i).isSolved())
                find(game, word(game, i));
        }
    }

    public static int seconds(TextView clock) {
        // Parses mm:ss, so 02:59 gives 179; text in any other format throws.
        String[] parts = clock.getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
