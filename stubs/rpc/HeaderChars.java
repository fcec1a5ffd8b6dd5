// Stand-in (SDK not served here): gRPC header character table.
package rpc;

import java.util.BitSet;

public final class HeaderChars {
    public static final BitSet allowedChars = new BitSet(128);
}
