// Stand-in (SDK not served here): Google Play services' map values view.
package collection;

public interface ValuesView extends Iterable {
}
