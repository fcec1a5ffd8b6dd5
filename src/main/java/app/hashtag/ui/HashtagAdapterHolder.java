package app.hashtag.ui;

/**
 * Marks the hashtag sub-category screen as the callback of its tag list's BookmarkAdapter.
 */
public interface HashtagAdapterHolder {
}
