package session.api

/**
 * Every clearing step suspends, so call them from a coroutine.
 */
interface SessionManager {

    /**
     * Clears the SDK session
     */
    suspend fun clearObnetixSession()

    /**
     * Clears the analytics session
     */
    suspend fun clearAnalyticsSession()

    /**
     * Clears the user ID used for analytics
     */
    suspend fun clearUserIdAnalytics()

    /**
     * Logs out the user
     */
    suspend fun logout()
}
