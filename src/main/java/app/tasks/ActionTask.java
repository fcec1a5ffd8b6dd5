package app.tasks;

import app.handler.CompositeHandler;

/** A queued action of a handler; kind 7 hands the handler its queue turn. */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
