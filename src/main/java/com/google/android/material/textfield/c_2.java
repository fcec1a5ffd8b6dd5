package com.google.android.material.textfield;

/** An end-icon delegate that animates its icon in or out (DispatchTask 20). */
public abstract class c_2 {
    public abstract void t(boolean show);
}
