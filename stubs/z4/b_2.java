// Stand-in (SDK not served here): User Messaging Platform internal type; consent component: handler, providers and form cache.
package z4;

public class b_2 {
    public Object y;
    public Object I;
    public Object J;
    public Object K;
    public Object L;
    public Object N;
}
