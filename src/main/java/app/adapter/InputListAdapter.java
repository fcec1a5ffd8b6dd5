/*
 * Supplies input suggestions to a list in one of two layouts chosen by mode. Mode 0 shows
 * completion entries with a title, an optional URL line, an icon chosen by type and a delete
 * button. Any other mode shows history entries with a title and a delete button. Rows are
 * recycled: getView inflates only when it gets no view, stores a holder as the view's tag, and
 * then refills that holder for each position. Delete taps go to DispatchClickListener or
 * ItemClickListener, which receive this adapter along with the entry or the position.
 */
package app.adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.InputComplete;
import daldelin.videosaver.storysaver.model.InputHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.DispatchClickListener;
import app.ui.menu.ItemClickListener;

import java.util.ArrayList;

public final class InputListAdapter extends BaseAdapter {
    public final AppCompatActivity context;
    /**
     * The element type depends on mode: InputComplete in mode 0 and InputHistory otherwise.
     * getView casts without checking, so a mismatch throws ClassCastException.
     */
    public final ArrayList items;
    public final int mode;
    public final Object extra;

    /**
     * mode is fixed for the adapter's lifetime, so one instance always uses one layout.
     */
    public InputListAdapter(AppCompatActivity activity, ArrayList arrayList, Object obj, int i) {
        this.mode = i;
        this.context = activity;
        this.items = arrayList;
        this.extra = obj;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Both modes report the size of the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        switch (this.mode) {
            case 0:
                return this.items.get(i);
            default:
                return this.items.get(i);
        }
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is just the position, so ids shift whenever entries are inserted or removed.
        switch (this.mode) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        DispatchClickListener deleteListener;
        int iconRes;
        ItemClickListener historyDeleteListener;
        switch (this.mode) {
            case 0:
                // Only a null view is inflated. A recycled view already carries its
                // InputCompleteHolder tag, which is read back below.
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.item_complete_input, viewGroup, false);
                    InputCompleteHolder inputCompleteHolder = new InputCompleteHolder();
                    inputCompleteHolder.titleView = (TextView) view.findViewById(R.id.title);
                    inputCompleteHolder.urlView = (TextView) view.findViewById(R.id.url);
                    inputCompleteHolder.icon = (ImageView) view.findViewById(R.id.icon);
                    inputCompleteHolder.deleteButton = (ImageView) view.findViewById(R.id.delete_btn);
                    view.setTag(inputCompleteHolder);
                }
                InputCompleteHolder inputCompleteHolder2 = (InputCompleteHolder) view.getTag();
                InputComplete inputComplete = (InputComplete) this.items.get(i);
                // An empty title puts the URL on the title line and hides the URL line (8 is
                // View.GONE); otherwise both lines are shown (0 is View.VISIBLE). Both branches
                // set visibility because a recycled row may still be in the other state.
                if (inputComplete.getTitle().isEmpty()) {
                    inputCompleteHolder2.titleView.setText(inputComplete.getUrl());
                    inputCompleteHolder2.urlView.setVisibility(8);
                } else {
                    inputCompleteHolder2.titleView.setText(inputComplete.getTitle());
                    inputCompleteHolder2.urlView.setText(inputComplete.getUrl());
                    inputCompleteHolder2.urlView.setVisibility(0);
                }
                // Type 1 gets the search icon and every other type gets the input icon.
                if (inputComplete.getType() == 1) {
                    imageView = inputCompleteHolder2.icon;
                    iconRes = R.drawable.search_complete;
                } else {
                    imageView = inputCompleteHolder2.icon;
                    iconRes = R.drawable.input_complete;
                }
                imageView.setImageResource(iconRes);
                // A new listener is created on every bind, so the button acts on the entry shown
                // now and not the one the recycled view held before. It receives this adapter, the
                // value 10 and the bound entry.
                deleteListener = new DispatchClickListener(this, 10, inputComplete);
                inputCompleteHolder2.deleteButton.setOnClickListener(deleteListener);
                return view;
            default:
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.item_input_history, viewGroup, false);
                    InputHistoryHolder inputHistoryHolder = new InputHistoryHolder();
                    inputHistoryHolder.titleView = (TextView) view.findViewById(R.id.history_title);
                    inputHistoryHolder.icon = (ImageView) view.findViewById(R.id.item_icon);
                    inputHistoryHolder.deleteButton = (ImageView) view.findViewById(R.id.item_delete_btn);
                    view.setTag(inputHistoryHolder);
                }
                InputHistoryHolder inputHistoryHolder2 = (InputHistoryHolder) view.getTag();
                inputHistoryHolder2.titleView.setText(((InputHistory) this.items.get(i)).getTitle());
                inputHistoryHolder2.icon.setImageResource(R.drawable.input_complete);
                // The history delete listener captures the bind-time position i rather than the
                // entry, with 1 as its last argument.
                historyDeleteListener = new ItemClickListener(this, i, 1);
                inputHistoryHolder2.deleteButton.setOnClickListener(historyDeleteListener);
                return view;
        }
    }
}
