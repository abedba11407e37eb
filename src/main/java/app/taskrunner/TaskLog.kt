/*
 * Formats nanosecond durations and writes task events to OkHttp's TaskRunner logger at FINE level.
 */
package app.taskrunner

import okhttp3.internal.concurrent.TaskRunner

object TaskLog {
  fun formatDuration(ns: Long): String {
    var value = ns
    // Rounds half away from zero in the unit shown. Cutoffs sit at 999,500 so that, for example,
    // 999_600 ns gives (999_600 + 500_000) / 1_000_000 = "1 ms" rather than "1000 µs".
    val s = when {
      value <= -999_500_000 -> "${(value - 500_000_000) / 1_000_000_000} s " // -1,000 ms
      value <= -999_500     -> "${(value - 500_000) / 1_000_000} ms"       // -1,000 µs
      value <= 0            -> "${(value - 500) / 1_000} µs"               // -1,000 ns
      value < 999_500       -> "${(value + 500) / 1_000} µs"               // 1,000 ns
      value < 999_500_000   -> "${(value + 500_000) / 1_000_000} ms"       // 1,000 µs
      else                  -> "${(value + 500_000_000) / 1_000_000_000} s " // 1,000 ms
    }
    // Right-aligns in six characters so log columns line up; longer strings are not cut.
    return "%6s".format(s)
  }

  fun log(task: Task2, queue: TaskQueue, message: String) =
    logMessage(task, queue, message)

  private fun logMessage(task: Task2, queue: TaskQueue, message: String) {
    // Left-pads the message to 22 characters so task names align.
    TaskRunner.logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
  }
}
