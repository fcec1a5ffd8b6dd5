// Stand-in (SDK not served here): Play Core / Play services component wiring (module holder).
package app.click;

/**
 * A component module of kind kind; target is what the module holds (the context module).
 */
public final class BookmarkDatabaseHolder {
    public final int kind;
    public Object target;

    public BookmarkDatabaseHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
