package player;

/**
 * A pending playback-info update: how many operations it acknowledges, whether it carries a
 * position discontinuity (and why) and the new state.
 */
public final class StateUpdate {
    public int acks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public PlaybackState state;
}
