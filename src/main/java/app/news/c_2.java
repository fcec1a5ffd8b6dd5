package app.news;

/**
 * One ad bid request of a mediation: its url and ad id (N), the time its answer took (O) and the
 * retry markers T and U.
 */
public final class c_2 {
    public String url;
    public Object N;
    public long O;
    public int T;
    public int U;
}
