package com.example.mfinity.wordsearch.game;

public class Config {
    /**
     * Hints a player has before any is spent.
     */
    public static final int defaultHintCount = 3;
    /**
     * Hints a watched rewarded video adds.
     */
    public static final int hintRewardCount = 3;
}
