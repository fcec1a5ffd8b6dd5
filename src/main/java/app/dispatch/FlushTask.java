package app.dispatch;

/** Something whose pending work DispatchTask 1 flushes. */
public interface FlushTask {
    void flush();
}
