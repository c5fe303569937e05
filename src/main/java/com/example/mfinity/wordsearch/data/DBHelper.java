/*
 * Keeps a writable word store in the SQLite file wordsearch.db, with one table per language, each
 * holding id, category and word columns, and normalizes text as it goes in. SQLiteOpenHelper calls
 * onCreate the first time the file is opened at version 1, and onUpgrade when the version passed
 * to it rises. Every other method opens the database itself, takes a table name from the caller,
 * and reads or changes rows by id.
 */
package com.example.mfinity.wordsearch.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * The table arguments of the methods below are placed directly into the SQL text, so they have
     * to name one of these eight tables.
     */
    public static final String DATABASE_NAME = "wordsearch.db";
    public static final String TABLE_NAME_EN = "en";
    public static final String TABLE_NAME_DE = "de";
    public static final String TABLE_NAME_ES = "es";
    public static final String TABLE_NAME_FR = "fr";
    public static final String TABLE_NAME_JA = "ja";
    public static final String TABLE_NAME_KO = "ko";
    public static final String TABLE_NAME_RO = "ro";
    public static final String TABLE_NAME_RU = "ru";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1   );
    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        // Every table gets the same schema; id integer primary key makes id the SQLite row id, so
        // inserts that leave it out get the next free id.
        db.execSQL("create table  " + TABLE_NAME_EN + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_DE + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_ES + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_FR + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_JA + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_KO + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_RO + " (id integer primary key, category text,word text)"
        );

        db.execSQL("create table  " + TABLE_NAME_RU + " (id integer primary key, category text,word text)"
        );

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored word: all eight tables are dropped and then rebuilt
        // empty by onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_EN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_ES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FR);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_JA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_KO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RU);
        onCreate(db);
    }

    public boolean insertWords(String selectedLang, String category, List<String> words) {
        SQLiteDatabase db = this.getWritableDatabase();

        // All rows of one call go into one transaction, which commits because
        // setTransactionSuccessful runs before endTransaction.
        db.beginTransaction();
        for (String word : words) {


            ContentValues contentValues = new ContentValues();

            // Both values are stored upper-case, but spaces are removed only from words, so the
            // word " new york " becomes NEWYORK while the category " big cities " becomes BIG
            // CITIES.
            contentValues.put("category", category.toUpperCase().trim());
            contentValues.put("word", word.toUpperCase().replace(" ", "").trim());

            db.insert(selectedLang, null, contentValues);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        return true;
    }

    /**
     * Returns an open cursor over at most one row, because id is the primary key; the caller has
     * to close it.
     */
    public Cursor getData(String table, int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from " + table + " where id=?", new String[]{Integer.toString(id)});
    }

    public int numberOfRows(String table) {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries counts rows as a long, and the cast to int keeps the value for any count
        // below 2^31.
        return (int) DatabaseUtils.queryNumEntries(db, table);
    }

    /**
     * Replaces one word row, stored in the same form as insertWords stores it. Returns false
     * when the table has no row with this id.
     */
    public boolean updateWord(String table, Integer id, String category, String word) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("category", category.toUpperCase().trim());
        contentValues.put("word", word.toUpperCase().replace(" ", "").trim());
        // update returns the number of rows changed, which is 0 or 1 because id is the primary
        // key.
        return db.update(table, contentValues, "id = ? ", new String[]{Integer.toString(id)}) > 0;
    }

    /**
     * Returns how many rows were deleted, 0 when no row has this id; a null id fails while
     * unboxing in Integer.toString, before any query runs.
     */
    public Integer deleteWord(String table, Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(table,
                "id = ? ",
                new String[]{Integer.toString(id)});
    }
}
