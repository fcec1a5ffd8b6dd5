/*
 * Shows a list of video quality choices, labelling each row from the item's quality value and
 * handing the item and holder to a DeferredTask on a background thread. The row whose position
 * equals selectedPosition gets one background drawable and every other row gets another. Each
 * row's summary layout gets a DispatchClickListener built with this adapter and the holder. Rows
 * are inflated from a data-binding layout, and the binding is stored on the QualityViewHolder so
 * onBindViewHolder can reach its views.
 */
package app.adapter;

import daldelin.videosaver.storysaver.model.VideoDownloadData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserActionListener;
import app.click.DispatchClickListener;
import app.databinding.SummaryBlockBindingBase;

import jobs.DeferredTask;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QualityAdapter extends RecyclerView.Adapter {
    public final List items;
    public final BrowserActionListener listener;
    /**
     * Index of the highlighted row, starting at 0 so the first row is drawn selected. It is a
     * plain public field, so after changing it the affected rows must be rebound before their
     * backgrounds change.
     */
    public int selectedPosition = 0;

    public QualityAdapter(List items, BrowserActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QualityViewHolder holder = (QualityViewHolder) viewHolder;
        VideoDownloadData.VideoItem qualityItem = (VideoDownloadData.VideoItem) this.items.get(position);
        // The label is set only when the quality's string form is neither "" nor "0". Otherwise the
        // label is cleared.
        if (!String.valueOf(qualityItem.quality).equals("") && !String.valueOf(qualityItem.quality).equals("0")) {
            // For example, a quality of 720 gives the label "720P".
            holder.binding.titleView.setText(qualityItem.quality + "P");
        } else {
            holder.binding.titleView.setText("");
        }
        // A new single-thread executor is made for each bind; shutdown still lets the already
        // queued task run, then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DeferredTask(qualityItem, 29, holder));
        executor.shutdown();
        int selected = this.selectedPosition;
        View itemView = holder.itemView;
        // Compares against the position passed to this bind, so a row's background reflects
        // selectedPosition as it was when the row was last bound.
        if (selected == position) {
            holder.binding.summaryLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), 2131231264));
        } else {
            holder.binding.summaryLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), 2131231265));
        }
        holder.binding.summaryLayout.setOnClickListener(new DispatchClickListener(this, 5, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutVersion = SummaryBlockBindingBase.INITIAL_VALUE;
        SummaryBlockBindingBase binding = (SummaryBlockBindingBase) androidx.databinding.m.d(from, 2131558453, parent, false, null);
        QualityViewHolder holder = new QualityViewHolder(binding.I);
        holder.binding = binding;
        return holder;
    }
}
