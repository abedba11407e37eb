/*
 * Turns a submitted direct-debit response into a DirectDebitSubmitRes. Unlike the info and inquiry
 * mappers, its input is wrapped in a BaseDTO envelope, so map first takes the payload from result.
 * It then rebuilds transferData field by field as a TransferDataRes and carries transferUUID
 * across. The Gson instance is only passed to RetrofitResMapper.
 */
package app.directdebit.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import directdebit.DirectDebitSubmitRes
import directdebit.TransferDataRes

internal class DirectDebitSubmitMapper(
    gson: Gson
) : RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes>(gson) {

    /**
     * The envelope's own fields are not read. Only result feeds the output.
     */
    override fun map(dataModel: BaseDTO<DirectDebitSubmitResDTO>): DirectDebitSubmitRes {
        // Every field below is read through result, so the twelve transfer fields and the UUID all
        // come from this one payload object.
        val result = dataModel.result
        return DirectDebitSubmitRes(
            transferData = TransferDataRes(
                amount = result.transferData.amount,
                creditAccountBankCode = result.transferData.creditAccountBankCode,
                creditAccountBankName = result.transferData.creditAccountBankName,
                creditAccountHolderName = result.transferData.creditAccountHolderName,
                creditAccountNumber = result.transferData.creditAccountNumber,
                debitAccountBank = result.transferData.debitAccountBank,
                debitAccountHolderName = result.transferData.debitAccountHolderName,
                debitAccountNumber = result.transferData.debitAccountNumber,
                debitAddress = result.transferData.debitAddress,
                freeTransfer = result.transferData.freeTransfer,
                notes = result.transferData.notes,
                type = result.transferData.type
            ),
            transferUUID = result.transferUUID
        )
    }
}
