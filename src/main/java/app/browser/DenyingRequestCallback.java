/*
 * Request callback that returns false for every call and never reads its arguments.
 */
package app.browser;

import app.web.RequestCallback;

public final class DenyingRequestCallback implements RequestCallback {
    @Override
    public final boolean denyRequest(String origin, String resources, String[] args) {
        return false;
    }
}
