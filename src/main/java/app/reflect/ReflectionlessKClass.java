/*
 * Class descriptor that wraps only a Java class, for use when full reflection is unavailable. It
 * hands back the wrapped class, and getMembers throws KotlinReflectionNotSupportedError. Equality,
 * hash code and text all come from the wrapped class.
 */
package app.reflect;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class ReflectionlessKClass implements ClassBasedDeclarationContainer {
    public final Class javaClass;

    public ReflectionlessKClass(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final Class getJClass() {
        return javaClass;
    }

    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ReflectionlessKClass) {
            Class javaClass = ((ReflectionlessKClass) o).javaClass;
            // Two wrappers of the same Class are equal, and they also hash alike because hashCode
            // uses the Class too.
            if (KotlinIntrinsics.areEqual(this.javaClass, javaClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return javaClass.hashCode();
    }

    @Override
    public final String toString() {
        // Class.toString adds a "class " or "interface " prefix, e.g. "class java.lang.String
        // (Kotlin reflection is not available)".
        return javaClass + " (Kotlin reflection is not available)";
    }
}
