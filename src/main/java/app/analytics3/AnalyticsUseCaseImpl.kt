/*
 * Forwards each analytics call to an AnalyticsTracker, turning a null event name into an empty
 * string and choosing the tracker overload by whether data is supplied.
 */
package app.analytics3

import app.common.hasEntries
import app.core.result.catchAsResultSuspend
import com.obnetix.sdk.main.domain.entity.Result
import session.api.AnalyticsTracker

class AnalyticsUseCaseImpl(
    private val repository: AnalyticsTracker,
) : AnalyticsUseCase {

    /**
     * Only a null map selects the overload without data; an empty map is still passed along.
     */
    override suspend fun postWebEvent(event: String?, data: Map<String, Any>?): Result<Unit> = if (data != null) {
        repository.postWebEvent(event.orEmpty(), data)
    } else {
        repository.postWebEvent(event.orEmpty())
    }

    override fun setWebUserProperties(properties: Map<String, Any>) {
        repository.setWebUserProperties(properties)
    }

    override fun clearWebUserProperties() {
        repository.clearWebUserProperties()
    }

    /**
     * Runs inside catchAsResultSuspend; data is sent only when hasEntries accepts it, and data!!
     * then assumes it is non-null.
     */
    override suspend fun postEvent(event: String?, data: Map<String, Any>?): Result<Unit> = catchAsResultSuspend {
        if (hasEntries(data)) repository.postEvent(event.orEmpty(), data!!) else repository.postEvent(event.orEmpty())
    }
}
