package app.player;

/** Player state; pending is set when the watch time reaches its limit. */
public class PlayerState {
    public boolean pending;
}
