/*
 * Supplies rows for an AdapterView from a list of CheckItem objects, where each row shows a title
 * and a radio button. When getView is handed a recycled row, it finds that row's cached views
 * through the OptionViewHolder stored as its tag. Otherwise it inflates complex_row and creates
 * the tag. The list is kept as passed, so changes to it appear once the host refreshes the
 * adapter.
 */
package app.adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.CheckItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

public final class CheckItemAdapter extends BaseAdapter {
   public final Context context;
   public final ArrayList items;

   public CheckItemAdapter(Context context, ArrayList items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Ids are just positions, so an item's id changes when items are inserted or removed before
      // it.
      return (long)position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup viewGroup) {
      OptionViewHolder viewHolder;
      View rowView;
      // Only a newly inflated row looks its views up by id; later calls reuse the references held
      // in the tag.
      if (convertView == null) {
         View inflated = LayoutInflater.from(this.context).inflate(R.layout.complex_row, viewGroup, false);
         viewHolder = new OptionViewHolder();
         viewHolder.titleView = (AppCompatTextView)inflated.findViewById(R.id.currency_title);
         viewHolder.radioButton = (AppCompatRadioButton)inflated.findViewById(R.id.radio_button);
         inflated.setTag(viewHolder);
         rowView = inflated;
      } else {
         viewHolder = (OptionViewHolder)convertView.getTag();
         rowView = convertView;
      }

      CheckItem checkItem = (CheckItem)this.items.get(position);
      // Both the title and the checked state are set on every call, so a reused row never keeps
      // the previous item's values.
      viewHolder.titleView.setText((CharSequence)checkItem.getTitle());
      viewHolder.radioButton.setChecked(checkItem.isChecked());
      return rowView;
   }
}
