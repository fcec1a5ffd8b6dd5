package app.news;

/** One news hub entry. */
public final class NewsItem {
    public String title;
    public String source;
    public String date;
    public String imageUrl;
    public String link;
}
