/*
 * Base for callable references that stores the receiver, declaring class, name, JVM signature and
 * a top-level flag. From the owner it builds a class descriptor in one of two ways, by that flag.
 * Subclasses supply the reflected callable through getReflected.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so a deserialized reference starts with no cached reflected callable.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final ClassBasedDeclarationContainer getKClass() {
        Class owner = this.owner;
        ClassBasedDeclarationContainer kClass;
        if (isTopLevel) {
            // Reading the static field forces Reflection's initializer to run; the result is
            // discarded. Top-level owners get a descriptor whose getMembers throws.
            Reflection.factory.getClass();
            kClass = new ReflectionlessKClass(owner);
        } else {
            kClass = Reflection.getOrCreateKotlinClass(owner);
        }
        return kClass;
    }

    public abstract KCallable getReflected();
}
