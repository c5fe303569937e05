/*
 * Declares one no-argument callback, onAdClose, which CategoryActivity implements with an empty
 * body.
 */
package com.example.mfinity.wordsearch.listner;

public interface OnFullAdClick {
    void onAdClose();
}
