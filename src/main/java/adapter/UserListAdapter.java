/*
 * Shows each tray entry as one row with the user's profile picture and full name, inflated from
 * item_story_user with the stored context. onBindViewHolder reads the entry's user for both fields
 * and sets a click handler that passes the stored context and that same entry to the listener. The
 * adapter keeps the list reference it was given, so changes the caller makes to that list show
 * only after the adapter is notified.
 */
package adapter;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.Downloader_Tray_Model;

import android.content.Context;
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
 * The users of the story tray in one row (picture and name); a tap hands that tray entry to the
 * listener.
 */
public final class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserHolder> {
    /** Told which tray entry was tapped, with the adapter's context (the story screen). */
    public interface UserClickListener {
        void onUserClick(Context context, Downloader_Tray_Model tray);
    }

    /**
     * Used to inflate rows and for every Glide load, and handed back unchanged with each tap.
     */
    public final Context context;
    public final ArrayList<Downloader_Tray_Model> users;
    public final UserClickListener listener;

    public UserListAdapter(Context context, ArrayList<Downloader_Tray_Model> users, UserClickListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    public static final class UserHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView name;

        public UserHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.story_user_image);
            name = view.findViewById(R.id.story_user_name);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(context).inflate(R.layout.item_story_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        final Downloader_Tray_Model tray = users.get(position);
        // Both the picture and the name read tray.getUser() with no null check, so every entry
        // must carry a user.
        Glide.with(context).load(tray.getUser().getProfile_pic_url()).into(holder.picture);
        holder.name.setText(tray.getUser().getFull_name());
        // The lambda captures the entry of this bind, so a recycled holder gets a new handler each
        // time and a tap reports the entry the row shows now. The listener is called directly, so
        // it must be non-null before any row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onUserClick(context, tray));
    }
}
