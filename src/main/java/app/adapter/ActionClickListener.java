/*
 * Forwards a click on a row to the owning MediaAdapter's listener with the holder's current
 * binding-adapter position: mode 0 calls onItemClick, mode 1 onShare, and any other mode
 * onItemDelete. Every branch first increments the shared counter FormatUtils.pendingCount.
 */
package app.adapter;

import android.view.View;

import app.appopen.FormatUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final int mode;
    public final TabBindingHolder holder;

    public ActionClickListener(MediaAdapter mediaAdapter, TabBindingHolder tabBindingHolder, int i) {
        this.mode = i;
        this.adapter = mediaAdapter;
        this.holder = tabBindingHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FormatUtils.pendingCount++;
                // The position is read when the click happens, not when the row was bound, so it
                // reflects any moves since binding.
                this.adapter.listener.onItemClick(this.holder.getBindingAdapterPosition());
                break;
            case 1:
                FormatUtils.pendingCount++;
                this.adapter.listener.onShare(this.holder.getBindingAdapterPosition());
                break;
            default:
                FormatUtils.pendingCount++;
                this.adapter.listener.onItemDelete(this.holder.getBindingAdapterPosition());
                break;
        }
    }
}
