package dpcreator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBindingBase;

/**
 * Row holder of the DP creator's template list; the binding is set after construction.
 */
public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public MediaItemBindingBase binding;

    public MediaItemHolder(View view) {
        super(view);
    }
}
