package ids;

/** An advertising id and whether ad tracking is limited. */
public final class AdvertisingInfo {
    public final String id;
    public final boolean limitTracking;

    public AdvertisingInfo(String id, boolean limitTracking) {
        this.id = id;
        this.limitTracking = limitTracking;
    }
}
