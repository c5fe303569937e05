package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.view.View;

/**
 * A word placed on the board from row y, column x along its direction. Two words are equal when
 * their texts are.
 */
public class Word {
    private final String text;
    private int x;
    private int y;
    private Direction direction;
    private boolean solved;
    private boolean revealed;
    private boolean jumping;
    /**
     * The board cell of the first letter while the word is hinted.
     */
    public View firstLetter;

    public Word(String text, int y, int x, Direction direction, Context context) {
        this.text = text;
        this.y = y;
        this.x = x;
        this.direction = direction;
    }

    public String getText() {
        return text;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public boolean isSolved() {
        return solved;
    }

    public void setSolved(boolean solved) {
        this.solved = solved;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public boolean isJumping() {
        return jumping;
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Word && text.equals(((Word) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
