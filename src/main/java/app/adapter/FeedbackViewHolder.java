/*
 * Row holder for the feedback list; binding stays null until it is assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxBindingBase;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public CheckBoxBindingBase binding;

    public FeedbackViewHolder(View view) {
        super(view);
    }
}
