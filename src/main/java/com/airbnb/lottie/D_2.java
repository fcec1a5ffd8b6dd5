package com.airbnb.lottie;

/** A Lottie task whose listeners are told its result on the main thread (DispatchTask 16). */
public abstract class D_2 {
    public abstract void c();
}
