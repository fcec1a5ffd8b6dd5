/*
 * Builds a fixed map, once at class load, from lowercase engine names to query URL prefixes. Also
 * reduces a link to its scheme and host.
 */
package app.utils;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class SearchEngines {
    public static final SearchEngineMap searchEngines;

    static {
        SearchEngineMap map = new SearchEngineMap();
        map.put("google", "https://www.google.com/search?q=");
        map.put("baidu", "https://www.baidu.com/s?wd=");
        map.put("yahoo", "https://search.yahoo.com/search?p=");
        map.put("duckduckgo", "https://duckduckgo.com/?q=");
        map.put("yandex", "https://yandex.ru/yandsearch?text=");
        map.put("bing", "https://bing.com/search?q=");
        searchEngines = map;
    }
    public static String getSchemeAndHost(String link) throws MalformedURLException {
        URL url = new URL(link);
        return (link.startsWith("http://") ? "http://" : "https://") + url.getHost();
    }
}
