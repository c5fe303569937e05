package com.example.mfinity.wordsearch.control;

/**
 * A click on a category row, with its position and the category's name.
 */
public interface onClick {
    void onClick(int position, String catName);
}
