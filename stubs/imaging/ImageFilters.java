// Stand-in (SDK not served here): module that holds a filter set.
package imaging;

public class ImageFilters {
    public Object filterSet;
}
