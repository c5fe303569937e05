/*
 * Binds the activity_category layout, mapping a root LinearLayout plus four views found by id into
 * the superclass constructor. No variables exist, so a rebind only clears the dirty flag.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The values are slot numbers in the bindings array; slot 0 is kept for the root, which is
        // why five slots are mapped below.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.recyclerViewCategory, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.adLayout, 4);
    }

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: adLayout comes from
        // slot 4, ivClose from 1, loading from 3 and recyclerViewCategory from 2.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (ImageView)bindings[1], (AVLoadingIndicatorView)bindings[3], (RecyclerView)bindings[2]);
        // The root is kept privately in mboundView0 rather than exposed, and its tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Starts with the flag set, so the first pending-bindings check reports work until a
        // rebind runs.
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
     * Accepts any variable id and ignores the value, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
