package app.reflect;

import base.FunctionType;

/**
 * For function objects whose parameter count is reported at runtime rather than by interface.
 */
public interface FunctionWithArity extends FunctionType {
    int getArity();
}
