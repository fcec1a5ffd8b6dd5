package templates;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of ActivityPreview: the saved DP as it would look on Instagram, Facebook and
 * WhatsApp, in that order.
 */
public final class PreviewPagerAdapter extends FragmentStateAdapter {

    public PreviewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        return PreviewTabFragment.newInstance(position);
    }
}
