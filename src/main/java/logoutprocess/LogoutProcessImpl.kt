package logoutprocess

import app.analytics3.LogoutUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logout.LogoutProcess
import rt.AuthenticatorNavigator

/**
 * Called from OkHttp's authenticator thread: clears the session and analytics data in the given
 * scope, then opens the login screen (which clears the task).
 */
class LogoutProcessImpl(
    private val logoutUseCase: LogoutUseCase,
    private val authenticatorNavigator: AuthenticatorNavigator,
    private val scope: CoroutineScope
) : LogoutProcess {

    override fun execute() {
        scope.launch {
            logoutUseCase.clearLocalData()
            authenticatorNavigator.goToLogin()
        }
    }
}
