/*
 * Holds nullable registration prefill values, with a clear() call.
 */
package app.prefill

import uidata.PrefilledUser

interface RegistrationPrefs {

    var firstTimeLoginId: String?

    var idCardNumber: String?

    var prefilledUser: PrefilledUser?

    fun clear()

}
