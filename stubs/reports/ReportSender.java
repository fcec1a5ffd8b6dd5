// Stand-in (SDK not served here): Google datatransport (event upload runtime)
package reports;

import delivery.TransportHolder;

/**
 * Sends crash reports through a transport.
 */
public abstract class ReportSender {
    public TransportHolder transport;
}
