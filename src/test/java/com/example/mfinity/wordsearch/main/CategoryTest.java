/*
 * Checks the category screen, its mode dialog and the word data behind them. A helper reads the
 * word database with raw SQL, independently of WSDatabase's queries, so the counts and word sets
 * the app shows can be compared with the stored rows. Tests choose the language through the same
 * preference key the app reads. They build CategoryActivity with its RecyclerView measured and
 * laid out so that its rows exist as child views, then click rows and dialog cards and check what
 * is saved and started. The last test exercises DBHelper's insert, read, update and delete on a
 * per-language table.
 */
package com.example.mfinity.wordsearch.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.DBHelper;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.data.WSDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Expected display order of the list; index 2 is Food, which the pick test relies on. The
     * tables hold these names in upper case.
     */
    private static final String[] CATEGORIES = {"Animals", "Family", "Food", "Tools", "Halloween", "Weather", "Transport"};
    private final Context context = RuntimeEnvironment.getApplication();

    private void saveLanguage(String code) {
        Settings.saveStringValue(context, context.getString(R.string.pref_key_language), code);
    }

    /**
     * Reads the copied word database directly, apart from WSDatabase's own queries.
     */
    private List<String> wordsInDatabase(String table, String category) {
        // WSDatabase is opened and closed first so that the file at wordsearch.db exists before it
        // is opened read-only below.
        new WSDatabase(context).getReadableDatabase().close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("wordsearch.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Each language has its own table named by its code, so the table name is concatenated
        // while the category is bound as a parameter; callers pass the upper-case name.
        Cursor cursor = db.rawQuery("SELECT word FROM " + table + " WHERE category = ?", new String[]{category});
        List<String> words = new ArrayList<>();
        while (cursor.moveToNext())
            words.add(cursor.getString(0));
        cursor.close();
        db.close();
        return words;
    }

    private CategoryActivity categories() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        // Without measure and layout the RecyclerView creates no child views and getChildCount
        // would be 0; the test needs a 2000 px tall area to produce all seven rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return activity;
    }

    @Test
    public void listShowsEveryCategoryWithItsWordCountInTheSavedLanguage() {
        // German is saved before the activity starts, so the counts come from the de table while
        // the category labels stay in English.
        saveLanguage("de");
        CategoryActivity activity = categories();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        assertEquals(CATEGORIES.length, list.getChildCount());
        for (int i = 0; i < CATEGORIES.length; i++) {
            assertEquals(CATEGORIES[i], ((TextView) list.getChildAt(i).findViewById(R.id.tvCatName)).getText().toString());
            // The expected count comes from the German table under the upper-case name, so Animals
            // is looked up as ANIMALS.
            int count = wordsInDatabase("de", CATEGORIES[i].toUpperCase()).size();
            assertTrue(count >= 10);
            assertEquals(String.valueOf(count), ((TextView) list.getChildAt(i).findViewById(R.id.tvCount)).getText().toString());
        }
        // ivClose finishes the screen instead of starting another one.
        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingACategorySavesItAndAsksForAMode() {
        CategoryActivity activity = categories();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCategory);
        // Child 2 is Food, following the order in CATEGORIES.
        list.getChildAt(2).performClick();
        assertEquals("Food", Settings.getStringValue(context, "catName", null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachModeSavesItsSettingsAndStartsTheGame() {
        // Parallel arrays: clicking card i should save modes[i] and escapes[i], and only the
        // hidden-letters card turns escaping on.
        int[] cards = {R.id.classic, R.id.timeattack, R.id.hiddenletters};
        String[] modes = {"no_time_limit", "time_limited", "missing_letter"};
        boolean[] escapes = {false, false, true};
        for (int i = 0; i < cards.length; i++) {
            // A new activity is built each round, because every card click dismisses the dialog
            // and starts the game from that activity.
            CategoryActivity activity = categories();
            ((RecyclerView) activity.findViewById(R.id.recyclerViewCategory)).getChildAt(0).performClick();
            Dialog modeDialog = ShadowDialog.getLatestDialog();
            modeDialog.findViewById(cards[i]).performClick();
            assertFalse(modeDialog.isShowing());
            assertEquals(modes[i], Settings.getStringValue(context, "time_mode", null));
            // The default is the opposite of the expected value, so the assertion fails if nothing
            // was saved.
            assertEquals(escapes[i], Settings.getBooleanValue(context, "escape_letters", !escapes[i]));
            assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void randomWordsComeFromTheSavedLanguageInRandomOrder() {
        saveLanguage("fr");
        WSDatabase db = new WSDatabase(context);
        db.open();
        // The expected set is every French ANIMALS row; getRandomWords takes the display name and
        // must return all of them, only in a different order.
        List<String> expected = wordsInDatabase("fr", "ANIMALS");
        String[] first = db.getRandomWords("Animals");
        List<String> sorted = new ArrayList<>(Arrays.asList(first));
        Collections.sort(sorted);
        Collections.sort(expected);
        assertEquals(expected, sorted);
        boolean reordered = false;
        // Draws up to five more times; a shuffle can repeat the same order by chance, so one
        // differing order is enough to pass.
        for (int i = 0; i < 5 && !reordered; i++)
            reordered = !Arrays.equals(first, db.getRandomWords("Animals"));
        assertTrue(reordered);
        // An unknown category gives an empty array, not null.
        assertArrayEquals(new String[0], db.getRandomWords("Planets"));
        db.close();
    }

    @Test
    public void dbHelperStoresReadsUpdatesAndDeletesACategorysWordsNormalised() {
        DBHelper helper = new DBHelper(context);
        // The category is trimmed and upper-cased, and words lose their spaces and are
        // upper-cased, so " fruit " becomes FRUIT and "ice cream" becomes ICECREAM.
        helper.insertWords("ro", " fruit ", Arrays.asList("ice cream", "apple"));
        assertEquals(2, helper.numberOfRows("ro"));
        // Rows go only into the ro table; the en table stays at 0 rows.
        assertEquals(0, helper.numberOfRows("en"));
        // Ordering by id follows insertion order, so the first row holds the first word of the
        // list.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT category, word FROM ro ORDER BY id", null);
        cursor.moveToFirst();
        assertEquals("FRUIT", cursor.getString(0));
        assertEquals("ICECREAM", cursor.getString(1));
        cursor.moveToNext();
        assertEquals("APPLE", cursor.getString(1));
        cursor.close();

        // In a fresh table, row id 2 is apple, the second insert; the update returns true and
        // normalises the new word in the same way.
        assertTrue(helper.updateWord("ro", 2, "fruit", "green apple"));
        cursor = helper.getData("ro", 2);
        assertTrue(cursor.moveToFirst());
        assertEquals("GREENAPPLE", cursor.getString(cursor.getColumnIndex("word")));
        cursor.close();
        // No row 9 exists, so the update reports false.
        assertFalse(helper.updateWord("ro", 9, "fruit", "pear"));
        // deleteWord returns the number of rows removed as a boxed value, hence the int cast.
        assertEquals(1, (int) helper.deleteWord("ro", 2));
        assertEquals(1, helper.numberOfRows("ro"));
        helper.close();
    }
}
