/*
 * Function type that reports its own parameter count; TypeIntrinsics.isFunctionOfArity asks it
 * before testing FunctionN interfaces.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionWithArity extends Function {
    int getArity();
}
