package browser;

/** Told when the user refuses a permission a web page asked for. */
public interface PermissionListener {
    void onPermissionDenied(String title, String name, String[] permissions);
}
