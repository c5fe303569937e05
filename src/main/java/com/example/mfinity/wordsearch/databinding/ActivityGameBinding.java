/*
 * Gives typed access to fifteen views of the activity_game layout, among them the WSLayout game
 * board, a Chronometer, a GridView word list, hint and counter text views, a loading indicator and
 * an ad container. The constructor stores each view in a final field. All inflate and bind
 * overloads resolve through DataBindingUtil for R.layout.activity_game, passing the default
 * DataBindingComponent when the caller gives none.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityGameBinding extends ViewDataBinding {
    /**
     * Every field is final and set once by the constructor from the view that the subclass maps to
     * it; ActivityGameBindingImpl fills mainLayout with the root view.
     */
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final Chronometer chrono;
    @NonNull
    public final ImageView close;
    @NonNull
    public final WSLayout gameBoard;
    @NonNull
    public final GridView grdWordList;
    @NonNull
    public final RelativeLayout gridContainer;
    @NonNull
    public final ImageView hint;
    @NonNull
    public final RelativeLayout hintContainer;
    @NonNull
    public final CustomTextView hintsLeft;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final CustomTextView preview;
    @NonNull
    public final CardView toolbar;
    @NonNull
    public final CustomTextView wordsLeft;

    /**
     * Parameters follow the field names in alphabetical order, so a caller must match each view to
     * its exact position; same-typed ones, such as the three CustomTextView or four RelativeLayout
     * parameters, compile in any order, so a swap would show up only at run time.
     */
    protected ActivityGameBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout adLayout, AVLoadingIndicatorView avi, RelativeLayout bottomPanel, Chronometer chrono, ImageView close, WSLayout gameBoard, GridView grdWordList, RelativeLayout gridContainer, ImageView hint, RelativeLayout hintContainer, CustomTextView hintsLeft, RelativeLayout mainLayout, CustomTextView preview, CardView toolbar, CustomTextView wordsLeft) {
        super(bindingComponent, root_, localFieldCount);
        this.adLayout = adLayout;
        this.avi = avi;
        this.bottomPanel = bottomPanel;
        this.chrono = chrono;
        this.close = close;
        this.gameBoard = gameBoard;
        this.grdWordList = grdWordList;
        this.gridContainer = gridContainer;
        this.hint = hint;
        this.hintContainer = hintContainer;
        this.hintsLeft = hintsLeft;
        this.mainLayout = mainLayout;
        this.preview = preview;
        this.toolbar = toolbar;
        this.wordsLeft = wordsLeft;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is this binding only while R.layout.activity_game is inflated here.
     */
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_game, null, false, bindingComponent);
    }

    public static ActivityGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view tree inflated from activity_game, since the base bind
        // checks against that layout id.
        return (ActivityGameBinding)bind(bindingComponent, view, R.layout.activity_game);
    }
}
