// Stand-in (SDK not served here): Firebase Performance session.
package com.google.firebase.perf.session;

import java.util.List;

import perfproto.SessionProto;

public class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** One proto per session, in list order; null for an empty list. */
    public static SessionProto[] buildAndSort(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionProto[] protos = new SessionProto[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new SessionProto(sessions.get(i).sessionId);
        }
        return protos;
    }
}
