package app.session.contract

/**
 * The SDK's preference store as the Koin graph hands it out (AppSharedPreferences).
 */
interface SessionPreferences
