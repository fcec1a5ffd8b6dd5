/*
 * Adapter that serves pages straight from a list the caller owns. It keeps that same list, not a
 * copy, so changing the list without notifying the adapter leaves the pager out of step.
 */
package status;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the given fragments, in list order.
 */
public final class FragmentsPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentsPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        // With this behavior only the page on screen is resumed, and the other fragments stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
