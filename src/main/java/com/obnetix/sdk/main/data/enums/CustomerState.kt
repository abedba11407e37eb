/*
 * Two customer statuses, one for a block and one for a temporary block.
 */
package com.obnetix.sdk.main.data.enums

enum class CustomerState {
    CUSTOMER_STATUS_BLOCKED,
    CUSTOMER_STATUS_BLOCKED_TEMP;
}
