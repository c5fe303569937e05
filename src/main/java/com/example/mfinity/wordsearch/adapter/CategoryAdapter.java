/*
 * Shows one row per category and sends taps on a row to a listener. The names and their counts are
 * both read once, in the constructor, so later changes in the database don't reach the rows until
 * a new adapter is built. Rows come from AdapterCategoryBinding.inflate, and each bind sets its
 * texts and a click listener that passes the row's position and name to the onClick listener, if
 * one is set.
 */
package com.example.mfinity.wordsearch.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.control.onClick;
import com.example.mfinity.wordsearch.data.WSDatabase;
import com.example.mfinity.wordsearch.databinding.AdapterCategoryBinding;

/**
 * The categories of R.array.categories, each with its word count in the saved language.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private final String[] categories;
    private final String[] counts;
    private onClick onClickListner;

    /**
     * Opens the database, reads every count in one call and closes it again before the constructor
     * returns.
     */
    public CategoryAdapter(Activity activity) {
        categories = activity.getResources().getStringArray(R.array.categories);
        WSDatabase db = new WSDatabase(activity);
        db.open();
        // counts is read by the same position as categories, so it must have at least as many
        // entries, or onBindViewHolder throws ArrayIndexOutOfBoundsException.
        counts = db.getCount(categories);
        db.close();
    }

    public void setOnClickListner(onClick onClickListner) {
        this.onClickListner = onClickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.tvCatName.setText(categories[position]);
        holder.binding.tvCount.setText(counts[position]);
        // A new listener is set on every bind and replaces the one left on a recycled view, so a
        // tap reports the position now shown.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read when the tap happens, so a listener set after binding still
                // gets clicks; with none set, taps do nothing.
                if (onClickListner != null)
                    onClickListner.onClick(position, categories[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only categories sets the row count; counts is never checked here.
        return categories.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterCategoryBinding binding;

        ViewHolder(AdapterCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
