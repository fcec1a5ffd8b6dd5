package listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

/**
 * Failure listener of the home screen's consent-info update (kind 14): the error is only logged,
 * and the screen goes on without a consent form.
 */
public final class IndexedListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("TAG", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2)));
    }
}
