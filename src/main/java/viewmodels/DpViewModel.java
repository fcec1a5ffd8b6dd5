package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.click.MultiModeHandler;

/**
 * View model of the DP creator's template tabs. repository is a MultiModeHandler whose value is
 * the ApiService; callbacks.CategoriesCallback fills the two live values.
 */
public final class DpViewModel extends ViewModel {
    public final MultiModeHandler repository;
    /** The template categories of the last load: a List of DpCreatorCategory. */
    public final MutableLiveData categoriesLive = new MutableLiveData();
    /** The message of the last failed load. */
    public final MutableLiveData statusLive = new MutableLiveData();

    public DpViewModel(MultiModeHandler repository) {
        this.repository = repository;
    }
}
