// Stand-in (SDK not served here): Google Mobile Ads internal type; a loaded ad result
package app.helper;

/**
 * The result an ad loader's future is settled with.
 */
public abstract class HelperResult {
}
