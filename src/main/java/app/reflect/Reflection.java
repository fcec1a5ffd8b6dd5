/*
 * Holds one process-wide reflection factory, picked once in the static initializer. It is the full
 * implementation class when that loads and instantiates, else a plain ReflectionFactory, so
 * factory is never null.
 */
package app.reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        try {
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
    }

    public static ClassReference getOrCreateKotlinClass(Class type) {
        factory.getClass();
        // A new ClassReference is built on every call; nothing is cached here.
        return new ClassReference(type);
    }
}
