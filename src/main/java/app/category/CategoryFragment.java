package app.category;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.model.DpCreatorCategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerOnlyBinding;
import app.dp.DpTemplateState;

/**
 * One page per DP-creator category in TutorialPagerAdapter mode 3; the adapter passes the
 * category id in the "category" argument. The page is a grid of that category's templates
 * (fragment_dp_creators), looked up in DpTemplateState.categories.
 */
public final class CategoryFragment extends Fragment {
    public RecyclerOnlyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dp_creators, container, false);
        String id = getArguments() != null ? getArguments().getString("category") : null;
        for (Object item : DpTemplateState.categories) {
            DpCreatorCategory category = (DpCreatorCategory) item;
            if (id != null && id.equals(category.getId())) {
                binding.mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                binding.mRecyclerView.setAdapter(new DpTemplateState(category));
                break;
            }
        }
        return binding.getRoot();
    }
}
