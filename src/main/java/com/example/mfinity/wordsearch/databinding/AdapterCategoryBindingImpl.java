/*
 * Binds a row whose root is a CardView and passes its two CustomTextView children to
 * AdapterCategoryBinding. mapBindings fills a three-slot array using sViewsWithIds, and the
 * private constructor tags the root and calls invalidateAll. The rebind that follows only resets
 * mDirtyFlags, since the row declares no variables.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;

public class AdapterCategoryBindingImpl extends AdapterCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1L so the binding counts as pending from the first moment; invalidateAll sets 1L
     * and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    static {
        // Each value is the slot in the bindings array where mapBindings puts that view; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tvCatName, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }

    public AdapterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds: 1 is tvCatName, 2 is tvCount.
        super(bindingComponent, root, 0, (CustomTextView)bindings[1], (CustomTextView)bindings[2]);
        // A root other than a CardView makes this cast throw ClassCastException.
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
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
     * Reports any variable id as set, though no value is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only clears the dirty flags; the adapter sets the texts itself.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
