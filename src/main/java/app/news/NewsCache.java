package app.news;

import java.util.List;

/** The news hub's cached items; null until a feed has been loaded. */
public final class NewsCache {
    public List items;

    public List getItems() {
        return items;
    }
}
