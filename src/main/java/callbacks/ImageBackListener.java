package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the single-image viewer (kind 2): closes it.
 */
public final class ImageBackListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ImageBackListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
