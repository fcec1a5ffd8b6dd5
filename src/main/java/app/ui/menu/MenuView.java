package app.ui.menu;

/** A menu view that redraws its items on refresh. */
public interface MenuView {
    void refresh();
}
