/*
 * Copies a string-keyed map into an Android Bundle, choosing the typed put call from each value's
 * runtime type.
 */
package com.obnetix.sdk.main.data.source.remote.mapper

import android.os.Bundle
import com.obnetix.sdk.main.domain.entity.Mapper

class DataMapMapper: Mapper<Map<String,Any>, Bundle>() {
    override fun map(dataModel: Map<String, Any>): Bundle {
        val bundle = Bundle()

        // Only String, Int, Boolean and Long values are accepted. Any other type, such as a
        // Double, throws, and the partly filled Bundle is lost. For example, 5 goes through putInt
        // and 5L through putLong.
        dataModel.forEach { (key, value) ->
            when(value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Long -> bundle.putLong(key, value)
                else -> throw IllegalArgumentException("type unknown")
            }
        }

        return bundle
    }

}
