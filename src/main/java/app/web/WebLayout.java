package app.web;

/**
 * A layout that a tab's web UI is bound into (see WebUiController.bindLayout).
 */
public interface WebLayout {
}
