package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.Y_2;

import app.databinding.SummaryBlockBindingBase;

/**
 * binding is set right after construction and is null until then.
 */
public final class QualityViewHolder extends Y_2 {
    public SummaryBlockBindingBase binding;

    public QualityViewHolder(View view) {
        super(view);
    }
}
