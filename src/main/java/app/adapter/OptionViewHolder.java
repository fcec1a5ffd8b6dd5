/*
 * Caches a row's title and radio button, stored as the row's tag by CheckItemAdapter.
 */
package app.adapter;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class OptionViewHolder {
   public AppCompatRadioButton radioButton;
   public AppCompatTextView titleView;
}
