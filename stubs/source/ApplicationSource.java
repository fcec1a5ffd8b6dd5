// Stand-in (SDK not served here): Play Core / Play services component wiring (application module)
package source;

import android.app.Application;

/**
 * The component module that holds the application.
 */
public class ApplicationSource {
    public final Application application;

    public ApplicationSource(Application application) {
        this.application = application;
    }
}
