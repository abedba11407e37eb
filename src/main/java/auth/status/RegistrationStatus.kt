/*
 * Lists four registration states, including not logged in and rejected.
 */
package auth.status

enum class RegistrationStatus {
    ON_GOING_REGIS,
    REJECTED,
    NOT_LOGGED_IN,
    ON_GOING_CREDIT_ACCOUNT
}
