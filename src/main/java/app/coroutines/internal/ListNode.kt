package app.coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A node of a circular doubly linked list whose nodes can leave while others read it. A node is
 * removed by swapping its next link for a RemovedMarker (the swap decides who removes it); the
 * node after it then unlinks it from its predecessor (finishRemove).
 */
open class ListNode {
    /** The following node, or a RemovedMarker once this node is removed. */
    @Volatile
    @JvmField
    var next: Any = this

    @Volatile
    @JvmField
    var prev: ListNode = this

    /** The marker that stands for this node once the node before it is removed (made once). */
    @Volatile
    @JvmField
    var removedRef: RemovedMarker? = null

    fun nextNode(): Any = next

    /** Unlinks the removed nodes just before this one, so the list skips them. */
    fun finishRemove() {
        while (true) {
            val removed = prev
            if (removed.next !is RemovedMarker) {
                return
            }
            val before = removed.prev
            if (nextUpdater.compareAndSet(before, removed, this)) {
                prev = before
            } else if (before.next !is RemovedMarker) {
                // The predecessor changed under us and is live: nothing left to unlink here.
                return
            } else {
                prev = before
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "next")

        @JvmField
        val removedRefUpdater: AtomicReferenceFieldUpdater<ListNode, RemovedMarker?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, RemovedMarker::class.java, "removedRef")
    }
}

/** Put in a removed node's next link; ref is the node that followed it. */
class RemovedMarker(@JvmField val ref: ListNode)
