/*
 * Gives MediaAdapter's folder rows typed access to their ItemBindingBase views for binding and
 * click wiring.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBindingBase;

public final class FolderHolder extends RecyclerView.ViewHolder {
   public final ItemBindingBase binding;

   public FolderHolder(ItemBindingBase binding) {
      super(binding.I);
      this.binding = binding;
   }
}
