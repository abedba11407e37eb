package auth.model

/**
 * The applicant's KYC record: the id of its KYC request.
 */
data class KycData(
    val requestId: String
)
