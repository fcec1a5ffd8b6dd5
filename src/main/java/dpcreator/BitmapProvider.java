package dpcreator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBindingBase;

/**
 * Row holder of the DP filter previews; the binding is set after construction.
 */
public final class BitmapProvider extends RecyclerView.ViewHolder {
    public HeaderBindingBase binding;

    public BitmapProvider(View view) {
        super(view);
    }
}
