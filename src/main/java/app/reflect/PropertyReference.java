/*
 * Property reference base that takes bit 0 of its flags as the top-level marker and caches the
 * reflected form lazily. Equality uses the owner descriptor, name, signature and receiver, and
 * hashing uses all of those but the receiver. toString prefers the reflected form's text.
 */
package app.reflect;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public final boolean isDirect;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 is read: flags 1 or 3 give top-level true, flags 0 or 2 give false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        isDirect = false;
    }

    public final KCallable getReflectionOrThis() {
        KCallable result;
        if (isDirect) {
            result = this;
        } else {
            // The cached value is reused, so getReflected runs on the first call only, or again
            // only while it keeps returning null.
            result = reflected;
            if (result == null) {
                result = getReflected();
                reflected = result;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PropertyReference) {
            CallableReference other = (PropertyReference) o;
            // Every one of the four parts must match. Leaving the receiver out of hashCode still
            // gives equal references equal hashes.
            return !getKClass().equals(other.getKClass())
                    || !name.equals(other.name)
                    || !signature.equals(other.signature)
                    || !KotlinIntrinsics.areEqual(receiver, other.receiver)
                    ? false : equal;
        }
        // For any other property type, the other object decides equality against this reference's
        // reflected form.
        if (o instanceof KProperty) {
            return o.equals(getReflectionOrThis());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: (kClassHash * 31 + nameHash) * 31 + signatureHash.
        int hash = (getKClass().hashCode() * 31 + name.hashCode()) * 31;
        return signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        KCallable target = getReflectionOrThis();
        if (target != this) {
            return target.toString();
        }
        // Reached when the reflected form is this object itself, e.g. "property dataStore (Kotlin
        // reflection is not available)".
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
