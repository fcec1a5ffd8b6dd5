package app.news;

/** A push event; host is the app state it belongs to, null when there is none. */
public class AppEvent {
    public Object host;
}
