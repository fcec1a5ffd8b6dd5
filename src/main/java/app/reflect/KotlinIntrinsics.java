package app.reflect;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's name for Kotlin's null-check intrinsics; each member hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same check as checkNotNullExpressionValue. */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same check as checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Drops the stack frames down to the last one of classNameToDrop, so the trace starts at the
     * caller of that class.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        StackTraceElement[] kept = new StackTraceElement[stackTrace.length - lastIntrinsic - 1];
        System.arraycopy(stackTrace, lastIntrinsic + 1, kept, 0, kept.length);
        throwable.setStackTrace(kept);
        return throwable;
    }
}
