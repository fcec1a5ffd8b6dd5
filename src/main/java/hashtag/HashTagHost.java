package hashtag;

/**
 * Marks the hashtag category screen as the host of the category list's BookmarkAdapter.
 */
public interface HashTagHost {
}
