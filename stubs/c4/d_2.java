// Stand-in (SDK not served here): User Messaging Platform internal type; runs one JS action handler.
package c4;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import z4.v_2;

public final class d_2 implements Callable<Boolean> {
    public final v_2 handler;
    public final String action;
    public final JSONObject args;

    public d_2(v_2 handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.zzb(action, args);
    }
}
