/*
 * Holds a DualImageBindingBase so that bind code can reach a row's views through one RecyclerView
 * holder.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualImageBindingBase;

public final class ActionHolder extends RecyclerView.ViewHolder {
   public final DualImageBindingBase binding;

   public ActionHolder(DualImageBindingBase binding) {
      super(binding.I);
      this.binding = binding;
   }
}
