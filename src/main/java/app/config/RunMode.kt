/*
 * Declares exactly two run modes, LIVE and TEST.
 */
package app.config

enum class RunMode { LIVE, TEST }
