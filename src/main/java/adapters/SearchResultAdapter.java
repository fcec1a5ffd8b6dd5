/*
 * Lists the accounts a profile-picture search returned. The list is untyped, so onBindViewHolder
 * casts each element to InstaUserModel, loads its picture with Glide and shows "@" plus the user
 * name above the full name. clickListener is a public field set after construction, and taps made
 * while it is null do nothing.
 */
package adapters;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.dp_download.models.InstaUserModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The accounts found by the profile-picture search: picture, user name and full name per row. A
 * tap hands the account to clickListener.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.UserHolder> {
    /** Told which account was tapped. */
    public interface ClickListener {
        void onUserClick(InstaUserModel user);
    }

    /**
     * Raw list: every element must be an InstaUserModel, or binding that row throws
     * ClassCastException.
     */
    public final ArrayList items;
    public ClickListener clickListener;

    public SearchResultAdapter(ArrayList items) {
        this.items = items;
    }

    public static final class UserHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView userName, fullName;

        public UserHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.search_user_image);
            userName = view.findViewById(R.id.search_user_name);
            fullName = view.findViewById(R.id.search_full_name);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, since the adapter keeps no context of its own.
        return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        final InstaUserModel user = (InstaUserModel) items.get(position);
        // Glide.with(itemView) ties the load to the row view's lifecycle, not to a screen.
        Glide.with(holder.itemView).load(user.getProfile_pic_url()).into(holder.picture);
        holder.userName.setText("@" + user.getUsername());
        holder.fullName.setText(user.getFull_name());
        // clickListener is read at tap time, not at bind time, so a listener set later also works
        // for rows already bound.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onUserClick(user);
            }
        });
    }
}
