/*
 * Lists three instance kinds: singleton, factory and scoped.
 */
package app.di.scope

enum class Kind { Singleton, Factory, Scoped }
