/*
 * Typed access to a category row's name and count views, plus static inflate helpers.
 * CategoryAdapter creates each row through the three-argument inflate, which passes the default
 * component to the four-argument one, and that hands the layout to DataBindingUtil to build the
 * binding. The fields are final and set once by the constructor, so the same views are reused for
 * as long as the row lives.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;

/**
 * Binding for R.layout.adapter_category, one category row with its name and count.
 */
public abstract class AdapterCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvCatName;
    @NonNull
    public final CustomTextView tvCount;

    /**
     * AdapterCategoryBindingImpl passes slots 1 and 2 of its bindings array, in the same order as
     * the fields.
     */
    protected AdapterCategoryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, CustomTextView tvCatName, CustomTextView tvCount) {
        super(bindingComponent, root_, localFieldCount);
        this.tvCatName = tvCatName;
        this.tvCount = tvCount;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // CategoryAdapter passes false for attachToRoot, so the RecyclerView adds the row to its
        // parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is this binding only while R.layout.adapter_category is inflated here.
     */
    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic result is cast to the return type with no check at this line; a layout whose
        // binding class differs fails with ClassCastException at the caller.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_category, root, attachToRoot, bindingComponent);
    }
}
