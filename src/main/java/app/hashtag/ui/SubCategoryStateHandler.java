/*
 * Drives the loading, list and empty states of a hashtag subcategory screen from one callback. A
 * match hides closeButton and the progress bar and hands that category's hashtags to a new
 * BookmarkAdapter on the RecyclerView. No match and the non-zero kind both end with closeButton
 * visible and the spinner hidden. Each view step re-reads activity.binding and is skipped when the
 * binding or the view is null, so a callback that arrives after the views are gone changes
 * nothing.
 */
package app.hashtag.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.hashtag.ActivityHashTagSubCategory;
import daldelin.videosaver.storysaver.model.HashTagCategory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.news.BookmarkAdapter;

import app.databinding.ListBindingBase;

import java.util.List;

/**
 * Callback for a hashtag subcategory screen: kind 0 receives all categories and shows the one
 * whose id matches activity.categoryId; any other kind receives a String and shows the empty view.
 * Always returns Unit.INSTANCE.
 */
public final class SubCategoryStateHandler implements Function1 {
    public final int kind;
    public final ActivityHashTagSubCategory activity;
    
    public SubCategoryStateHandler(ActivityHashTagSubCategory activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object objUnknown) {
        Unit unit = Unit.INSTANCE;
        ActivityHashTagSubCategory activity = this.activity;
        switch (this.kind) {
            case 0:
                List<HashTagCategory> hashTagCategoryList = (List<HashTagCategory>) objUnknown;
                
                KotlinIntrinsics.checkNotNull(hashTagCategoryList, "hashTagCategoryList");
                
                // first category whose id matches the opened one
                HashTagCategory result = null;
                // The linear scan stops at the first hit, so duplicate ids resolve to the earliest
                // entry: ids [a, b, b] with categoryId b picks index 1. An empty list leaves
                // result null.
                for (HashTagCategory item : hashTagCategoryList) {
                    if (KotlinIntrinsics.areEqual(item.getId(), activity.categoryId)) {
                        result = item;
                        break;
                    }
                }
                
                if (result != null) {
                    ListBindingBase binding = activity.binding;
                    View constraintLayout = binding != null ? binding.closeButton : null;
                    if (constraintLayout != null) constraintLayout.setVisibility(View.GONE);
                    
                    binding = activity.binding;
                    View view = binding != null ? binding.progressBar : null;
                    if (view != null) view.setVisibility(View.GONE);
                    
                    // Only the matched category's hashtags reach the adapter, and every other
                    // category in the loaded list is dropped.
                    BookmarkAdapter adapter = new BookmarkAdapter(result.getHashtags(), activity);
                    binding = activity.binding;
                    RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
                    if (recyclerView != null) recyclerView.setAdapter(adapter);
                } else {
                    ListBindingBase binding = activity.binding;
                    View constraintLayout = binding != null ? binding.closeButton : null;
                    if (constraintLayout != null) constraintLayout.setVisibility(View.VISIBLE);
                    
                    binding = activity.binding;
                    View view = binding != null ? binding.progressBar : null;
                    if (view != null) view.setVisibility(View.GONE);
                }
                break;
            
            default:
                String str = (String) objUnknown;
                
                ListBindingBase binding = activity.binding;
                View constraintLayout = binding != null ? binding.closeButton : null;
                if (constraintLayout != null) constraintLayout.setVisibility(View.VISIBLE);
                
                binding = activity.binding;
                View view = binding != null ? binding.progressBar : null;
                if (view != null) view.setVisibility(View.GONE);
        }
        return unit;
    }
}
