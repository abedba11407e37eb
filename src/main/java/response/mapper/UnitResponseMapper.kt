package response.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2

/**
 * Mapper for API responses that don't require any data mapping
 */
class UnitResponseMapper(
    gson: Gson,
) : RetrofitResMapper2<Unit, Unit>(gson) {
    /**
     * Returns Unit implicitly; the body stays empty because there is nothing to read.
     */
    override fun map(dataModel: Unit) {
        // No mapping needed, just returning Unit
    }
}
