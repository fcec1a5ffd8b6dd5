// Stand-in for the User Messaging Platform's ConsentInformation (see UserMessagingPlatform).
package com.google.android.ump;

import android.app.Activity;

/**
 * Only these two methods are declared here, while the User Messaging Platform's ConsentInformation
 * also offers getConsentStatus and reset.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
