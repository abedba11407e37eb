package app.analytics3

import app.common.hasEntries
import com.obnetix.sdk.main.domain.entity.Result
import session.api.AnalyticsTracker

class AnalyticsUseCaseImpl(
    private val repository: AnalyticsTracker,
) : AnalyticsUseCase {

    override suspend fun postWebEvent(event: String?, data: Map<String, Any>?): Result<Unit> = if (data != null) {
        // If posting with data returns null, the event is posted again without data.
        repository.postWebEvent(event, data) ?: repository.postWebEvent(event)
    } else {
        repository.postWebEvent(event)
    }

    override fun setWebUserProperties(properties: Map<String, Any>) {
        repository.setWebUserProperties(properties)
    }

    override fun clearWebUserProperties() {
        repository.clearWebUserProperties()
    }

    override suspend fun postEvent(event: String?, data: Map<String, Any>?): Result<Unit> = catchAsResult {
        // Only data that passes hasEntries is sent. Otherwise the event is posted alone.
        if (hasEntries(data)) repository.postEvent(event, data!!) else repository.postEvent(event)
    }
}
