/*
 * Holds an applicant id plus line facility status and amount; every field may be null.
 */
package app.account2

data class CustomerDataModel(
    val applicantId : String?,
    val lineFacilityStatus : String?,
    val lineFacilityAmount : Long?
)
