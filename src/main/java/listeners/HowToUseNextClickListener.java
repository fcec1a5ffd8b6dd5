package listeners;

import daldelin.videosaver.storysaver.R;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Next button of the old how-to-use guides (kind 0): shows the guide's next page; on the last
 * page it closes the guide.
 */
public class HowToUseNextClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public HowToUseNextClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        int next = pager.getCurrentItem() + 1;
        if (pager.getAdapter() != null && next < pager.getAdapter().getCount()) {
            pager.setCurrentItem(next);
        } else {
            activity.finish();
        }
    }
}
