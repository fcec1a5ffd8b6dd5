/*
 * Unbound property reference for a dataStore getter that takes a Context, built with flags 0, so
 * it is not top-level. getReflected returns the reference itself. Traced through
 * getReflectionOrThis, invokeDelegate therefore reaches the ReflectionUnavailableError branch, and
 * invoke calls it first.
 */
package app.reflect;

import errors.ReflectionUnavailableError;
import functions.Function2;
import reflection.KotlinCallable;
import reflection.KotlinProperty;

public final class DataStorePropertyReference extends PropertyReference implements KotlinProperty, Function2 {
    public DataStorePropertyReference(Class owner) {
        super(NoReceiver.INSTANCE, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    @Override
    public final KotlinCallable getReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final void invokeDelegate() {
        if (isDirect) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        // isDirect is false, so this yields the cached reflected value, or on first use the result
        // of getReflected, which here is this.
        KotlinCallable target = getReflectionOrThis();
        // Getting back the same object means no separate reflected implementation exists, and that
        // is reported as an error.
        if (target == this) {
            throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((DataStorePropertyReference) (KotlinProperty) target).invokeDelegate();
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        invokeDelegate();
        throw null;
    }
}
