package json

import com.google.gson.Gson

/**
 * Holder Class to expose a shared Gson instance
 */
object GsonHolder {

    /**
     * Shared Gson instance
     */
    val gson: Gson = Gson()
}
