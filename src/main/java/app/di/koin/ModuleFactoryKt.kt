/*
 * Creates a Module with the createdAtStart flag, applies the declaration block to it, and returns
 * it.
 */
package app.di.koin

import org.koin.core.module.Module

fun module(createdAtStart: Boolean = false, moduleDeclaration: Module.() -> Unit): Module {
    val module = Module(createdAtStart)
    moduleDeclaration.invoke(module)
    return module
}
