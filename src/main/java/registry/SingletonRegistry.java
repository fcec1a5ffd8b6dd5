package registry;

/**
 * Process-wide registry that ApplicationDownloader.onCreate creates once, under the class lock.
 */
public final class SingletonRegistry {
    public static volatile SingletonRegistry instance;
    public final int kind;

    public SingletonRegistry(int kind) {
        this.kind = kind;
    }
}
