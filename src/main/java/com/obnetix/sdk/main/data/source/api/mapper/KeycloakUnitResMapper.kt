/*
 * Used for Keycloak calls with no meaningful body; mapping does nothing and yields Unit.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson

class KeycloakUnitResMapper(gson: Gson) : KeycloakRetrofitResMapper<Unit, Unit>(gson) {

    override fun map(dataModel: Unit) {

    }

}
