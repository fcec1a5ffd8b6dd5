// Stand-in (SDK not served here): Play Core / Play services component wiring (module instance)
package modules;

/**
 * An instance a module provides.
 */
public abstract class ModuleInstance {
}
