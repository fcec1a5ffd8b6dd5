/*
 * Binds ActivityLanguage's list of LanguageSelectModel entries into item_language rows and marks
 * the row whose langCode equals languageCode. The selection lives only in languageCode, so
 * whatever changes it must then call refresh to rebind every row and move the mark from the old
 * row to the new one.
 */
package app.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BoundItemHolder;
import app.click.DispatchClickListener;
import app.databinding.ComplexRowBindingBase;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityLanguage;
import daldelin.videosaver.storysaver.model.LanguageSelectModel;

import java.util.ArrayList;

/**
 * Language list of ActivityLanguage. The row whose code equals languageCode shows its check mark;
 * a tap goes to DispatchClickListener 7, which selects that row and tells the activity.
 */
public final class LanguageAdapterHolder extends RecyclerView.Adapter<BoundItemHolder> {
    public ActivityLanguage activity;
    public ActivityLanguage listener;
    /**
     * May be null; getItemCount then reports zero rows, so nothing is bound.
     */
    public ArrayList languages;
    public String languageCode;

    /** Redraws every row after the selection changed. */
    public final void refresh() {
        // A full rebind is needed because both the previously and the newly selected rows must
        // redraw, and neither position is kept.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.languages == null ? 0 : this.languages.size();
    }

    @Override
    public final BoundItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComplexRowBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false);
        return new BoundItemHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(BoundItemHolder holder, int position) {
        LanguageSelectModel model = (LanguageSelectModel) this.languages.get(position);
        ComplexRowBindingBase binding = holder.binding;
        binding.titleView.setText(model.languageName);
        binding.subtitleView.setText(model.englishName);
        binding.iconEnd.setImageResource(model.flag);
        // A null languageCode matches no row, so no row shows the mark.
        boolean selected = model.langCode.equals(this.languageCode);
        binding.rootLayout.setSelected(selected);
        // INVISIBLE rather than GONE keeps the start icon's space, so unselected rows stay aligned
        // with the selected one.
        binding.iconStart.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on each bind because holders are recycled across positions; it
        // carries this row's model.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, 7, model));
    }
}
