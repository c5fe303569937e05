package com.example.mfinity.wordsearch.game;

/**
 * The eight directions a word runs in on the board, as row and column steps.
 */
public enum Direction {
    NORTH(-1, 0), NORTH_EAST(-1, 1), EAST(0, 1), SOUTH_EAST(1, 1),
    SOUTH(1, 0), SOUTH_WEST(1, -1), WEST(0, -1), NORTH_WEST(-1, -1);

    final int rowStep;
    final int colStep;

    Direction(int rowStep, int colStep) {
        this.rowStep = rowStep;
        this.colStep = colStep;
    }

    public boolean isUp() {
        return rowStep < 0;
    }

    public boolean isDown() {
        return rowStep > 0;
    }

    public boolean isLeft() {
        return colStep < 0;
    }

    public boolean isRight() {
        return colStep > 0;
    }
}
