/*
 * Shows browser tabs as rows with a thumbnail, a title and a close button, highlighting the row
 * whose position equals selectedIndex. tabs, listener and selectedIndex are public fields set from
 * outside and read on each bind. TabClickListener changes selectedIndex and forwards row and close
 * taps through the TabsSheetFragment held in listener.
 */
package app.adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Tab;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import app.browser.TabsSheetFragment;

public final class TabAdapter extends RecyclerView.Adapter {
    /**
     * When this is null, TabClickListener ignores both row and close taps.
     */
    public TabsSheetFragment listener;
    public ArrayList tabs;
    /**
     * Position of the highlighted row, compared against each holder's binding-adapter position.
     */
    public int selectedIndex;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tab, viewGroup, false);
        TabItemHolder tabItemHolder = new TabItemHolder(viewInflate);
        tabItemHolder.thumbnail = (RoundedImageView) viewInflate.findViewById(R.id.tab_icon);
        tabItemHolder.closeButton = (AppCompatImageView) viewInflate.findViewById(R.id.item_close_btn);
        tabItemHolder.titleView = (AppCompatTextView) viewInflate.findViewById(R.id.tab_title);
        tabItemHolder.container = (LinearLayout) viewInflate.findViewById(R.id.tab_root);
        return tabItemHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TabItemHolder tabItemHolder = (TabItemHolder) holder;
        // Both colours are set explicitly because a recycled holder keeps the previous row's
        // background. Changing selectedIndex moves the highlight only after a rebind such as
        // notifyDataSetChanged.
        if (this.selectedIndex == tabItemHolder.getBindingAdapterPosition()) {
            tabItemHolder.container.setBackgroundColor(ContextCompat.getColor(tabItemHolder.itemView.getContext(), R.color.selected_tab_action_bg));
        } else {
            tabItemHolder.container.setBackgroundColor(ContextCompat.getColor(tabItemHolder.itemView.getContext(), R.color.tab_action_bg));
        }
        ArrayList arrayList = this.tabs;
        String title = ((Tab) arrayList.get(i)).getTitle();
        AppCompatTextView textView = tabItemHolder.titleView;
        textView.setText(title);
        // Only a non-null thumbnail is set; otherwise the view's image is cleared.
        if (((Tab) arrayList.get(i)).getThumbnail() != null) {
            Bitmap thumbnail = ((Tab) arrayList.get(i)).getThumbnail();
            RoundedImageView roundedImageView = tabItemHolder.thumbnail;
            roundedImageView.setImageBitmap(thumbnail);
        } else {
            tabItemHolder.thumbnail.setImageDrawable(null);
        }
        // Mode 0 selects the tab and mode 1 closes it. Each listener keeps the holder and reads
        // its position when tapped.
        tabItemHolder.itemView.setOnClickListener(new TabClickListener(this, tabItemHolder, 0));
        tabItemHolder.closeButton.setOnClickListener(new TabClickListener(this, tabItemHolder, 1));
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }
}
