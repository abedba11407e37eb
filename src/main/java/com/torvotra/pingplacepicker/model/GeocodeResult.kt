/*
 * Moshi's generated adapter reads JSON into this list of SimplePlace results plus a status string.
 */
package com.torvotra.pingplacepicker.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GeocodeResult(
   val results: List<SimplePlace>,
   val status: String
)
