/*
 * Plays real rounds on the 10 by 10 board through GameSupport's touch helpers and checks what the
 * game screen reports. Each test saves its mode, escaping flag and category through startGame and
 * waits for the board thread to fill the grid. It then reads each word's position and direction
 * from the word list adapter and drags across exactly the cells that word covers. Assertions cover
 * word placement, the found-counter text, strike-through in the list, the completion dialog with a
 * best time stored per mode and category, and hint spending stored in Settings.
 */
package com.example.mfinity.wordsearch.main;

import static com.example.mfinity.wordsearch.main.GameSupport.find;
import static com.example.mfinity.wordsearch.main.GameSupport.findAll;
import static com.example.mfinity.wordsearch.main.GameSupport.idle;
import static com.example.mfinity.wordsearch.main.GameSupport.letterAt;
import static com.example.mfinity.wordsearch.main.GameSupport.startGame;
import static com.example.mfinity.wordsearch.main.GameSupport.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.data.WSDatabase;
import com.example.mfinity.wordsearch.game.Config;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.example.mfinity.wordsearch.game.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void newGamePlacesUpToNineWordsOfTheCategoryInTheSavedLanguage() {
        // The Russian table is used for both the direct query and the game, so the language must
        // be saved before either of them runs.
        Settings.saveStringValue(context, context.getString(R.string.pref_key_language), "ru");
        WSDatabase db = new WSDatabase(context);
        db.open();
        // These are all the Weather words in the saved language; every placed word must come from
        // this set.
        List<String> weather = Arrays.asList(db.getRandomWords("Weather"));
        db.close();
        GameActivity game = startGame("no_time_limit", false, "Weather");
        WSLayout grid = game.findViewById(R.id.game_board);
        // 100 children form a 10 by 10 grid, and every cell, including those outside any word,
        // must hold exactly one letter.
        assertEquals(100, grid.getChildCount());
        for (int y = 0; y < 10; y++)
            for (int x = 0; x < 10; x++)
                assertEquals(1, letterAt(grid, x, y).length());
        int count = game.wordListAdapter.getCount();
        // The list may hold fewer than nine words, but never zero and never more than nine.
        assertTrue(count > 0 && count <= 9);
        for (int i = 0; i < count; i++) {
            Word word = word(game, i);
            assertTrue(weather.contains(word.getText()));
            StringBuilder onBoard = new StringBuilder();
            for (int c = 0; c < word.getText().length(); c++)
                onBoard.append(letterAt(grid, word.getX() + c * GameSupport.stepX(word), word.getY() + c * GameSupport.stepY(word)));
            assertEquals(word.getText(), onBoard.toString());
        }
        // The counter reads found/total.
        assertEquals("0/" + count, text(game, R.id.words_left));
        // No hint count has been saved, so hints_left shows Config's default.
        assertEquals(String.valueOf(Config.defaultHintCount), text(game, R.id.hints_left));
    }

    @Test
    public void draggingOverAWordFindsItAndOtherCellsFindNothing() {
        GameActivity game = startGame("no_time_limit", false, "Animals");
        WSLayout grid = game.findViewById(R.id.game_board);
        int count = game.wordListAdapter.getCount();
        Word first = word(game, 0);
        // A run of two cells spells no listed word: every word has at least three letters.
        GameSupport.drag(grid, 0, 0, 0, 1);
        assertEquals("0/" + count, text(game, R.id.words_left));

        find(game, first);
        assertTrue(first.isSolved());
        assertEquals("1/" + count, text(game, R.id.words_left));
        // Asking the adapter for a fresh view shows how row 0 is drawn now: struck through, with
        // the plain word text.
        TextView listed = (TextView) game.wordListAdapter.getView(0, null, game.grd_word_list);
        assertTrue((listed.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(first.getText(), listed.getText().toString());
    }

    @Test
    public void finishingShowsTimesKeepsTheLowerBestAndPlaysAgain() {
        // The best-time key is best_time followed by the mode and the category.
        String key = "best_timeno_time_limitTools";
        GameActivity game = startGame("no_time_limit", false, "Tools");
        TextView clock = game.findViewById(R.id.chrono);
        int start = GameSupport.seconds(clock);
        // The clock starts near zero, with one second allowed for the wait inside startGame.
        assertTrue(start <= 1);
        idle(4000);
        findAll(game);
        Dialog complete = ShadowDialog.getLatestDialog();
        assertTrue(complete.isShowing());
        String shown = ((TextView) complete.findViewById(R.id.tvCurrentTime)).getText().toString();
        assertEquals(shown, ((TextView) complete.findViewById(R.id.tvBestTime)).getText().toString());
        long best = Settings.getLongValue(context, key, 0);
        // With no earlier best, the first finish stores its own time in milliseconds; a start of 1
        // plus 4 idle seconds gives 5000.
        assertEquals((start + 4) * 1000, best);
        String stopped = clock.getText().toString();
        // Finishing stops the clock, so three more seconds must leave its text unchanged.
        idle(3000);
        assertEquals(stopped, clock.getText().toString());

        Word old = word(game, 0);
        // playAgain waits until the first cell has been replaced, and the first listed word must
        // then be a different object.
        GameSupport.playAgain(game, complete);
        assertFalse(complete.isShowing());
        assertNotSame(old, word(game, 0));
        assertEquals("0/" + game.wordListAdapter.getCount(), text(game, R.id.words_left));
        // The second round runs 10 s longer than the first, so it is slower and both the stored
        // best and the shown best must keep the first result.
        idle(10000);
        findAll(game);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(best, Settings.getLongValue(context, key, 0));
        assertEquals(shown, ((TextView) second.findViewById(R.id.tvBestTime)).getText().toString());
        second.findViewById(R.id.home).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void hintSpendsOneAndMakesTheFirstUnfoundWordJumpUntilAllAreFoundOrHinted() {
        GameActivity game = startGame("no_time_limit", false, "Family");
        // Word 0 is found first, so the hint must skip it and choose word 1, the first word still
        // unfound.
        find(game, word(game, 0));
        game.findViewById(R.id.hint_container).performClick();
        int left = Config.defaultHintCount - 1;
        // Hints left are persisted under HINTS_LEFT; the default of -1 makes a missing save fail
        // the check.
        assertEquals(left, Settings.getIntValue(context, GameActivity.HINTS_LEFT, -1));
        assertEquals(String.valueOf(left), text(game, R.id.hints_left));
        Word hinted = word(game, 1);
        assertTrue(hinted.isJumping() && hinted.isRevealed());
        WSLayout grid = game.findViewById(R.id.game_board);
        // firstLetter is expected to be the board cell at the word's start.
        assertEquals(grid.getLetterByXY(hinted.getX(), hinted.getY()), hinted.firstLetter);

        // With word 0 found and word 1 hinted, finding the rest leaves nothing to hint, so the
        // next click must not spend a hint.
        for (int i = 2; i < game.wordListAdapter.getCount(); i++)
            find(game, word(game, i));
        game.findViewById(R.id.hint_container).performClick();
        assertEquals(left, Settings.getIntValue(context, GameActivity.HINTS_LEFT, -1));
    }
}
