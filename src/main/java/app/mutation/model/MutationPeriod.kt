package app.mutation.model

/**
 * One period of the account statement the backend offers: its label (month and year), the
 * period value sent back when it is chosen, and its status ("Active" when it can be chosen).
 */
data class MutationPeriod(
    val label: String,
    val period: String,
    val status: String?
)
