// Stand-in (SDK not served here): filter set.
package filtering;

public class FilterSet {
}
