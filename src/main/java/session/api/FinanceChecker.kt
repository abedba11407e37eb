/*
 * Declares one suspending check that returns a Boolean wrapped in Result.
 */
package session.api

import com.obnetix.sdk.main.domain.entity.Result

interface FinanceChecker {
    suspend fun checkIsFinance(): Result<Boolean>
}
