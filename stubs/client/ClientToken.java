// Stand-in (SDK not served here): remote service client token.
package client;

public class ClientToken {
}
