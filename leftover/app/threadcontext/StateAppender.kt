/*
 * Fold step that enters each thread context element into the thread, saving the element and the
 * value it returns at the state's index, which advances once per element.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object StateAppender : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(
        state: ThreadState,
        element: CoroutineContext.Element,
    ): ThreadState = state.also {
        when (element) {
            is ThreadContextElement<*> -> {
                val old = element.updateThreadContext(state.context)

                with(state) {
                    values[index] = old
                    elements[index] = element as ThreadContextElement<Any?>
                    index++
                }
            }
        }
    }
}
