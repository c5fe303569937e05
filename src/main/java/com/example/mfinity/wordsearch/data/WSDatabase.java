/*
 * Reads words of one language from the asset-backed wordsearch.db, either as a shuffled list for
 * one category or as row counts per category. open must run before either query, because it opens
 * the database and reads the chosen language from Settings into the two fields both queries use.
 */
package com.example.mfinity.wordsearch.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.mfinity.wordsearch.R;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class WSDatabase extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "wordsearch.db";
    private static final int DATABASE_VERSION = 1;
    private static final String word = "word";
    private static final String category = "category";
    private SQLiteDatabase database;
    private String selectedLangTable;
    private Context context;

    public WSDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
        this.context = context;
    }

    public void open() {
        database = getReadableDatabase();
        // The language code, defaulting to en, is used as the table name, so later queries use
        // whatever language was set when open last ran.
        selectedLangTable = Settings.getStringValue(context, context.getResources().getString(R.string.pref_key_language), "en");
    }

    public String[] getRandomWords(String category) {
        // The category is upper-cased before matching, so only rows whose stored category is
        // upper-case are found; random() reshuffles the rows on every call.
        Cursor cursor = database.rawQuery(
                "SELECT * FROM " + selectedLangTable + " WHERE " + WSDatabase.category + " = ? ORDER BY random()",
                new String[]{category.toUpperCase()});
        cursor.moveToFirst();
        int i = 0;
        // The array is sized to the row count, so a category with no rows gives an empty array.
        String[] s = new String[cursor.getCount()];
        while (!cursor.isAfterLast()) {
            s[i] = cursor.getString(cursor.getColumnIndex(WSDatabase.word));
            cursor.moveToNext();
            i++;
        }
        cursor.close();
        return s;
    }

    public String[] getCount(String[] categories) {
        String[] counts = new String[categories.length];
        for (int i = 0; i < categories.length; i++) {
            Cursor cursor = database.rawQuery(
                    "SELECT * FROM " + selectedLangTable + " WHERE " + WSDatabase.category + " = ? ORDER BY random()",
                    new String[]{categories[i].toUpperCase()});
            if (cursor != null) {
                // Each entry is the row count, as text, for the category at the same index.
                counts[i] = String.valueOf(cursor.getCount());
            }
            cursor.close();
        }
        return counts;
    }
}
