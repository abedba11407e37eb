package sdk.util.lang

import java.io.Serializable

/**
 * Represents a generic pair of two values.
 *
 * There is no meaning attached to values in this class, it can be used for any purpose.
 * KeyValuePair exhibits value semantics, i.e. two pairs are equal if both components are equal.
 *
 * @param A type of the first value.
 * @param B type of the second value.
 * @property first First value.
 * @property second Second value.
 * @constructor Creates a new instance of KeyValuePair.
 */
public data class KeyValuePair<out A, out B>(
        val first: A,
        val second: B
) : Serializable {

    /**
     * Returns string representation of the [KeyValuePair] including its [first] and [second] values.
     */
    public override fun toString(): kotlin.String = "($first, $second)"
}
