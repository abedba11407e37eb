package app.customtab

/**
 * What CustomTabHandler provides; its users hold this type.
 */
interface CustomTabContract
