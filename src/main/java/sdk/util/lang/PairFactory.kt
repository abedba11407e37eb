package sdk.util.lang

/**
 * Creates a [KeyValuePair] from this value and [that].
 */
public infix fun <A, B> A.to(that: B): KeyValuePair<A, B> = KeyValuePair(this, that)
