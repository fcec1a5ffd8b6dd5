package com.google.android.material.bottomsheet;

import app.accessibility.AccessibilityHelper;

/**
 * A sheet's settle step (DispatchTask 19): e the sheet behavior, b the target state, c "step
 * posted", dragHelper the behavior's drag helper (the behavior keeps its own private) and a(state)
 * the next settle step.
 */
public abstract class d_2 {
    public boolean c;
    public Object e;
    public int b;
    public AccessibilityHelper dragHelper;

    public abstract void a(int state);
}
