/*
 * Routes taps on a folder row to its MediaAdapter's MyPhotosListener. Variant 0 calls onItemClick
 * and any other value calls onItemDelete, and both first increment the shared
 * FormatUtils.pendingCount.
 */
package app.adapter;

import android.view.View;

import app.appopen.FormatUtils;

public final class FolderClickListener implements View.OnClickListener {
   // 0: whole row clicked, otherwise the row's icon
   public final int variant;
   public final MediaAdapter adapter;
   public final FolderHolder holder;

   public FolderClickListener(MediaAdapter adapter, FolderHolder holder, int i) {
      this.variant = i;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      switch(this.variant) {
      case 0:
         ++FormatUtils.pendingCount;
         // The position is read when the tap happens, not when the row was bound, and it is
         // NO_POSITION (-1) if the holder is no longer bound.
         adapter.listener.onItemClick(holder.getBindingAdapterPosition());
         break;
      default:
         ++FormatUtils.pendingCount;
         adapter.listener.onItemDelete(holder.getBindingAdapterPosition());
      }
   }
}
