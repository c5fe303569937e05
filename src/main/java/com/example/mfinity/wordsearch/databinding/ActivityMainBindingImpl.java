package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.BR;
import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.main.MainActivity;

/**
 * Routes the clicks of btnPlay, btnLanguage, ivVolume and ivRate to the handler variable.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.example.mfinity.wordsearch.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1L marks the handler as changed and 0x2L the initial binding, which sets the click
     * listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.btnPlay, 1);
        sViewsWithIds.put(R.id.btnLanguage, 2);
        sViewsWithIds.put(R.id.ivVolume, 3);
        sViewsWithIds.put(R.id.ivRate, 4);
        sViewsWithIds.put(R.id.tvLanguage, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds: 6 is adLayout, 2 is btnLanguage, 1 is btnPlay, 4 is
        // ivRate, 3 is ivVolume and 5 is tvLanguage.
        super(bindingComponent, root, 0, (LinearLayout)bindings[6], (CardView)bindings[2], (CardView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[3], (CustomTextView)bindings[5]);
        // The root has no id, so it is held here rather than passed to the base class.
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // The source ids only say which view was clicked; all four reach the same handler.
        this.mCallback1 = new com.example.mfinity.wordsearch.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new com.example.mfinity.wordsearch.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new com.example.mfinity.wordsearch.generated.callback.OnClickListener(this, 3);
        this.mCallback4 = new com.example.mfinity.wordsearch.generated.callback.OnClickListener(this, 4);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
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
     * Accepts only BR.handler; any other variable id is reported as not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            this.setHandler((MainActivity.OnClickListner)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable MainActivity.OnClickListner handler) {
        this.mHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Sets the click listeners on the initial binding only; the callbacks read mHandler when a
     * click happens, so a new handler needs no rebinding of views.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPlay.setOnClickListener(this.mCallback1);
            this.btnLanguage.setOnClickListener(this.mCallback2);
            this.ivVolume.setOnClickListener(this.mCallback3);
            this.ivRate.setOnClickListener(this.mCallback4);
        }
    }

    /**
     * Does nothing while no handler is set.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        MainActivity.OnClickListner handler = this.mHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
