package app.provider

/**
 * What DirectDebitTypeApiImplementation provides; its users hold this type.
 */
interface DirectDebitTypeApi {
    fun getApiValue(): String
}
