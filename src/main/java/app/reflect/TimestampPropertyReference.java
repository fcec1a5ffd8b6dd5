/*
 * Unbound property reference base for members of the Timestamp class. Subclasses give the name and
 * signature and read the value in getValue. invoke forwards its single argument there.
 */
package app.reflect;

import com.google.firebase.Timestamp;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class TimestampPropertyReference extends PropertyReference implements KProperty, Function1 {
    public TimestampPropertyReference(String name, String signature) {
        super(NoReceiver.INSTANCE, Timestamp.class, name, signature, 0);
    }

    @Override
    public final KCallable getReflected() {
        // Returning itself means toString on these references always uses the fallback text.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object o) {
        return getValue(o);
    }

    public abstract Object getValue(Object receiver);
}
