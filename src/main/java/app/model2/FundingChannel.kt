/*
 * Pairs each funding channel with the string value it carries.
 */
package app.model2

enum class FundingChannel(val value: String) {
    DEPOSIT("deposit"),
    EMBEDDED_FINANCE("embedded_finance"),
    TUNAIKU("deeplink_tunaiku")
}
