/*
 * One callback serves three pager screens, switching on kind to cast target to its activity. The
 * guide and onboarding cases test whether the selected page is the last one by comparing the
 * position with the adapter's item count minus one; the image viewer records the position and
 * shows a counter and the file name. Each case skips its view work while the binding or the needed
 * views are still null, so the callback can be registered before binding is set.
 */
package androidx.viewpager2.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerHeaderBinding;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityHowToDownload;
import daldelin.videosaver.storysaver.activity.ActivityImageViewPager;
import daldelin.videosaver.storysaver.activity.ActivityOnboarding;

/**
 * Page-change callback of the tutorial pagers; kind names the screen in target: 1 = how-to guide,
 * 2 = image viewer, 3 = onboarding. On the last page the guide's button reads "done" and onboarding's next arrow
 * goes away (its finish text stays).
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private static boolean isLastPage(ViewPager2 pager, int position) {
        // A missing pager or adapter counts as not last, so the default label and arrow stay.
        RecyclerView.Adapter adapter = pager != null ? pager.getAdapter() : null;
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 1: {
                TabPagerBinding2 binding = ((ActivityHowToDownload) this.target).binding;
                if (binding != null && binding.mTitle != null) {
                    // With 4 pages, position 3 shows how_to_done and positions 0 to 2 show
                    // how_to_next.
                    binding.mTitle.setText(isLastPage(binding.mPager, position) ? R.string.how_to_done : R.string.how_to_next);
                }
                return;
            }
            case 2: {
                // The image viewer: the shown file's name and its index over the count.
                ActivityImageViewPager viewer = (ActivityImageViewPager) this.target;
                // Stored before the null check, so the position is kept even when the views are
                // not ready.
                viewer.currentPosition = position;
                FabPagerBinding binding = viewer.binding;
                if (binding != null && binding.mTitle != null && binding.mSubtitle != null) {
                    // Positions start at 0, so the first of five files reads "1/5".
                    binding.mTitle.setText((position + 1) + "/" + viewer.imagePaths.size());
                    // Only the name part of the stored path is shown; each element of imagePaths
                    // is cast to String.
                    binding.mSubtitle.setText(new java.io.File((String) viewer.imagePaths.get(position)).getName());
                }
                return;
            }
            case 3: {
                TabPagerHeaderBinding binding = ((ActivityOnboarding) this.target).binding;
                if (binding != null && binding.iconImage != null) {
                    // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not
                    // shift on the last page.
                    binding.iconImage.setVisibility(isLastPage(binding.viewPager, position) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            }
            // Any other kind ignores page changes.
            default:
                return;
        }
    }
}
