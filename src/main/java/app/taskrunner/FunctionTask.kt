/*
 * Adapts a Kotlin block to Task2; each runOnce call invokes it once and always returns -1.
 */
package app.taskrunner

import kotlin.jvm.functions.Function0

class FunctionTask(
  private val block: Function0<Unit>,
  private val label: String,
  private val enabled: Boolean,
  name: String,
  cancellable: Boolean
) : Task2(name, cancellable) {
  override fun runOnce(): Long {
    block.invoke()
    return -1
  }
}
