// Stand-in (SDK not served here): transport handler configuration.
package handler;

public class HandlerConfig {
}
