/*
 * Holds an integer code with an optional message text.
 */
package auth.model

data class CodeRes(
    val code: Int,
    val message: String?,
)
