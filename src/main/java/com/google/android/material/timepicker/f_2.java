package com.google.android.material.timepicker;

/** A time picker part refreshed on the main thread (DispatchTask 23). */
public abstract class f_2 {
    public abstract void m();
}
