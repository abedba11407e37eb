/*
 * Turns a direct-debit info response DTO into a DirectDebitInfoRes by copying its eight fields one
 * to one under the same names. Nothing is defaulted, checked or converted here. The Gson instance
 * is only handed on to RetrofitResMapper.
 */
package app.directdebit.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import directdebit.DirectDebitInfoRes

internal class DirectDebitInfoMapper(
    gson: Gson
) : RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes>(gson) {

    override fun map(dataModel: DirectDebitInfoResDTO): DirectDebitInfoRes {
        // Each value passes through unchanged, so any null the DTO carries reaches the result as
        // is.
        return DirectDebitInfoRes(
            balance = dataModel.balance,
            beneficiaryAccountNumber = dataModel.beneficiaryAccountNumber,
            beneficiaryAccountHolderName = dataModel.beneficiaryAccountHolderName,
            senderAccountHolderName = dataModel.senderAccountHolderName,
            senderAccountNumber = dataModel.senderAccountNumber,
            beneficiaryBankName = dataModel.beneficiaryBankName,
            beneficiaryBankSwiftCode = dataModel.beneficiaryBankSwiftCode,
            beneficiaryBankCode = dataModel.beneficiaryBankCode
        )
    }
}
