package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end-icon delegate (DispatchTask 21): h its text view, m "popup showing" and t the
 * icon update.
 */
public abstract class i_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public abstract void t(boolean checked);
}
