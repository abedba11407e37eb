package emailupdate

/**
 * The answer to an email change: the backend's result text.
 */
data class EmailUpdateModel(
    val result: String
)
