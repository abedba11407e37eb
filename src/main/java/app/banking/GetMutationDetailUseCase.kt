package app.banking

import app.banking.repository.BankingRepository
import app.core.result.catchAsResult
import app.mutation.model.MutationDetailModel
import com.obnetix.sdk.main.domain.entity.Result

/**
 * Use case that loads the details of a single mutation.
 *
 * @property bankingRepository Repository providing the mutation details
 */
class GetMutationDetailUseCase(
    private val bankingRepository: BankingRepository
) {

    suspend fun execute(
        transactionId: String,
        reffNumber: String
    ): Result<MutationDetailModel> {
        // Exceptions thrown by the repository are captured by catchAsResult rather than escaping
        // to the caller.
        return catchAsResult{
            bankingRepository.getMutationDetail(transactionId, reffNumber)
        }
    }
}
