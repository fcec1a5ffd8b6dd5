// Stand-in (SDK not served here): Play Core's application module.
package appholder;

public class ApplicationHolder {
    public Object application;
}
