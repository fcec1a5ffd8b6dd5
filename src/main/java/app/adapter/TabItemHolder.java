/*
 * Caches the views of one tab row, which TabAdapter looks up once when creating the holder and
 * refills on every bind; the container's background marks the selected tab.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class TabItemHolder extends RecyclerView.ViewHolder {
    public RoundedImageView thumbnail;
    public AppCompatImageView closeButton;
    public AppCompatTextView titleView;
    public LinearLayout container;

    public TabItemHolder(View view) {
        super(view);
    }
}
