/*
 * Converts a PIN verification result into its UI model. The error message and status are copied as
 * they are, while the nested pin and transfer data are rebuilt as PinResUI and TransferDataResUI
 * field by field. Block details such as blockedAt stay raw here, and nothing is converted to days
 * or reformatted.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import transfer.VerifyPinResult
import app.pin.model.PinResUI
import app.pin.model.TransferDataResUI
import app.pin.model.VerifyPinDirectDebitResUI

class VerifyPinDirectDebitResUIMapper :
    Mapper<VerifyPinResult, VerifyPinDirectDebitResUI>() {
    /**
     * pin and transferData are dereferenced without null checks, so both must be present in the
     * result. Each target field is listed by name, so a field added to the source classes is not
     * carried to the UI until it is also added here. A field added to the UI classes without a
     * default breaks this constructor call.
     */
    override fun map(dataModel: VerifyPinResult): VerifyPinDirectDebitResUI =
        VerifyPinDirectDebitResUI(
            errorMessage = dataModel.errorMessage,
            pin = PinResUI(
                blockType = dataModel.pin.blockType,
                blockedAt = dataModel.pin.blockedAt,
                isBlocked = dataModel.pin.isBlocked,
                isPinMatch = dataModel.pin.isPinMatch,
                wrongAttemptCount = dataModel.pin.wrongAttemptCount
            ),
            status = dataModel.status,
            transferData = TransferDataResUI(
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
            ),
        )
}
