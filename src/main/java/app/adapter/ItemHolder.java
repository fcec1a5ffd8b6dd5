/*
 * Holds a photo row view; its binding field starts null until something assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoBindingBase;

public final class ItemHolder extends RecyclerView.ViewHolder {
   public PhotoBindingBase binding;

   public ItemHolder(View view) {
      super(view);
   }
}
