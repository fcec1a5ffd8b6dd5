package app.appopen;

/**
 * Marks an activity that hosts the browser's fragments (tabs, URL input, tab sheet). The
 * fragments hand their requests to it as handleAction bundles.
 */
public interface FragmentInteractionListener {
}
