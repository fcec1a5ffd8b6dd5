// Stand-in (SDK not served here): Google Mobile Ads request data.
package adrequest;

public class AdRequestInfo {
    public Object data;
}
