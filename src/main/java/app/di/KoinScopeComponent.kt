package app.di

import org.koin.core.scope.Scope

/**
 * Koin Scope Component helper
 */
interface KoinScopeComponent : KoinComponent2 {

    /**
     * Implementers supply the scope; nothing here creates or closes it.
     */
    val scope: Scope
}
