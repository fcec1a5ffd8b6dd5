package misavex;

import daldelin.videosaver.storysaver.dpcreater.ActivityDpTabs;
import daldelin.videosaver.storysaver.model.DpCreatorCategory;

import android.view.View;

import app.click.TutorialPagerAdapter;
import app.databinding.TabPagerBaseBinding;
import app.dp.DpTemplateState;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * State handler of the DP template tabs. Kind 0 receives the loaded categories and shows one tab
 * per category; any other kind receives the failure message and shows the empty view
 * (imageSecond). The progress bar hides either way.
 */
public final class TabChangeListener implements Function1 {
    public final ActivityDpTabs activity;
    public final int kind;

    public TabChangeListener(ActivityDpTabs activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TabPagerBaseBinding binding = this.activity.binding;
        if (binding != null && binding.progressBar != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
        switch (this.kind) {
            case 0:
                List<DpCreatorCategory> categories = (List<DpCreatorCategory>) value;
                if (binding != null && binding.imageSecond != null) {
                    binding.imageSecond.setVisibility(View.GONE);
                }
                // The editor looks the opened template's category up in this list.
                DpTemplateState.categories = categories;
                TutorialPagerAdapter adapter = new TutorialPagerAdapter(this.activity.getSupportFragmentManager(), this.activity.getLifecycle());
                adapter.pages = categories;
                if (binding != null && binding.viewPager != null && binding.tabLayout != null) {
                    binding.viewPager.setAdapter(adapter);
                    new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                            (tab, position) -> tab.setText(categories.get(position).getName())).attach();
                }
                break;
            default:
                if (binding != null && binding.imageSecond != null) {
                    binding.imageSecond.setVisibility(View.VISIBLE);
                }
        }
        return Unit.INSTANCE;
    }
}
