/*
 * Supplies the pages of ViewPager2 screens, with one adapter class serving four screens chosen by
 * constructor. The onboarding, how-to and download-progress constructors fill pages with Fragment
 * objects up front (four, five and none), while the FragmentManager constructor leaves pages null
 * for the caller to fill with DpCreatorCategory items. getItemCount and createFragment both read
 * the same pages list, so its size and contents must agree with the mode set at construction.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.ActivityDownloadProgress;
import daldelin.videosaver.storysaver.activity.ActivityHowToDownload;
import daldelin.videosaver.storysaver.activity.ActivityOnboarding;
import daldelin.videosaver.storysaver.model.DpCreatorCategory;

import android.os.Bundle;

import app.browser.LayoutFragment;
import app.browser.StepPageFragment;
import app.category.CategoryFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * mode is fixed per constructor and tells createFragment whether pages holds fragments (0 to 2) or
 * categories (3).
 */
public final class TutorialPagerAdapter extends FragmentStateAdapter {
    public final int mode;
    public List pages;

    /**
     * pages stays null here, so it must be assigned before ViewPager2 first calls getItemCount.
     */
    public TutorialPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 3;
    }

    public TutorialPagerAdapter(ActivityOnboarding activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.mode = 2;
        // Onboarding shows four pages: three layout pages with a StepPageFragment third.
        ArrayList<Fragment> list = new ArrayList<>();
        this.pages = list;
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558530));
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558532));
        list.add(new StepPageFragment());
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558531));
    }

    public TutorialPagerAdapter(ActivityHowToDownload activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.mode = 1;
        // The how-to screen shows five pages: four layout pages with a StepPageFragment third.
        ArrayList<Fragment> list = new ArrayList<>();
        this.pages = list;
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558523));
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558525));
        list.add(new StepPageFragment());
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558524));
        new LayoutFragment();
        list.add(LayoutFragment.newInstance(2131558522));
    }

    public TutorialPagerAdapter(ActivityDownloadProgress activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.mode = 0;
        // The download-progress screen starts with no pages, so its pager shows nothing until
        // fragments are added to the list.
        ArrayList<Fragment> list = new ArrayList<>();
        this.pages = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList)this.pages).size();
            case 1:
                return ((ArrayList)this.pages).size();
            case 2:
                return ((ArrayList)this.pages).size();
            default:
                // In mode 3 the count is the number of categories, one page per category.
                return this.pages.size();
        }
    }

    // Modes 0-2 hold ready fragments; mode 3 holds categories and builds a fragment per page.
    @Override
    public final Fragment createFragment(int position) {
        switch (this.mode) {
            case 0:
                return (Fragment)((ArrayList)this.pages).get(position);
            case 1:
                return (Fragment)((ArrayList)this.pages).get(position);
            case 2:
                return (Fragment)((ArrayList)this.pages).get(position);
            default:
                // Each call builds a fresh CategoryFragment whose only argument is the category id
                // under the key "category".
                String id = ((DpCreatorCategory)this.pages.get(position)).getId();
                Fragment fragment = new CategoryFragment();
                Bundle arguments = new Bundle();
                arguments.putString("category", id);
                fragment.setArguments(arguments);
                return fragment;
        }
    }
}
