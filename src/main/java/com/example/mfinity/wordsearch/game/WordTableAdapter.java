/*
 * Adapts a shared list of Word objects to one TextView per entry and reads each word's solved flag
 * whenever a row is drawn. The list is held by reference, so marking a Word solved shows only
 * after setWordFound or update calls notifyDataSetChanged. setWords swaps the list without
 * notifying, so update has to follow it.
 */
package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.mfinity.wordsearch.customview.CustomTextView;

import java.util.List;

/**
 * The word list under the board: found words are struck through. With escapeLetters an unfound
 * word shows every second letter hidden, and whole once found.
 */
public class WordTableAdapter extends BaseAdapter {
    /**
     * Pixel size for each row; the default 0 leaves the text view's own size.
     */
    public float textSize;
    private final Context context;
    private final boolean escapeLetters;
    private List<Word> words;

    public WordTableAdapter(Context context, List<Word> words, boolean escapeLetters) {
        this.context = context;
        this.words = words;
        this.escapeLetters = escapeLetters;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }

    public void setWordFound() {
        notifyDataSetChanged();
    }

    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled TextViews are reused; any other convertView is replaced by a new view.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new CustomTextView(context);
        textView.setGravity(Gravity.CENTER);
        if (textSize > 0)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        Word word = words.get(position);
        String text = word.getText();
        if (escapeLetters && !word.isSolved()) {
            StringBuilder hidden = new StringBuilder(text);
            // Odd indices become '_', so "APPLE" shows as "A_P_E", and a one-letter word is
            // unchanged.
            for (int i = 1; i < hidden.length(); i += 2)
                hidden.setCharAt(i, '_');
            text = hidden.toString();
        }
        textView.setText(text);
        // The strike flag is set or cleared both ways because a recycled view may still carry it
        // from another word.
        if (word.isSolved())
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        return textView;
    }
}
