package app.listener;

/**
 * A screen that opens a SelectionDialogFragment and is told the choice made there (the settings
 * screen: its search-engine row shows the chosen title).
 */
public interface SelectionHelper {
}
