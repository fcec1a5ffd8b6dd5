/*
 * Keeps a ComplexRowBindingBase and a LanguageAdapterHolder listener together in one RecyclerView
 * holder, so bind and click code can reach both the row's views and its callback.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.menu.LanguageAdapterHolder;
import app.databinding.ComplexRowBindingBase;

public final class BoundItemHolder extends RecyclerView.ViewHolder {
   public final ComplexRowBindingBase binding;
   public final LanguageAdapterHolder listener;

   public BoundItemHolder(LanguageAdapterHolder listener, ComplexRowBindingBase binding) {
      super(binding.I);
      this.listener = listener;
      this.binding = binding;
   }
}
