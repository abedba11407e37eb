package mutationmapper

import app.mutation.model.MutationPeriod
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO

/** The statement periods the bank offers, labelled with their month and year. */
class MutationPeriodResMapper(gson: Gson) :
    RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<MutationPeriod>>(gson) {
    /**
     * Builds one MutationPeriod per entry of result.periodList, in the same order. The entry's
     * monthYear becomes the label, while period and status are copied unchanged.
     */
    override fun map(dataModel: BaseDTO<MutationPeriodResDTO>): List<MutationPeriod> =
        dataModel.result.periodList.map { MutationPeriod(label = it.monthYear, period = it.period, status = it.status) }
}
