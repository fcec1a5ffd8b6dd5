// Stand-in (SDK not served here): Firebase common executors
package threads;

import concurrent.ResolvableResult;

/**
 * The future a scheduled task completes.
 */
public abstract class TaskFuture extends ResolvableResult {
}
