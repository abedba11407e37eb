package flags

/**
 * What AdditionalInfoDirectDebitApiImpl provides; its users hold this type.
 */
interface AdditionalInfoDirectDebitApi {
    fun consumeAdditionalInfo(): String?
}
