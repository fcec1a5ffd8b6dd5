package app.web;

/**
 * Asked before a page's request for a device resource (camera, location, ...) goes on; true
 * refuses it.
 */
public interface RequestCallback {
    boolean denyRequest(String origin, String resources, String[] args);
}
