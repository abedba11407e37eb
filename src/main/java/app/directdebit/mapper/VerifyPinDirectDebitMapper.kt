/*
 * Turns a direct-debit PIN verification DTO into the shared transfer-package VerifyPinResult. It
 * extends TransactionPinRetrofitResMapper rather than the plain RetrofitResMapper used by the
 * other direct-debit mappers. map copies errorMessage and status directly and rebuilds two nested
 * objects. PinResult gets the five PIN fields: block type, blocked time, blocked flag, match flag
 * and wrong-attempt count. TransferData gets twenty-six transfer fields, and only additionalInfo
 * is filtered rather than copied.
 */
package app.directdebit.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import transfer.PinResult
import transfer.TransferData
import transfer.VerifyPinResult

internal class VerifyPinDirectDebitMapper(
    gson: Gson
) : TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinResult>(gson) {

    override fun map(dataModel: VerifyPinDirectDebitResDTO): VerifyPinResult {
        // All values except additionalInfo pass through as they are. If additionalInfo is null,
        // the safe calls keep it null instead of producing an empty map. For example, entries a→1
        // and null→2 become the map {a=1}. If the source yields the same key twice, toMap keeps
        // the later value.
        return VerifyPinResult(
            errorMessage = dataModel.errorMessage,
            pin = PinResult(
                blockType = dataModel.pin.blockType,
                blockedAt = dataModel.pin.blockedAt,
                isBlocked = dataModel.pin.isBlocked,
                isPinMatch = dataModel.pin.isPinMatch,
                wrongAttemptCount = dataModel.pin.wrongAttemptCount
            ),
            status = dataModel.status,
            transferData = TransferData(
                amount = dataModel.transferData.amount,
                code = dataModel.transferData.code,
                cost = dataModel.transferData.cost,
                createdDate = dataModel.transferData.createdDate,
                creditAccountBankCode = dataModel.transferData.creditAccountBankCode,
                creditAccountBankName = dataModel.transferData.creditAccountBankName,
                creditAccountHolderName = dataModel.transferData.creditAccountHolderName,
                creditAccountNumber = dataModel.transferData.creditAccountNumber,
                debitAccountBank = dataModel.transferData.debitAccountBank,
                debitAccountHolderName = dataModel.transferData.debitAccountHolderName,
                debitAccountNumber = dataModel.transferData.debitAccountNumber,
                debitAddress = dataModel.transferData.debitAddress,
                freeTransfer = dataModel.transferData.freeTransfer,
                hostReferenceNumber = dataModel.transferData.hostReferenceNumber,
                message = dataModel.transferData.message,
                notes = dataModel.transferData.notes,
                sourceChannel = dataModel.transferData.sourceChannel,
                status = dataModel.transferData.status,
                travestRCDesc = dataModel.transferData.travestRCDesc,
                travestRcode = dataModel.transferData.travestRcode,
                travestReffNumber = dataModel.transferData.travestReffNumber,
                travestTraceNumber = dataModel.transferData.travestTraceNumber,
                type = dataModel.transferData.type,
                updatedDate = dataModel.transferData.updatedDate,
                uuid = dataModel.transferData.uuid,
                additionalInfo = dataModel.transferData.additionalInfo
                    // Entries with a null key or value are dropped.
                    ?.mapNotNull { (key, value) -> if (key != null && value != null) key to value else null }
                    ?.toMap()
            )
        )
    }

}
