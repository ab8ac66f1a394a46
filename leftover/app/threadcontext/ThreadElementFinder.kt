/*
 * Fold step returning the first thread context element met in the context, or null if there is
 * none; once one is found, later elements are passed over.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadElementFinder :
    (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element,
    ): ThreadContextElement<*>? {
        var result = found
        if (result == null) {
            result = if (element is ThreadContextElement<*>) {
                element
            } else {
                null
            }
        }
        return result
    }
}
