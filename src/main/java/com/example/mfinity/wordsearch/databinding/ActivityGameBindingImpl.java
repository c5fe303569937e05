/*
 * Binds the activity_game layout by resolving fourteen views by id into numbered slots, with the
 * root in slot 0, and handing them to the superclass constructor. No variables or observable
 * fields exist, so the dirty flag only tracks whether the pending rebind has run.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityGameBindingImpl extends ActivityGameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to a slot index in the bindings array; for example R.id.chrono is slot 3,
        // so the constructor reads the Chronometer from bindings[3].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.chrono, 3);
        sViewsWithIds.put(R.id.words_left, 4);
        sViewsWithIds.put(R.id.hint_container, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.hints_left, 7);
        sViewsWithIds.put(R.id.preview, 8);
        sViewsWithIds.put(R.id.grid_container, 9);
        sViewsWithIds.put(R.id.game_board, 10);
        sViewsWithIds.put(R.id.avi, 11);
        sViewsWithIds.put(R.id.bottom_panel, 12);
        sViewsWithIds.put(R.id.grd_word_list, 13);
        sViewsWithIds.put(R.id.adLayout, 14);
    }

    public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the fourteen ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around: adLayout
        // comes from 14, avi from 11, mainLayout from 0 and wordsLeft from 4.
        super(bindingComponent, root, 0, (LinearLayout)bindings[14], (AVLoadingIndicatorView)bindings[11], (RelativeLayout)bindings[12], (Chronometer)bindings[3], (ImageView)bindings[2], (WSLayout)bindings[10], (GridView)bindings[13], (RelativeLayout)bindings[9], (ImageView)bindings[6], (RelativeLayout)bindings[5], (CustomTextView)bindings[7], (RelativeLayout)bindings[0], (CustomTextView)bindings[8], (CardView)bindings[1], (CustomTextView)bindings[4]);
        // Only the root, mainLayout, gets its tag cleared here; setRootTag then stores this
        // binding on the root view so bind can find it.
        this.mainLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clears the flags under the lock, but no view is written because nothing in the layout is
     * bound to data.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
