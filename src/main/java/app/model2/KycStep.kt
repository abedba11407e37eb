/*
 * Pairs each KYC step with an integer code; Undefined uses -1.
 */
package app.model2

enum class KycStep(val code: Int) {
    Undefined(-1), PersonalData(21), EmploymentData(19),
    IdentityData(20), AddressData(5), PhotoData(6), KYCStatus(14), Completed(17)
}
