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

/**
 * Only variants 0 and 1 are consistent. Any other value is stored like 0 in the constructor but
 * binds and inflates like 1.
 */
public final class MediaAdapter extends RecyclerView.Adapter {
   // 0: creation folders, 1: media file paths
   public final int variant;
   public final ArrayList items;
   public final MyPhotosListener listener;

   /**
    * Only variant 0 passes `listener` through a8.h_2.e, and the variant 1 binding code never reads
    * it.
    */
   public MediaAdapter(ArrayList items, MyPhotosListener listener, int i) {
      super();
      this.variant = i;
      switch(i) {
      default:
         a8.h_2.e(items, "creationModelList");
         a8.h_2.e(listener, "myPhotosListener");
         this.items = items;
         this.listener = listener;
         break;
      case 1:
         a8.h_2.e(items, "stringArrayList1");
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
         Object item = this.items.get(position);
         a8.h_2.d(item, "get(...)");
         CreationModel creationModel = (CreationModel)item;
         View view = folderHolder.itemView;
         ((RequestBuilder)Glide.with(view.getContext()).n(creationModel.getFolderImage()).k()).into(folderHolder.binding.image);
         folderHolder.binding.title.setText(creationModel.getFolderName());
         // Example: 12 gives "(12 Items)". A count of 1 still reads "(1 Items)".
         String str = "(" + creationModel.getTotalItem() + " Items)";
         folderHolder.binding.subtitle.setText((CharSequence)str);
         // Both listeners capture the holder rather than the position, so later moves do not need
         // a rebind.
         view.setOnClickListener(new FolderClickListener(this, folderHolder, 0));
         folderHolder.binding.icon.setOnClickListener(new FolderClickListener(this, folderHolder, 1));
         return;
      }
      default: {
         TabBindingHolder tabHolder = (TabBindingHolder)holder;
         Object item = this.items.get(position);
         a8.h_2.d(item, "get(...)");
         String str = (String)item;
         // videos show the extra icon
         if (i8.j_2.M(str, ".mp4", false)) {
            tabHolder.binding.secondIconView.setVisibility(0);
         } else {
            // Visibility is set in both branches because a recycled row may still hold the
            // previous path's state. 8 is GONE, which frees the icon's space.
            tabHolder.binding.secondIconView.setVisibility(8);
         }

         View itemView = tabHolder.itemView;
         ((RequestBuilder)Glide.with(itemView.getContext()).n(str).k()).into(tabHolder.binding.photoView);
         // The row and the first and third icons get ActionClickListener variants 0, 1 and 2; the
         // second icon gets no listener here.
         itemView.setOnClickListener(new ActionClickListener(tabHolder.adapter, tabHolder, 0));
         tabHolder.binding.firstIconView.setOnClickListener(new ActionClickListener(tabHolder.adapter, tabHolder, 1));
         tabHolder.binding.thirdIconView.setOnClickListener(new ActionClickListener(tabHolder.adapter, tabHolder, 2));
         return;
      }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // `viewType` is ignored, and any variant other than 0 inflates the icons layout.
      switch(this.variant) {
      case 0: {
         a8.h_2.e(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         ItemBindingBase itemBinding = (ItemBindingBase)androidx.databinding.m.d(inflater, R.layout.item, parent, false, null);
         a8.h_2.d(itemBinding, "inflate(...)");
         return new FolderHolder(itemBinding);
      }
      default: {
         a8.h_2.e(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         TripleIconBindingBase iconBinding = (TripleIconBindingBase)androidx.databinding.m.d(inflater, R.layout.icons, parent, false, null);
         a8.h_2.d(iconBinding, "inflate(...)");
         return new TabBindingHolder(this, iconBinding);
      }
      }
   }
}
