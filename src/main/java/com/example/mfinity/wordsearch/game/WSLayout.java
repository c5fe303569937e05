/*
 * Builds the board's cell views from a char grid, lays them out as equal squares and turns touches
 * into straight selections that it reports to its listeners. populateBoard must run before update
 * or getLetterByXY, since both index the child views it creates, and every cell index in the class
 * is row * cols + col. onTouchEvent feeds select, which rebuilds the selection list that onDraw
 * strokes and getSelectedText reads. goal adds to the goals list that onDraw strokes on every
 * redraw. goals is locked around every access because clear may run off the UI thread while onDraw
 * iterates it.
 */
package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The square letter board of cols x cols cells, each a cell view holding the TextView R.id.letter.
 * A drag from one cell along one of the eight directions selects a straight run of cells; found
 * words stay marked with a stroke.
 */
public class WSLayout extends ViewGroup {
    /**
     * Cells per side. populateBoard, update, measuring, layout, drawing and touch mapping all
     * divide or index by it, so it has to be set before populateBoard and left alone afterwards.
     */
    public int cols = 10;
    /**
     * When false, onDraw skips the live selection stroke; selecting and reporting still run.
     */
    public boolean enableSelectionStroke = true;
    public GridAppearAnimCallBack gridAppearAnimCallBack;

    /**
     * Kept from update for getSelectedText; onTouchEvent ignores touches until it is set.
     */
    private char[][] board;
    private boolean showGrid;
    private final List<Word> goals = new ArrayList<>();
    /**
     * Cells of the current drag in order from the start cell, as row * cols + col. It is emptied
     * when the touch ends.
     */
    private final List<Integer> selection = new ArrayList<>();
    /**
     * Direction of the current selection, or null while it is a single cell. Only a non-null value
     * lets ACTION_UP report the selection.
     */
    private Direction selectionDirection;
    /**
     * Row and column of the cell where the drag began; select measures every move from here.
     */
    private int startRow;
    private int startCol;
    private TouchListener touchListener;
    private OnWordHighlightedListener onWordHighlightedListener;
    private final Paint goalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public interface GridAppearAnimCallBack {
        void animComplete();
    }

    public interface TouchListener {
        void touchStarted();

        void dragging(String text);

        void touchEnded();
    }

    public interface OnWordHighlightedListener {
        /**
         * cells are numbered row * cols + col in the order selected; x and y are the start cell's
         * column and row.
         */
        boolean wordHighlighted(List<Integer> cells, Direction dir, int x, int y);
    }

    public WSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this the grid lines and strokes would never
        // be painted.
        setWillNotDraw(false);
        goalPaint.setColor(Color.argb(120, 76, 175, 80));
        goalPaint.setStrokeCap(Paint.Cap.ROUND);
        selectionPaint.setColor(Color.argb(120, 33, 150, 243));
        selectionPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setColor(Color.GRAY);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setOnWordHighlightedListener(OnWordHighlightedListener onWordHighlightedListener) {
        this.onWordHighlightedListener = onWordHighlightedListener;
    }

    /**
     * Replaces every child with cols * cols fresh cells in row-major order, so child i is row i /
     * cols, column i % cols. It then fills their letters.
     */
    public void populateBoard(char[][] board) {
        removeAllViews();
        for (int i = 0; i < cols * cols; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            TextView letter = new CustomTextView(getContext());
            letter.setId(R.id.letter);
            letter.setGravity(Gravity.CENTER);
            letter.setTextColor(Color.BLACK);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.addView(letter, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(cell);
        }
        update(board);
    }

    /**
     * board must have at least cols rows of at least cols chars, and board[row][col] goes to child
     * row * cols + col. The cells from populateBoard must already exist.
     */
    public void update(char[][] board) {
        this.board = board;
        for (int row = 0; row < cols; row++) {
            for (int col = 0; col < cols; col++) {
                TextView letter = getLetterByXY(col, row).findViewById(R.id.letter);
                letter.setText(String.valueOf(board[row][col]));
            }
        }
        invalidate();
    }

    /**
     * x is the column and y the row, so (3, 2) on a 10-wide board is child 23.
     */
    public View getLetterByXY(int x, int y) {
        return getChildAt(y * cols + x);
    }

    /**
     * Forgets the found words and the selection of the last game. It touches no view, so a
     * background thread may call it.
     */
    public void clear() {
        synchronized (goals) {
            goals.clear();
        }
        selection.clear();
    }

    /**
     * From the next draw on, the word's stroke runs from its start cell along its direction.
     */
    public void goal(Word word) {
        synchronized (goals) {
            goals.add(word);
        }
        invalidate();
    }

    public void showGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    /**
     * Fades the board in with the indicator hidden, then calls gridAppearAnimCallBack.
     */
    public void appearAnim(AVLoadingIndicatorView indicator) {
        indicator.hide();
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (gridAppearAnimCallBack != null)
                    gridAppearAnimCallBack.animComplete();
            }
        }).start();
    }

    /**
     * The board is a square as wide as the width spec, shrunk to the height when the height is
     * bounded. Each cell is measured at exactly size / cols, so a side of 500 or 505 pixels both
     * give 50-pixel cells.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED)
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        int cellSpec = MeasureSpec.makeMeasureSpec(size / cols, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(cellSpec, cellSpec);
        setMeasuredDimension(size, size);
    }

    /**
     * Integer division means any remainder of the width is left empty along the right and bottom
     * edges.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getWidth() / cols;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % cols) * cell;
            int top = (i / cols) * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Everything here is painted under the cell views, which a ViewGroup draws after onDraw, so
     * the translucent strokes sit behind the letters.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) cols;
        if (showGrid) {
            // Draws cols - 1 inner lines each way; the outer border is not drawn.
            for (int i = 1; i < cols; i++) {
                canvas.drawLine(i * cell, 0, i * cell, getHeight(), gridPaint);
                canvas.drawLine(0, i * cell, getWidth(), i * cell, gridPaint);
            }
        }
        goalPaint.setStrokeWidth(cell * 0.7f);
        synchronized (goals) {
            for (Word word : goals) {
                // A word of length n ends n - 1 steps from its start: "CAT" at row 2, column 3
                // going EAST runs to row 2, column 5.
                int last = word.getText().length() - 1;
                Direction dir = word.getDirection();
                // drawStroke takes rows before columns, and a word's Y is its row.
                drawStroke(canvas, cell, word.getY(), word.getX(),
                        word.getY() + last * dir.rowStep, word.getX() + last * dir.colStep, goalPaint);
            }
        }
        if (enableSelectionStroke && !selection.isEmpty()) {
            selectionPaint.setStrokeWidth(cell * 0.7f);
            // The last selected cell is decoded back to row end / cols and column end % cols, so
            // 44 becomes row 4, column 4.
            int end = selection.get(selection.size() - 1);
            drawStroke(canvas, cell, startRow, startCol, end / cols, end % cols, selectionPaint);
        }
    }

    /**
     * Joins the centres of two cells. With round caps and a width of 0.7 cell, the stroke covers
     * both end letters.
     */
    private void drawStroke(Canvas canvas, float cell, int fromRow, int fromCol, int toRow, int toCol, Paint paint) {
        canvas.drawLine((fromCol + 0.5f) * cell, (fromRow + 0.5f) * cell,
                (toCol + 0.5f) * cell, (toRow + 0.5f) * cell, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also refuses the rest of the gesture, so a disabled or empty board gets
        // no moves or ups either.
        if (!isEnabled() || board == null || getWidth() == 0)
            return false;
        float cell = getWidth() / (float) cols;
        // Touches outside the board are clamped to the nearest edge cell. On a 500-wide, 10-column
        // board, x = 520 gives 10, clamped to 9, and x = -10 gives 0.
        int col = Math.max(0, Math.min(cols - 1, (int) (event.getX() / cell)));
        int row = Math.max(0, Math.min(cols - 1, (int) (event.getY() / cell)));
        switch (event.getActionMasked()) {
            // The new selection is just the start cell and its direction is null, so a tap never
            // reports.
            case MotionEvent.ACTION_DOWN:
                startRow = row;
                startCol = col;
                select(row, col);
                if (touchListener != null)
                    touchListener.touchStarted();
                break;
            case MotionEvent.ACTION_MOVE:
                // dragging gets the text of the whole current run, even when an off-line move left
                // the selection unchanged.
                select(row, col);
                if (touchListener != null)
                    touchListener.dragging(getSelectedText());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchListener != null)
                    touchListener.touchEnded();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && selectionDirection != null
                        && onWordHighlightedListener != null) {
                    // A copy is passed because selection is cleared right after. The listener's
                    // return value is not used, and CANCEL only ends the touch.
                    onWordHighlightedListener.wordHighlighted(new ArrayList<>(selection), selectionDirection, startCol, startRow);
                }
                // A found word stays marked through goal; any other selection is dropped.
                selection.clear();
                invalidate();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Selects the straight run from the start cell to the given one. A cell off the eight
     * directions keeps the last straight selection.
     */
    private void select(int row, int col) {
        // Only horizontal, vertical or exact 45-degree offsets pass. From (0, 0), a move to row 2,
        // column 4 returns early, while row 2, column 2 selects SOUTH_EAST.
        int rowDiff = row - startRow;
        int colDiff = col - startCol;
        if (rowDiff != 0 && colDiff != 0 && Math.abs(rowDiff) != Math.abs(colDiff))
            return;
        // signum turns the offset into a unit step. When both are zero, on the start cell itself,
        // the step matches no Direction and leaves the direction null.
        int rowStep = Integer.signum(rowDiff);
        int colStep = Integer.signum(colDiff);
        selectionDirection = null;
        for (Direction dir : Direction.values()) {
            if (dir.rowStep == rowStep && dir.colStep == colStep)
                selectionDirection = dir;
        }
        selection.clear();
        // length is the number of steps. From row 1, column 1 to row 4, column 4 it is 3, and the
        // cells are 11, 22, 33, 44.
        int length = Math.max(Math.abs(rowDiff), Math.abs(colDiff));
        for (int i = 0; i <= length; i++)
            selection.add((startRow + i * rowStep) * cols + startCol + i * colStep);
        invalidate();
    }

    /**
     * Reads each selected cell's letter in selection order, so a backward drag spells the word
     * reversed.
     */
    private String getSelectedText() {
        StringBuilder text = new StringBuilder();
        for (int cell : selection)
            text.append(board[cell / cols][cell % cols]);
        return text.toString();
    }
}
