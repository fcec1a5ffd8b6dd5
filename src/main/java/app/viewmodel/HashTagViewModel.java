package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.click.MultiModeHandler;

/**
 * View model of the hashtag screens. repository is a MultiModeHandler whose value is the
 * ApiService; MultiModeHandler kind 20 (the getHashtags callback) fills the two live values.
 */
public final class HashTagViewModel extends ViewModel {
    public final MultiModeHandler repository;
    /** The categories of the last load: a List of HashTagCategory (null for an empty body). */
    public final MutableLiveData hashTags = new MutableLiveData();
    /** The message of the last failed load. */
    public final MutableLiveData errorMessage = new MutableLiveData();

    public HashTagViewModel(MultiModeHandler repository) {
        this.repository = repository;
    }
}
