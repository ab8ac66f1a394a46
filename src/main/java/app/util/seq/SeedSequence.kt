package app.util.seq

/**
 * Each iterator calls seed again, then applies nextFunction to the last value returned; the
 * sequence ends at the first null.
 */
class SeedSequence<T : Any>(
    val seed: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var state: Int = -2 // -2 before the seed, -1 for next value unknown, 0 for done, 1 for next value ready
        var current: T? = null

        private fun computeNext() {
            current = if (state == -2) seed() else nextFunction(current!!)
            state = if (current == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) throw NoSuchElementException()
            val result = current!!
            // Keep current: the next value is computed from it
            state = -1
            return result
        }

        // hasNext computes the next value ahead, so nextFunction can run before next() is called.
        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }
    }
}
