/*
 * Pairs a data-bound three-icon row with its MediaAdapter; binding.I is passed to the ViewHolder
 * as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TripleIconBindingBase;

public final class TabBindingHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final TripleIconBindingBase binding;

    public TabBindingHolder(MediaAdapter mediaAdapter, TripleIconBindingBase binding) {
        super(binding.I);
        this.adapter = mediaAdapter;
        this.binding = binding;
    }
}
