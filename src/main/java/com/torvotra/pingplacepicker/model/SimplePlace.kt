package com.torvotra.pingplacepicker.model

import com.squareup.moshi.JsonClass

/**
 * One result of a reverse geocoding answer (GeocodeResult.results): the place's address as text
 * and its place id, under the geocoding API's JSON names.
 */
@JsonClass(generateAdapter = false)
internal data class SimplePlace(
    val formatted_address: String,
    val place_id: String
)
