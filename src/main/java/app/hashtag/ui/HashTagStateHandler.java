/*
 * Updates the hashtag list screen once a load finishes, switching the empty-state view and the
 * progress bar and attaching an adapter. The single invoke method picks its branch from the kind
 * fixed at construction, so one instance serves only one outcome. Every view access re-reads
 * activity.binding and skips the step when the binding or the view is null, so a callback that
 * arrives after the views are gone changes nothing.
 */
package app.hashtag.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import daldelin.videosaver.storysaver.hashtag.ActivityHashTag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBaseBinding;

import app.news.BookmarkAdapter;

import java.util.List;

/**
 * Callback for the hashtag list screen: kind 0 receives the loaded list, any other kind a String.
 * Always returns Unit.INSTANCE.
 */
public final class HashTagStateHandler implements Function1 {
    public final int kind;
    public final ActivityHashTag activity;
    
    public HashTagStateHandler(ActivityHashTag activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object objUnknown) {
        Unit unit = Unit.INSTANCE;
        ActivityHashTag activity = this.activity;
        switch (this.kind) {
            case 0:
                // An empty list ends like the failure branch below: the empty-state view is shown,
                // the spinner is hidden and no adapter is set.
                List hashtagsList = (List) objUnknown;
                
                if (hashtagsList.isEmpty()) {
                    ListBaseBinding binding = activity.binding;
                    View constraintLayout = binding != null ? binding.imageTwo : null;
                    if (constraintLayout != null) constraintLayout.setVisibility(View.VISIBLE);
                    
                    binding = activity.binding;
                    View view = binding != null ? binding.progressBar : null;
                    if (view != null) view.setVisibility(View.GONE);
                } else {
                    ListBaseBinding binding = activity.binding;
                    View constraintLayout = binding != null ? binding.imageTwo : null;
                    if (constraintLayout != null) constraintLayout.setVisibility(View.GONE);
                    
                    binding = activity.binding;
                    View view = binding != null ? binding.progressBar : null;
                    if (view != null) view.setVisibility(View.GONE);
                    
                    // The adapter wraps the received list as it is and replaces any adapter the
                    // RecyclerView already had; the activity is passed as its second argument.
                    BookmarkAdapter adapter = new BookmarkAdapter(hashtagsList, activity);
                    binding = activity.binding;
                    RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
                    if (recyclerView != null) recyclerView.setAdapter(adapter);
                }
                break;
            
            default:
                String str = (String) objUnknown;
                
                // Failure path: shows imageTwo and hides the progress bar, the same end state as
                // an empty list.
                ListBaseBinding binding = activity.binding;
                View constraintLayout = binding != null ? binding.imageTwo : null;
                if (constraintLayout != null) constraintLayout.setVisibility(View.VISIBLE);
                
                binding = activity.binding;
                View view = binding != null ? binding.progressBar : null;
                if (view != null) view.setVisibility(View.GONE);
        }
        return unit;
    }
}
