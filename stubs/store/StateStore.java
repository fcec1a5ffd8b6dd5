// Stand-in (SDK not served here): request state store.
package store;

public class StateStore {
}
