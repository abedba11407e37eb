package logging

/**
 * Log level enumeration.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    /**
     * NONE is declared last, so it has the highest ordinal of all levels.
     */
    NONE
}
