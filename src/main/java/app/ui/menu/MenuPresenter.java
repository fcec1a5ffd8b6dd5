package app.ui.menu;

/** A menu that can be expanded or collapsed. */
public interface MenuPresenter {
    void setExpanded(boolean expanded);
}
