/*
 * Swaps thread context elements in and out around running code: updateState installs them and
 * returns a token, which restoreState takes with the same context to undo the change. The token is
 * a sentinel when there are no elements, a ThreadState when there are several, or the lone
 * element's previous value.
 */
package app.threadcontext

import androidx.lifecycle.p
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val noThreadElements = p("NO_THREAD_ELEMENTS")

/** Restores state of thread context elements. */
fun restoreState(
    context: CoroutineContext,
    oldState: Any?,
) {
    when {
        oldState === noThreadElements -> return

        oldState is ThreadState -> {
            for (i in oldState.elements.indices.reversed()) {
                // Restores in reverse order of installation.
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }

        else -> {
            val element = context.fold(null, ThreadElementFinder) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

/** Updates state of thread context elements. */
fun updateState(
    context: CoroutineContext,
    oldCount: Any?,
): Any? {
    val count = oldCount ?: context.fold(0, ElementCounter)!!
    return when {
        count == 0 -> noThreadElements

        count is Int -> context.fold(ThreadState(context, count), StateAppender)

        else -> (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
