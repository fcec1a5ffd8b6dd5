package app.coroutines.job

import app.coroutines.internal.ListNode
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A handle on a job. */
interface JobHandle

/** A node that can take itself off its job. */
interface DisposableNode {
    fun completeJob()
}

/** A value that can stand as a job's state. */
interface StateNode

/** A job state that is not final: whether the job is active and the list of its nodes, if any. */
interface IncompleteState {
    val isActive: Boolean

    fun childJobs(): JobNodeList?
}

/** The list of a job's nodes, itself the job's state while it holds more than one node. */
class JobNodeList : ListNode(), IncompleteState {
    override val isActive: Boolean
        get() = true

    override fun childJobs(): JobNodeList = this
}

/** The state of a job with no nodes. */
class EmptyState(override val isActive: Boolean) : IncompleteState, StateNode {
    override fun childJobs(): JobNodeList? = null
}

/**
 * A job whose state is EMPTY_ACTIVE, one AbstractJob node, or a JobNodeList; the state is
 * swapped atomically through stateUpdater.
 */
open class JobBase : JobHandle {
    @Volatile
    @JvmField
    var state: Any? = JobHelpers.EMPTY_ACTIVE

    fun currentState(): Any? = state

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<JobBase, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobBase::class.java, Any::class.java, "state")
    }
}

object JobHelpers {
    @JvmField
    val EMPTY_ACTIVE = EmptyState(true)

    /** The identity hash of obj in hex, as toString shows objects. */
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
