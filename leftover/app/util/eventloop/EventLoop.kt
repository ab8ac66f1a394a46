package app.util.eventloop

import app.threadcontext.ArrayQueue

/**
 * The abstract class for event loop.
 */
abstract class EventLoop : Dispatcher() {

    var count: Long = 0
    var shutdownRequested: Boolean = false
    var queue: ArrayQueue<Task<*>>? = null

    fun enqueueTask(task: Task<*>) {
        val q = queue ?: ArrayQueue<Task<*>>().also { queue = it }
        val elements = q.elements
        val tail = q.tail
        elements[tail] = task
        // Masking by size - 1 wraps the index and requires elements.size to be a power of two;
        // doubling keeps it one.
        q.tail = (tail + 1) and (elements.size - 1)
        val head = q.head
        // The ring is full: double it and move the elements to its start
        if (q.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Unrolls the ring: head..end goes to the front, then 0..head follows it. With size 4
            // and head 2, slots 2,3 move to 0,1, slots 0,1 move to 2,3, and tail becomes 4.
            elements.copyInto(newElements, startIndex = head)
            q.elements.copyInto(newElements, destinationOffset = q.elements.size - q.head, endIndex = q.head)
            q.elements = newElements
            q.head = 0
            q.tail = size
        }
    }

    /**
     * Returns `true` if it processed an event.
     */
    fun runNextTask(): Boolean {
        val q = queue ?: return false
        val head = q.head
        var task: Task<*>? = null
        if (head != q.tail) {
            val elements = q.elements
            val element = elements[head]
            // Clears the slot so the queue no longer references the task it hands out.
            elements[head] = null
            q.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    // Uses of the one kind count in the upper 32 bits, the others in the lower bits
    fun unitFor(upperHalf: Boolean) = if (upperHalf) 1L shl 32 else 1L

    /**
     * Called by [release] when no uses remain and [shutdownRequested] is set.
     */
    open fun onShutdown() {}

    fun acquire(upperHalf: Boolean) {
        count += unitFor(upperHalf)
        if (!upperHalf) shutdownRequested = true
    }

    fun release(upperHalf: Boolean) {
        count -= unitFor(upperHalf)
        if (count > 0) return
        if (shutdownRequested) onShutdown()
    }

    val isActive: Boolean get() = count >= unitFor(true)

}
