package app.delegate;

/**
 * A view's click delegate: setState moves it to a state, dispatch reports an event.
 */
public abstract class ClickDelegateBase {
    public abstract void setState(int state);

    public abstract void dispatch(int event);
}
