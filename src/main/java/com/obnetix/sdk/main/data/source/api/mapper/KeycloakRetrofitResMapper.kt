/*
 * Base for Keycloak-backed mappers that reports the error_description field of a failed response
 * body as the error message.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.KeycloakErrorDTO
import okhttp3.ResponseBody

abstract class KeycloakRetrofitResMapper<SourceType, ResultType>(
  val gson: Gson
) : RetrofitResMapper<SourceType, ResultType>(gson) {

  /**
   * If error_description is absent from the body, the DTO's empty-string default is returned.
   */
  override fun mapErrorMessage(errorBody: ResponseBody): String? {
    return gson
      .fromJson(errorBody.charStream().readText(), KeycloakErrorDTO::class.java)
      .errorDescription
  }

}
