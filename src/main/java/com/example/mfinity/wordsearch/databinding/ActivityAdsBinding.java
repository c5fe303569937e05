/*
 * Gives typed access to the activity_ads layout, whose one exposed view is the LinearLayout held
 * in layout. The inflate overloads without a DataBindingComponent pass the default one on, and all
 * of them end in DataBindingUtil.inflate for R.layout.activity_ads. bind instead attaches to a
 * view tree that was already inflated from that layout.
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
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.R;

public abstract class ActivityAdsBinding extends ViewDataBinding {
    /**
     * Holds the root view of the layout, since ActivityAdsBindingImpl passes its slot 0 here.
     */
    @NonNull
    public final LinearLayout layout;

    protected ActivityAdsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout layout) {
        super(bindingComponent, root_, localFieldCount);
        this.layout = layout;
    }

    @NonNull
    public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is this binding only while R.layout.activity_ads is inflated here; the generated
     * binding for that layout is an ActivityAdsBinding.
     */
    @NonNull
    public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ads, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ads, null, false, bindingComponent);
    }

    public static ActivityAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from activity_ads, because the base bind
        // looks the layout up by that id.
        return (ActivityAdsBinding)bind(bindingComponent, view, R.layout.activity_ads);
    }
}
