/*
 * Fold step counting the thread context elements in a context from 0: none gives 0, one gives that
 * element itself, more give an Int.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ElementCounter : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(
        old: Any?,
        element: CoroutineContext.Element,
    ): Any? = when (element) {
        is ThreadContextElement<*> -> {
            // A kept element counts as 1, so a second element yields 2.
            val count = old as? Int ?: 1
            // A zero count keeps the single element itself
            if (count == 0) element else count + 1
        }
        else -> old
    }
}
