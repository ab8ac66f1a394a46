/*
 * Drives a float between two values with a lazily created ValueAnimator, reporting each frame
 * through onUpdate and the start and end through the optional callbacks. animateTo either animates
 * from the current value or jumps straight to the target; the class listens to its own animator
 * and ignores events from any other.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import kotlin.math.abs

class FloatAnimator(
    var durationMs: Long,
    val onUpdate: (Float) -> Unit,
) : ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    var startValue = 0f
    var endValue = 1f

    var currentValue = 0f

    var onStart: ((Float) -> Unit)? = null
    var onEnd: ((Float) -> Unit)? = null

    private val animator = lazy {
        ValueAnimator().apply {
            addUpdateListener(this@FloatAnimator)
            addListener(this@FloatAnimator)
            repeatCount
        }
    }

    fun reverse(animate: Boolean = true) {
        animateTo(animate, start = 1f, end = 0f)
    }

    fun forward(animate: Boolean = true) {
        animateTo(animate, start = 0f, end = 1f)
    }

    fun animateTo(
        animate: Boolean = true,
        start: Float = 1f,
        end: Float = 0f,
        delay: Long = 0L,
    ) {
        startValue = start
        endValue = end

        if (animate) {
            // Cancelling a running ValueAnimator also fires onAnimationEnd, so onEnd runs at the
            // interrupted value before the new run begins.
            animator.value.cancel()
            animator.value.startDelay = delay

            val startValue = startValue
            val endValue = endValue

            val current = currentValue

            // The run starts from currentValue, not start, and its length is scaled by the share
            // of the range left: durationMs 300, range 0 to 1 and current 0.25 give 225 ms.
            val startDistance = abs(startValue - endValue)
            val difference = abs(current - endValue)

            val factor = difference / startDistance
            val scaledDuration = (durationMs * factor).toLong()

            animator.value.setFloatValues(current, endValue)
            animator.value.duration = scaledDuration
            animator.value.start()
        } else {
            currentValue = end
            onUpdate(end)
            // Called directly so onEnd still fires when the jump skips the animator.
            onAnimationEnd(animator.value)
        }
    }

    fun getAnimator(): ValueAnimator = animator.value

    fun isNear(value: Float): Boolean = abs(value - currentValue) <= 0.001f

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation != animator.value) return
        currentValue = animation.animatedValue as Float
        onUpdate(currentValue)
    }

    override fun onAnimationStart(animation: Animator) {
        if (animation != animator.value) return
        onStart?.invoke(currentValue)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (animation != animator.value) return
        onEnd?.invoke(currentValue)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
