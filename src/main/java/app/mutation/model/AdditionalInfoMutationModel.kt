/*
 * Holds optional extra fields attached to a mutation detail; every property is nullable, so absent
 * values print as null.
 */
package app.mutation.model

data class AdditionalInfoMutationModel(
    val floatAmount: Long?,
    val merchantCity: String?,
    val postalCode: String?,
    val status: String?,
    val terminalID: String?,
    val tips: Long?,
) {

    /**
     * Lists all six properties in declaration order.
     */
    override fun toString(): String = "AdditionalInfoMutationModel(" +
            "floatAmount=$floatAmount, " +
            "merchantCity=$merchantCity, " +
            "postalCode=$postalCode, " +
            "status=$status, " +
            "terminalID=$terminalID, " +
            "tips=$tips" +
            ")"
}
