package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep
import serialization.Column

@Keep
data class TransferDataResDTO(
    @field:Column(value = "Amount")
    val amount: Long,
    @field:Column(value = "Code")
    val code: String,
    @field:Column(value = "Cost")
    val cost: Long,
    val createdDate: String,
    @field:Column(value = "CreditAccountBankCode")
    val creditAccountBankCode: String,
    @field:Column(value = "CreditAccountBankName")
    val creditAccountBankName: String,
    @field:Column(value = "CreditAccountHolderName")
    val creditAccountHolderName: String,
    @field:Column(value = "CreditAccountNumber")
    val creditAccountNumber: String,
    @field:Column(value = "DebitAccountBank")
    val debitAccountBank: String,
    @field:Column(value = "DebitAccountHolderName")
    val debitAccountHolderName: String,
    @field:Column(value = "DebitAccountNumber")
    val debitAccountNumber: String,
    @field:Column(value = "DebitAddress")
    val debitAddress: String,
    val freeTransfer: Boolean,
    @field:Column(value = "HostReferenceNumber")
    val hostReferenceNumber: String,
    @field:Column(value = "Message")
    val message: String,
    @field:Column(value = "Notes")
    val notes: String,
    val sourceChannel: String,
    @field:Column(value = "Status")
    val status: String,
    @field:Column(value = "TravestRCDesc")
    val travestRCDesc: String,
    @field:Column(value = "TravestRcode")
    val travestRcode: String,
    @field:Column(value = "TravestReffNumber")
    val travestReffNumber: String,
    @field:Column(value = "TravestTraceNumber")
    val travestTraceNumber: String,
    @field:Column(value = "Type")
    val type: String,
    val updatedDate: String,
    @field:Column(value = "UUID")
    val uuid: String,
    val additionalInfo: Map<String?, Any?>?
)
