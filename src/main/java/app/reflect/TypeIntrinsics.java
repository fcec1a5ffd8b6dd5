/*
 * Runtime cast checks for collection mutability and function arity. They raise ClassCastException
 * with a message naming the value's class and the target type, after passing it through
 * KotlinIntrinsics.sanitizeStackTrace.
 */
package app.reflect;

import kotlin.Function;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.Collection;

public abstract class TypeIntrinsics {
    public static Collection asMutableCollection(Collection collection) {
        // Read-only marked collections lacking the mutable marker are rejected; plain Java
        // collections carry neither marker and pass.
        if (collection instanceof KMappedMarker && !(collection instanceof KMutableCollection)) {
            throwCastException(collection, "kotlin.collections.MutableCollection");
            throw null;
        }
        try {
            return (Collection) collection;
        } catch (ClassCastException e) {
            KotlinIntrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
            throw e;
        }
    }

    public static void beforeCheckcastToFunctionOfArity(int arity, Object value) {
        // null passes, matching a cast of null, which always succeeds.
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwCastException(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    public static boolean isFunctionOfArity(int arity, Object value) {
        // Arity comes from getArity when available, otherwise from the first matching Function0 to
        // Function4 test, otherwise -1. For example, a Function2 checked with arity 2 passes and
        // with 3 fails; a value implementing both Function0 and Function1 counts as 0.
        return value instanceof Function && (value instanceof FunctionWithArity ? ((FunctionWithArity) value).getArity()
                : value instanceof Function0 ? 0
                : value instanceof Function1 ? 1
                : value instanceof Function2 ? 2
                : value instanceof Function3 ? 3
                : value instanceof Function4 ? 4 : -1) == arity;
    }

    public static void throwCastException(Object value, String typeName) {
        // Example message: "java.lang.String cannot be cast to kotlin.jvm.functions.Function1"; a
        // null value prints as "null".
        String message = (value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + typeName;
        ClassCastException e = new ClassCastException(message);
        KotlinIntrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
        throw e;
    }
}
