/*
 * Handles a click on a feedback row by passing the holder's current bound position and the text of
 * the item at the stored position to the adapter's IndexedAction listener. The adapter, holder,
 * position and action are fixed in the constructor and only read in onClick.
 */
package app.adapter;

import daldelin.videosaver.storysaver.model.FeedbackListModel;

import android.view.View;

import app.click.IndexedAction;

import java.util.ArrayList;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: value 0 and every other value both make the same listener
     * call.
     */
    public final int action;
    public final MultiViewAdapter owner;
    public final FeedbackViewHolder holder;
    /**
     * Index into the adapter's items list, taken when the listener is built; if the list later has
     * fewer items than this, get throws IndexOutOfBoundsException.
     */
    public final int position;

    public FeedbackClickListener(MultiViewAdapter adapter, FeedbackViewHolder holder, int position, int action) {
        this.action = action;
        this.owner = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MultiViewAdapter adapter = owner;
                IndexedAction listener = (IndexedAction) adapter.payload;
                if (listener != null) {
                    // A null listener means the click is ignored. The text comes from the position
                    // captured when this listener was made, not from the holder's position.
                    listener.onItemSelected(this.holder.getBindingAdapterPosition(), ((FeedbackListModel) ((ArrayList) adapter.items).get(this.position)).text);
                }
                break;
            default:
                MultiViewAdapter otherAdapter = owner;
                IndexedAction otherListener = (IndexedAction) otherAdapter.payload;
                if (otherListener != null) {
                    otherListener.onItemSelected(this.holder.getBindingAdapterPosition(), ((FeedbackListModel) ((ArrayList) otherAdapter.items).get(this.position)).text);
                }
                break;
        }
    }
}
