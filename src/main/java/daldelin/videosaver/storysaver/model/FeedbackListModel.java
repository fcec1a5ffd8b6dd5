package daldelin.videosaver.storysaver.model;

/**
 * One reason row of the feedback checklist; the checked texts are what gets sent.
 */
public final class FeedbackListModel {
    public final String text;

    public FeedbackListModel(String text) {
        this.text = text;
    }
}
