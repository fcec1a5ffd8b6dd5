/*
 * Row holder for the quality list; binding stays null until QualityAdapter.onCreateViewHolder
 * assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryBlockBindingBase;

public final class QualityViewHolder extends RecyclerView.ViewHolder {
    public SummaryBlockBindingBase binding;

    public QualityViewHolder(View view) {
        super(view);
    }
}
