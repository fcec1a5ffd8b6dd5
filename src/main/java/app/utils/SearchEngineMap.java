/*
 * A String-to-String HashMap subtype that adds no members.
 */
package app.utils;

import java.util.HashMap;

public final class SearchEngineMap extends HashMap<String, String> {}
