/*
 * Feeds a RecyclerView in one of two modes chosen by variant: folder cards built from
 * CreationModel entries, or thumbnails of media file paths. onCreateViewHolder and
 * onBindViewHolder switch on the same variant, so the holder each creates, FolderHolder or
 * TabBindingHolder, is the type its bind branch casts to. Both modes load images with Glide,
 * center-cropped into the row's image view. Clicks are not handled here. Folder rows attach
 * FolderClickListener, which calls this adapter's listener, and path rows attach
 * ActionClickListener with modes 0 to 2 through the holder's adapter reference.
 */
package app.adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.CreationModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.databinding.ItemBindingBase;
import app.databinding.TripleIconBindingBase;

import listener.MyPhotosListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaAdapter extends RecyclerView.Adapter {
   // 0: creation folders, 1: media file paths
   public final int variant;
   public final ArrayList items;
   public final MyPhotosListener listener;

   /**
    * Variant 0 requires both the list and the listener to be non-null and throws otherwise.
    * Variant 1 checks only the list, so a null listener is accepted there. The list is kept as
    * passed, not copied.
    */
   public MediaAdapter(ArrayList items, MyPhotosListener listener, int i) {
      super();
      this.variant = i;
      switch(i) {
      default:
         Intrinsics.checkNotNullParameter(items, "creationModelList");
         Intrinsics.checkNotNullParameter(listener, "myPhotosListener");
         this.items = items;
         this.listener = listener;
         break;
      case 1:
         Intrinsics.checkNotNullParameter(items, "stringArrayList1");
         this.items = items;
         this.listener = listener;
      }

   }

   @Override
   public int getItemCount() {
      switch(this.variant) {
      case 0:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.variant) {
      case 0: {
         FolderHolder folderHolder = (FolderHolder)holder;
         // The element must be a non-null CreationModel; a null element fails the check, and any
         // other type fails the cast.
         Object item = this.items.get(position);
         Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         CreationModel creationModel = (CreationModel)item;
         View view = folderHolder.itemView;
         ((RequestBuilder)Glide.with(view.getContext()).load(creationModel.getFolderImage()).centerCrop()).into(folderHolder.binding.image);
         folderHolder.binding.title.setText(creationModel.getFolderName());
         // For example, a folder with 12 items gets the subtitle "(12 Items)".
         String str = "(" + creationModel.getTotalItem() + " Items)";
         folderHolder.binding.subtitle.setText((CharSequence)str);
         // New listeners are made on every bind and capture the holder rather than the position,
         // so a tap reports the row's position at tap time. Mode 0 covers the whole row and mode 1
         // covers the icon.
         view.setOnClickListener(new FolderClickListener(this, folderHolder, 0));
         folderHolder.binding.icon.setOnClickListener(new FolderClickListener(this, folderHolder, 1));
         return;
      }
      default: {
         TabBindingHolder tabHolder = (TabBindingHolder)holder;
         Object item = this.items.get(position);
         Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         String str = (String)item;
         // videos show the extra icon
         if (StringsKt.contains(str, ".mp4", false)) {
            // The match ignores no case and looks anywhere in the path, so "clip.MP4" hides riv2
            // while "a.mp4.jpg" shows it; 0 is VISIBLE and 8 is GONE.
            tabHolder.binding.riv2.setVisibility(0);
         } else {
            tabHolder.binding.riv2.setVisibility(8);
         }

         View itemView = tabHolder.itemView;
         ((RequestBuilder)Glide.with(itemView.getContext()).load(str).centerCrop()).into(tabHolder.binding.rivPhoto);
         // The row, riv1 and riv3 get ActionClickListener modes 0, 1 and 2, all built with the
         // holder's own adapter reference.
         itemView.setOnClickListener(new ActionClickListener(tabHolder.adapter, tabHolder, 0));
         tabHolder.binding.riv1.setOnClickListener(new ActionClickListener(tabHolder.adapter, tabHolder, 1));
         tabHolder.binding.riv3.setOnClickListener(new ActionClickListener(tabHolder.adapter, tabHolder, 2));
         return;
      }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.variant) {
      case 0: {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         ItemBindingBase itemBinding = (ItemBindingBase)androidx.databinding.m.d(inflater, R.layout.item_creation, parent, false, null);
         Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
         return new FolderHolder(itemBinding);
      }
      default: {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Path rows use item_my_photos, and the holder keeps this adapter so that bind can hand
         // it to the click listeners.
         TripleIconBindingBase iconBinding = (TripleIconBindingBase)androidx.databinding.m.d(inflater, R.layout.item_my_photos, parent, false, null);
         Intrinsics.checkNotNullExpressionValue(iconBinding, "inflate(...)");
         return new TabBindingHolder(this, iconBinding);
      }
      }
   }
}
