package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for R.layout.activity_category, with one final field per view that has an id.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AVLoadingIndicatorView loading;
    @NonNull
    public final RecyclerView recyclerViewCategory;

    /**
     * Parameters follow alphabetical field order, which is the order ActivityCategoryBindingImpl
     * passes its bindings slots in.
     */
    protected ActivityCategoryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout adLayout, ImageView ivClose, AVLoadingIndicatorView loading, RecyclerView recyclerViewCategory) {
        super(bindingComponent, root_, localFieldCount);
        this.adLayout = adLayout;
        this.ivClose = ivClose;
        this.loading = loading;
        this.recyclerViewCategory = recyclerViewCategory;
    }
}
