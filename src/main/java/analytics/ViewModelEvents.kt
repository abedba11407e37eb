package analytics

import app.core.viewmodel.BaseAnalyticsViewModel

/** Screens log a user action through their view model: the event is posted as postEvent posts it. */
fun BaseAnalyticsViewModel.trackEvent(event: String) = postEvent(event)
