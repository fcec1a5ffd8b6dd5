package app.adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.DpCreatorImage;
import daldelin.videosaver.storysaver.model.FeedbackListModel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import app.appopen.FormatUtils;
import app.click.ListItemActionListener;
import app.databinding.CheckBoxBindingBase;
import app.databinding.HeaderBindingBase;
import app.databinding.MediaItemBindingBase;
import app.ui.menu.ItemClickListener;

import dpcreator.BitmapProvider;
import dpcreator.MediaItemHolder;
import dpcreator.MediaLoadListener;

import helpers.ImageFilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives a RecyclerView in one of three modes fixed by which constructor runs: a feedback
 * checklist, a list of DP creator image previews, or a row of filter previews of one shared
 * bitmap. The untyped fields change meaning per mode. items is a List in modes 0 and 1 but the
 * Activity in mode 2, and selected holds the checked texts in mode 0 but the names array in mode
 * 2, so every method casts according to variant. onCreateViewHolder builds the holder class that
 * the matching onBindViewHolder branch casts to. Mode 2 rebuilds each preview on every bind from
 * FormatUtils.thumbnail and highlights the row whose position equals FormatUtils.retryCount.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
   // 0: feedback check list, 1: DP creator images, 2: filter previews
   public final int variant;
   /**
    * In mode 0 this is an ArrayList of the texts of checked feedback items. In mode 2 it is the
    * array of row names, whose length is the item count. Mode 1 never sets it, so it stays null.
    */
   public Object selected;
   /**
    * In modes 0 and 1 this is the item list; in mode 2 it is the Activity passed to each filter
    * call and used for colour lookups.
    */
   public final Object items;
   /**
    * Variant 1 reads an image Uri here that may stay null. Variant 2 keeps the ImageFilters whose
    * methods render each preview.
    */
   public Object payload;

   /**
    * Mode 0 starts with nothing checked and keeps the caller's list itself, so rows follow later
    * edits to it after a notify.
    */
   public MultiViewAdapter(ArrayList items) {
      super();
      this.variant = 0;
      Intrinsics.checkNotNullParameter(items, "feedCatList");
      this.items = items;
      this.selected = new ArrayList<>();
   }

   /**
    * Mode 1 starts with its own empty list and a null payload, so bind skips the badge request
    * until payload holds a Uri.
    */
   public MultiViewAdapter() {
      super();
      this.variant = 1;
      this.items = new ArrayList();
   }

   /**
    * Mode 2 shows one row per name; the activity is stored in items, and payload gets the
    * ImageFilters instance that every bind uses.
    */
   public MultiViewAdapter(Activity activity, String[] names) {
      super();
      this.variant = 2;
      this.items = activity;
      this.selected = names;
      this.payload = new ImageFilters(10);
   }

   // Scales the bitmap so that its longer side is 500 px, keeping the aspect ratio
   public static Bitmap downscale(Bitmap bitmap) {
      // The ratio is width over height. For example, 1000x500 gives 2.0 and so 500x250, 300x600
      // gives 0.5 and so 250x500, and 700x300 gives 2.333 and so 500x214, because the cast
      // truncates. A square takes the else branch and becomes 500x500. Smaller bitmaps are
      // enlarged the same way, so 100x50 becomes 500x250.
      float scale = (float)bitmap.getWidth() / (float)bitmap.getHeight();
      int newWidth;
      int newHeight;
      if (scale > 1.0f) {
         newWidth = 500;
         newHeight = (int)(500 / scale);
      } else {
         newWidth = (int)(500 * scale);
         newHeight = 500;
      }

      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
      Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
      return scaled;
   }

   @Override
   public int getItemCount() {
      // Modes 0 and 1 count list entries; mode 2 counts names, so the number of preview rows is
      // set by the names array alone.
      switch(this.variant) {
      case 0:
         return ((List)this.items).size();
      case 1:
         return ((List)this.items).size();
      default:
         return ((Object[])this.selected).length;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.variant) {
      case 0: {
         FeedbackViewHolder h = (FeedbackViewHolder)holder;
         CheckBoxBindingBase binding = (CheckBoxBindingBase)h.binding;
         binding.labelView.setText(((FeedbackListModel)((List)this.items).get(position)).text);
         // A row is checked when its text is in selected, so two items with equal text are always
         // checked or unchecked together.
         boolean isChecked = ((Collection)this.selected).contains(((FeedbackListModel)((List)this.items).get(position)).text);
         AppCompatCheckBox checkBox = binding.checkBox;
         checkBox.setChecked(isChecked);
         // Listeners are rebuilt on every bind with the current position: mode 0 goes on the check
         // box and mode 1 on the whole row.
         FeedbackClickListener checkBoxListener = new FeedbackClickListener(this, h, position, 0);
         checkBox.setOnClickListener(checkBoxListener);
         FeedbackClickListener itemListener = new FeedbackClickListener(this, h, position, 1);
         h.itemView.setOnClickListener(itemListener);
         return;
      }
      case 1: {
         MediaItemHolder h = (MediaItemHolder)holder;
         MediaItemBindingBase mediaBinding = (MediaItemBindingBase)h.binding;
         // The mask is cleared before the rounded frame is set again, so every bind applies the
         // frame from a cleared state.
         mediaBinding.frame.setMask((Drawable)null);
         mediaBinding.frame.setMask(R.drawable.frame_rounded);
         // The badge loads only while payload holds a Uri; with a null payload no badge request is
         // made.
         Uri imageUri = (Uri)this.payload;
         if (imageUri != null) {
            imageUri = (Uri)this.payload;
            RequestBuilder request = Glide.with(h.itemView.getContext()).as(Drawable.class);
            request.load(imageUri).into(mediaBinding.badge);
         }

         // The progress bar is made visible (0 is VISIBLE) before the preview request starts, and
         // that request carries a MediaLoadListener built on this holder.
         mediaBinding.progressBar.setVisibility(0);
         RequestManager manager = Glide.with(h.itemView.getContext());
         RequestOptions options = new RequestOptions();
         // Fresh default RequestOptions are applied under the manager's monitor before the preview
         // load is built from that manager.
         synchronized (manager) {
            manager.applyDefaultRequestOptions(options);
         }
         RequestBuilder previewRequest = manager.load(((DpCreatorImage)((List)this.items).get(position)).getPreview()).listener(new MediaLoadListener(h, 1));
         previewRequest.into(mediaBinding.icon);
         // Taps on the icon go to ItemClickListener mode 2 with the position captured at bind
         // time.
         ItemClickListener iconClick = new ItemClickListener(this, position, 2);
         mediaBinding.icon.setOnClickListener(iconClick);
         break;
      }
      default: {
         BitmapProvider filterHolder = (BitmapProvider)holder;
         HeaderBindingBase headerBinding = (HeaderBindingBase)filterHolder.binding;
         // The row label is names[position], so positions run from 0 to names.length - 1.
         headerBinding.nameText.setText((CharSequence)((Object[])this.selected)[position]);
         Activity activity = (Activity)this.items;
         RoundedImageView avatar = headerBinding.avatar;
         ImageFilters filters = (ImageFilters)this.payload;
         // Position 0 shows FormatUtils.thumbnail itself, unscaled and unfiltered. Positions 1 to
         // 11 each run the matching applyFilterN on a fresh 500 px copy, and any higher position
         // sets no bitmap. Because the thumbnail is read again on every bind, replacing it and
         // notifying redraws every preview.
         switch(position) {
         case 0:
            avatar.setImageBitmap(FormatUtils.thumbnail);
            break;
         case 1:
            Bitmap original = FormatUtils.thumbnail;
            // A null thumbnail makes this check throw with the name "original"; position 0 skips
            // such a check and passes the value straight to the view.
            Intrinsics.checkNotNullExpressionValue(original, "original");
            avatar.setImageBitmap(filters.applyFilter1(activity, downscale(original)));
            break;
         case 2:
            Bitmap selectedImage = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "original");
            avatar.setImageBitmap(filters.applyFilter2(activity, downscale(selectedImage)));
            break;
         case 3:
            Bitmap sourceImage = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(sourceImage, "original");
            avatar.setImageBitmap(filters.applyFilter3(activity, downscale(sourceImage)));
            break;
         case 4:
            Bitmap selectedBitmap = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(selectedBitmap, "original");
            avatar.setImageBitmap(filters.applyFilter4(activity, downscale(selectedBitmap)));
            break;
         case 5:
            Bitmap sourceBitmap = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(sourceBitmap, "original");
            avatar.setImageBitmap(filters.applyFilter5(activity, downscale(sourceBitmap)));
            break;
         case 6:
            Bitmap bmp = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(bmp, "original");
            avatar.setImageBitmap(filters.applyFilter6(activity, downscale(bmp)));
            break;
         case 7:
            Bitmap imgBitmap = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(imgBitmap, "original");
            avatar.setImageBitmap(filters.applyFilter7(activity, downscale(imgBitmap)));
            break;
         case 8:
            Bitmap inputBitmap = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(inputBitmap, "original");
            avatar.setImageBitmap(filters.applyFilter8(activity, downscale(inputBitmap)));
            break;
         case 9:
            Bitmap source = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(source, "original");
            avatar.setImageBitmap(filters.applyFilter9(activity, downscale(source)));
            break;
         case 10:
            Bitmap filterInput = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(filterInput, "original");
            avatar.setImageBitmap(filters.applyFilter10(activity, downscale(filterInput)));
            break;
         case 11:
            Bitmap filterSource = FormatUtils.thumbnail;
            Intrinsics.checkNotNullExpressionValue(filterSource, "original");
            avatar.setImageBitmap(filters.applyFilter11(activity, downscale(filterSource)));
         }

         // Row taps use ListItemActionListener mode 4 with this holder, this adapter and the
         // bind-time position.
         ListItemActionListener listener = new ListItemActionListener(filterHolder, this, position, 4);
         filterHolder.itemView.setOnClickListener(listener);
         // highlight the currently chosen entry
         if (FormatUtils.retryCount == position) {
            // 0 shows the icon and 4 hides it while keeping its space, so the row's layout does
            // not shift when the chosen entry moves.
            headerBinding.icon.setVisibility(0);
            headerBinding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
         } else {
            headerBinding.icon.setVisibility(4);
            headerBinding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.darkerGray));
         }
      }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored, so the holder class depends only on variant; it must match the cast
      // in onBindViewHolder or binding fails with a ClassCastException.
      switch(this.variant) {
      case 0: {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         CheckBoxBindingBase checkBinding = (CheckBoxBindingBase)DataBindingUtil.inflate(inflater, R.layout.adapter_feedback, parent, false);
         Intrinsics.checkNotNullExpressionValue(checkBinding, "inflate(...)");
         // The holder is built on checkBinding's root and gets its binding set afterwards;
         // onBindViewHolder reads that field.
         FeedbackViewHolder feedbackHolder = new FeedbackViewHolder(checkBinding.getRoot());
         feedbackHolder.binding = checkBinding;
         return feedbackHolder;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(parent, "viewGroup");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         MediaItemBindingBase mediaBinding = (MediaItemBindingBase)DataBindingUtil.inflate(inflater, R.layout.item_dp_creator_llist_editor, parent, false);
         Intrinsics.checkNotNullExpressionValue(mediaBinding, "inflate(...)");
         // Modes 1 and 2 follow the same pattern as mode 0: the holder wraps the binding's root
         // view, and its binding field is set before the holder is returned.
         MediaItemHolder mediaHolder = new MediaItemHolder(mediaBinding.getRoot());
         mediaHolder.binding = mediaBinding;
         return mediaHolder;
      }
      default: {
         Intrinsics.checkNotNullParameter(parent, "viewGroup");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         HeaderBindingBase headerBinding = (HeaderBindingBase)DataBindingUtil.inflate(inflater, R.layout.item_dp_filter, parent, false);
         Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
         BitmapProvider filterHolder = new BitmapProvider(headerBinding.getRoot());
         filterHolder.binding = headerBinding;
         return filterHolder;
      }
      }
   }

   /**
    * Empties the checked set and rebinds all rows only when something was checked, so a call on an
    * empty set causes no redraw. It treats selected as a List, which is what mode 0 sets it to.
    */
   public void clearSelections() {
      if (!((Collection)this.selected).isEmpty()) {
         ((List)this.selected).clear();
         this.notifyDataSetChanged();
      }

   }
}
