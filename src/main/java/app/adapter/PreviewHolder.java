/*
 * Holds a preview row view; its DualPanelBindingBase field starts null until something assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualPanelBindingBase;

public final class PreviewHolder extends RecyclerView.ViewHolder {
   public DualPanelBindingBase binding;

   public PreviewHolder(View view) {
      super(view);
   }
}
