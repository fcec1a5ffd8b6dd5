package core;

/** The player's listener on its renderers and outputs. */
public class PlayerComponentListener {
    public PlayerCore player;
}
