package app.common

/** True when the map is there and holds at least one entry. */
fun hasEntries(data: Map<*, *>?): Boolean = !data.isNullOrEmpty()
