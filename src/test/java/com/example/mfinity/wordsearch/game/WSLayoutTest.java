/*
 * Drives a 10 x 10 board laid out at 500 pixels, so each cell is 50 pixels, with touch events, and
 * records what both listeners receive. Each letter is 'A' + (row + col) % 26, so row 1, column 1
 * is 'C', and the expected dragged texts can be worked out by hand. Each report is written as its
 * cells, its direction and its start as column,row.
 */
package com.example.mfinity.wordsearch.game;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.example.mfinity.wordsearch.main.GameSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WSLayoutTest {
    private WSLayout grid;
    private final List<String> reports = new ArrayList<>();
    private final List<String> dragged = new ArrayList<>();

    @Before
    public void setUp() {
        grid = new WSLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        char[][] board = new char[10][10];
        for (int y = 0; y < 10; y++)
            for (int x = 0; x < 10; x++)
                board[y][x] = (char) ('A' + (y + x) % 26);
        grid.populateBoard(board);
        int size = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        grid.measure(size, size);
        grid.layout(0, 0, 500, 500);
        grid.setOnWordHighlightedListener(new WSLayout.OnWordHighlightedListener() {
            @Override
            public boolean wordHighlighted(List<Integer> cells, Direction dir, int x, int y) {
                reports.add(cells + " " + dir + " " + x + "," + y);
                return false;
            }
        });
        grid.setTouchListener(new WSLayout.TouchListener() {
            public void touchStarted() {
                dragged.add("start");
            }

            public void dragging(String text) {
                dragged.add(text);
            }

            public void touchEnded() {
                dragged.add("end");
            }
        });
    }

    /**
     * x and y are a column and a row, and the event lands on that cell's centre: (3, 0) is at 175,
     * 25.
     */
    private void touch(int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x * 50 + 25, y * 50 + 25, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void straightDragsReportCellsDirectionAndStart() {
        GameSupport.drag(grid, 1, 1, 4, 4);
        GameSupport.drag(grid, 5, 2, 5, 0);
        GameSupport.drag(grid, 3, 3, 1, 5);
        // From column 5, row 2 up to row 0 gives NORTH cells 25, 15, 5. From column 3, row 3 to
        // column 1, row 5 the row grows and the column shrinks, giving SOUTH_WEST cells 33, 42,
        // 51.
        assertEquals(Arrays.asList("[11, 22, 33, 44] SOUTH_EAST 1,1", "[25, 15, 5] NORTH 5,2",
                "[33, 42, 51] SOUTH_WEST 3,3"), reports);
        // Cells 11, 22, 33, 44 read C, E, G, I.
        assertEquals(Arrays.asList("start", "CEGI", "end"), dragged.subList(0, 3));
    }

    @Test
    public void offLineMovesKeepTheLastStraightRunAndTapsOrDisabledBoardsSelectNothing() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 3, 0);
        // Column 4, row 2 is two rows and four columns from the start, off every direction. The
        // EAST run of four cells is kept, and dragging repeats "ABCD".
        touch(MotionEvent.ACTION_MOVE, 4, 2);
        touch(MotionEvent.ACTION_UP, 4, 2);
        assertEquals(Arrays.asList("[0, 1, 2, 3] EAST 0,0"), reports);

        // A drag that never leaves its cell reports nothing because its direction stays null. Its
        // one dragging text is board[6][6], which is 'M'.
        GameSupport.drag(grid, 6, 6, 6, 6);
        // With the board disabled, onTouchEvent refuses the down, so neither listener hears the
        // next drag.
        grid.setEnabled(false);
        GameSupport.drag(grid, 0, 0, 0, 3);
        assertEquals(1, reports.size());
        assertEquals(Arrays.asList("start", "ABCD", "ABCD", "end", "start", "M", "end"), dragged);
    }
}
