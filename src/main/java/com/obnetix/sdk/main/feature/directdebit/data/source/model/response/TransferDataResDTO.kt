/*
 * Holds one transfer record as Gson reads it from a JSON response. Most properties are bound to
 * capitalized JSON keys by SerializedName placed on the backing field with the field target, where
 * Gson looks when it binds by reflection. createdDate, freeTransfer, sourceChannel, updatedDate
 * and additionalInfo carry no annotation, so Gson matches them by their own property names.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its fields. The unannotated
 * properties depend on this, because a renamed field would no longer match its JSON key and Gson
 * would not fill it.
 */
@Keep
data class TransferDataResDTO(
    @field:SerializedName(value = "Amount")
    val amount: Long,
    @field:SerializedName(value = "Code")
    val code: String,
    @field:SerializedName(value = "Cost")
    val cost: Long,
    val createdDate: String,
    @field:SerializedName(value = "CreditAccountBankCode")
    val creditAccountBankCode: String,
    @field:SerializedName(value = "CreditAccountBankName")
    val creditAccountBankName: String,
    @field:SerializedName(value = "CreditAccountHolderName")
    val creditAccountHolderName: String,
    @field:SerializedName(value = "CreditAccountNumber")
    val creditAccountNumber: String,
    @field:SerializedName(value = "DebitAccountBank")
    val debitAccountBank: String,
    @field:SerializedName(value = "DebitAccountHolderName")
    val debitAccountHolderName: String,
    @field:SerializedName(value = "DebitAccountNumber")
    val debitAccountNumber: String,
    @field:SerializedName(value = "DebitAddress")
    val debitAddress: String,
    val freeTransfer: Boolean,
    @field:SerializedName(value = "HostReferenceNumber")
    val hostReferenceNumber: String,
    @field:SerializedName(value = "Message")
    val message: String,
    @field:SerializedName(value = "Notes")
    val notes: String,
    val sourceChannel: String,
    @field:SerializedName(value = "Status")
    val status: String,
    @field:SerializedName(value = "TravestRCDesc")
    val travestRCDesc: String,
    @field:SerializedName(value = "TravestRcode")
    val travestRcode: String,
    @field:SerializedName(value = "TravestReffNumber")
    val travestReffNumber: String,
    @field:SerializedName(value = "TravestTraceNumber")
    val travestTraceNumber: String,
    @field:SerializedName(value = "Type")
    val type: String,
    val updatedDate: String,
    @field:SerializedName(value = "UUID")
    val uuid: String,
    val additionalInfo: Map<String?, Any?>?
)
