// Stand-in (SDK not served here): User Messaging Platform internal type; stores a built form in the form cache.
package l7;

public final class a_2 implements Runnable {
    public final z4.h_2 cache;
    public final z4.g_2 form;

    public a_2(int kind, z4.h_2 cache, z4.g_2 form, boolean flag) {
        this.cache = cache;
        this.form = form;
    }

    /** Hands the finished form to the cache. */
    @Override
    public void run() {
        cache.b.set(form);
    }
}
