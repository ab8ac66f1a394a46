/*
 * Static helpers: a fixed array holding one to eight, a three-string concatenation and a decrement
 * that accepts only non-zero numbers.
 */
package app.graph;

public final class Helpers
{
    public static final int[] numbers = new int[]{1,2,3,4,5,6,7,8};

    public static final String concat(String first, String str, String str2) {
        // A null argument becomes the text "null" in the result rather than causing a failure.
        first = first + str + str2;
        return first;
    }

    public static final int decrementIt(int number) {
        // zero is rejected with a NullPointerException
        if (number == 0) {
            throw null;
        } else {
            return number - 1;
        }
    }
}
