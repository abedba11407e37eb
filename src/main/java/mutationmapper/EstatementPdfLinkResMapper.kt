package mutationmapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO

/** The link of the e-statement PDF. */
class EstatementPdfLinkResMapper(gson: Gson) : RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String>(gson) {
    /**
     * Reduces the e-statement response to the single link string inside its result, discarding the
     * rest of the BaseDTO wrapper.
     */
    override fun map(dataModel: BaseDTO<EstatementPDFLinkDTO>): String = dataModel.result.link
}
