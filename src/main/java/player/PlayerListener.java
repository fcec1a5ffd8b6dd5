package player;

/**
 * The player's internal listener; it knows its player.
 */
public abstract class PlayerListener {
    public PlayerCore player;
}
