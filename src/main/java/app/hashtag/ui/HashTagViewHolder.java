/*
 * Row holder whose binding starts null; the code that creates it must assign the field before use.
 */
package app.hashtag.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBlockBindingBase;

public final class HashTagViewHolder extends RecyclerView.ViewHolder {
    public IconTextBlockBindingBase binding;
    
    public HashTagViewHolder(View itemView) {
        super(itemView);
    }
}
