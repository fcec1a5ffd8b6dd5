// Stand-in (SDK not served here): Firestore's VectorValue.
package firestoretypes;

public final class VectorData {
    public final double[] values;

    public VectorData(double[] values) {
        this.values = values;
    }
}
