package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.Y_2;

import app.databinding.CheckBoxBindingBase;

public final class FeedbackViewHolder extends Y_2 {
    /**
     * Set after construction and null until assigned.
     */
    public CheckBoxBindingBase binding;

    public FeedbackViewHolder(View view) {
        super(view);
    }
}
