package app.utils;

import android.text.TextUtils;

import java.util.HashSet;

public abstract class HostWhitelist {
    public static final HashSet trustedHosts = new HashSet();

    // True if the host, or one of its parent domains that still contains a dot, is in the set.
    public static boolean isTrustedHost(String host) {
        if (TextUtils.isEmpty(host))
            return false;
        int i = host.indexOf(".");
        // For "a.b.com" this checks "a.b.com", then "b.com"; "com" has no dot and is never looked
        // up.
        if (i >= 0)
            if (trustedHosts.contains(host) || (
                    ++i < host.length() && isTrustedHost(host.substring(i))))
                return true;
        return false;
    }
}
