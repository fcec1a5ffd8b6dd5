package daldelin.videosaver.storysaver.model;

import com.google.gson.annotations.SerializedName;

/**
 * The feedback server's answer: whether the submission was taken, and a message to show.
 */
public final class ModelFeedback {
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
