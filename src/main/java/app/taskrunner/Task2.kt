/*
 * Base class for named tasks that a TaskQueue runs through runOnce; a task binds to a single queue
 * for its lifetime.
 */
package app.taskrunner

abstract class Task2(
  val name: String,
  val cancelable: Boolean = true,
) {

  private var queue: TaskQueue? = null

  var nextExecuteNs = -1L

  fun setQueue(queue: TaskQueue) {
    when {
      this.queue === queue -> return
      // Rebinding to the same queue is a no-op; binding to a different one throws.
      this.queue != null -> throw IllegalStateException("task is in multiple queues")
      else -> this.queue = queue
    }
  }

  fun getQueue() = queue

  abstract fun runOnce(): Long

  override fun toString() = name
}
