/*
 * Exposes a Koin Scope to callers; implementers may return null instead of a scope.
 */
package app.koin

import org.koin.core.scope.Scope

interface ScopeProvider {
    val scope: Scope?
}
