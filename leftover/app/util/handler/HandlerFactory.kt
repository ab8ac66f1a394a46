package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Dispatcher on the main looper, or null when it cannot be created.
 */
private val WATCHDOG: LooperDispatcherBase? =
    runCatching { LooperDispatcher(createHandler(Looper.getMainLooper(), true), null, false) }.getOrNull()

/**
 * Creates a [Handler] for [looper], an asynchronous one when [async] is set and the platform allows it.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    // On API 28 and up the async Handler comes from Handler.createAsync, looked up reflectively.
    val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && async) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        if (!async) {
            Handler(looper)
        } else {
            // Below API 28 the async flag is set through the (Looper, Callback, boolean)
            // constructor; if it is absent, a plain synchronous Handler is returned.
            val constructor = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (ignored: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }

    return handler
}
