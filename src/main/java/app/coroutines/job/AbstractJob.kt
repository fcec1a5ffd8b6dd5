/*
 * Acts as one completion node in a job's lock-free handler list, and can also be the job's entire
 * state while it is the only node. `completeJob` removes it: if the job's state is this node it is
 * swapped for the empty active state by compare-and-set, and if the job holds a node list this
 * node is marked removed through a `RemovedMarker`. Both paths retry whenever another thread
 * changed the state or link first. `job` must be assigned before any of this runs.
 */
package app.coroutines.job

import app.coroutines.internal.ListNode
import app.coroutines.internal.RemovedMarker

/**
 * As an incomplete state it reports active with no child list, i.e. an active job holding a single
 * handler.
 */
abstract class AbstractJob : ListNode(), DisposableNode, StateNode, IncompleteState {
    /**
     * Reading it before assignment throws `UninitializedPropertyAccessException`, so it is needed
     * by `className`, `completeJob` and `toString`.
     */
    lateinit var job: JobBase
    final override val isActive: Boolean
        get() = true

    open val parent: JobHandle
        get() = className()

    final override fun childJobs(): JobNodeList? {
        return null
    }

    final override fun completeJob() {
        val job = className()
        while (true) {
            val state = job.currentState()
            // Another node kind as state means either a job holding a list, where this node is
            // unlinked, or a state this node no longer belongs to, which needs no work.
            if (state !is AbstractJob) {
                // The job keeps a node list: unlink this node from it
                if (state is IncompleteState && state.childJobs() != null) {
                    while (true) {
                        val next = nextNode()
                        // A marker as next means this node was already removed.
                        if (next is RemovedMarker) {
                            return  // our node is already removed
                        }
                        if (next === this) {
                            return
                        }
                        next as ListNode
                        val updater = ListNode.removedRefUpdater
                        // Reuses a marker already cached on `next`, so retries do not allocate a
                        // new one.
                        var removed = updater.get(next) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(next)
                            updater.set(next, removed)
                        }
                        do {
                            // Swapping this node's next link for a marker wrapping `next` marks
                            // this node removed; `finishRemove` on `next` then finishes the
                            // unlink.
                            if (ListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                next.finishRemove()
                                return
                            }
                        } while (ListNode.nextUpdater.get(this) === next)
                        // somebody else changed the next node, retry
                    }
                }
                return
            }
            // A different node as state means this node is not installed, so there is nothing to
            // remove.
            if (state !== this) {
                return
            }
            // This node is the job's only state: replace it with the empty active state
            val empty = JobHelpers.EMPTY_ACTIVE
            do {
                // If the CAS fails because the state moved on, e.g. to a list, the outer loop
                // re-reads it and takes the list path.
                if (JobBase.stateUpdater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (JobBase.stateUpdater.get(job) === state)
        }
    }

    fun className(): JobBase {
        return job
    }

    final override fun toString(): String {
        // Shows the class name and identity hex of this node and of its job.
        return "${javaClass.simpleName}@${JobHelpers.hexAddress(this)}[job@${JobHelpers.hexAddress(className())}]"
    }
}
