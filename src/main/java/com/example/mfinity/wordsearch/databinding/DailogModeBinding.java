package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * R.layout.dailog_mode binding. Its activity finds the dialog's views by id, so it has none.
 */
public abstract class DailogModeBinding extends ViewDataBinding {
    protected DailogModeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
