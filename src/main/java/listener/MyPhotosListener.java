package listener;

/**
 * Row actions of MediaAdapter's lists (saved folders, a folder's files, my creations): the row was
 * tapped, its share icon, or its delete icon. position is the row's adapter position.
 */
public interface MyPhotosListener {
    void onItemClick(int position);

    void onShare(int position);

    void onItemDelete(int position);
}
