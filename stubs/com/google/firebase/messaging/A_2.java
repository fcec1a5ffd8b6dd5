// Stand-in (SDK not served here): Firebase Messaging internal: an intent being handled and its completion.
package com.google.firebase.messaging;

import android.content.Intent;

import completion.CompletionSource;

public class A_2 {
    public final Intent a;
    public final CompletionSource b = new CompletionSource();

    public A_2(Intent a) {
        this.a = a;
    }
}
