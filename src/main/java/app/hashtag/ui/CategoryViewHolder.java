/*
 * Holds one caption binding for a RecyclerView row and passes its root view up as the row's item
 * view.
 */
package app.hashtag.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionBindingBase;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CaptionBindingBase binding;
    
    public CategoryViewHolder(CaptionBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
