/*
 * Abstract binding for the main screen: typed references to its views with ids and the handler
 * variable. ActivityMainBindingImpl fills the view fields from its bindings slots and implements
 * setHandler. Its four click callbacks read mHandler only when a click happens, so the handler can
 * be set at any time after inflation.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.main.MainActivity;

/**
 * Binding for R.layout.activity_main. Besides the views with ids it holds the handler variable
 * that the layout's click bindings call.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final CardView btnLanguage;
    @NonNull
    public final CardView btnPlay;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final CustomTextView tvLanguage;
    /**
     * Null until setHandler is called; while it is null, clicks on the four bound views do
     * nothing.
     */
    @Bindable
    protected MainActivity.OnClickListner mHandler;

    /**
     * Parameters follow alphabetical field order; ActivityMainBindingImpl passes its bindings slots
     * in this order.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout adLayout, CardView btnLanguage, CardView btnPlay, ImageView ivRate, ImageView ivVolume, CustomTextView tvLanguage) {
        // ActivityMainBindingImpl passes 0 for localFieldCount, since the layout observes no
        // fields.
        super(bindingComponent, root_, localFieldCount);
        this.adLayout = adLayout;
        this.btnLanguage = btnLanguage;
        this.btnPlay = btnPlay;
        this.ivRate = ivRate;
        this.ivVolume = ivVolume;
        this.tvLanguage = tvLanguage;
    }

    /**
     * The Impl stores the handler, sets dirty flag 0x1L, notifies BR.handler and requests a
     * rebind; null is accepted.
     */
    public abstract void setHandler(@Nullable MainActivity.OnClickListner handler);
}
