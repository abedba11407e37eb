/*
 * Pair of ints compared by value over both fields; equals, hashCode and toString are final, so
 * subclasses cannot change equality, hashing or text form.
 */
package app.model;

public class IntPair {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            // observe instanceof check for null as well
            return false;
        }
        IntPair other = (IntPair) obj;
        return first == other.first && second == other.second;
    }

    public final int getSecond() {
        return second;
    }

    public final int getFirst() {
        return first;
    }

    @Override
    public final int hashCode() {
        // XOR keeps equal pairs on equal hashes; (1,2) and (2,1) both hash to 3 yet stay unequal.
        return first ^ second;
    }

    @Override
    public final String toString() {
        // A pair (3, 4) prints as 3(4).
        return getFirst() + "(" + getSecond() + ")";
    }
}
