// Stand-in (SDK not served here): User Messaging Platform internal type; delegating provider, filled once.
package c;

public final class x_2 {
    public Object y;

    public x_2(int kind, boolean flag) {
    }

    public Object zza_2() {
        return ((z4.D_2) y).get();
    }
}
