/*
 * Bundles what is shown for one payment: the vaNumber, name, icon, company and transaction codes,
 * total and status, plus its list of PaymentInstruction entries. It moves these between Android
 * components as a Parcelable. A Parcel holds values by position only, so writeToParcel,
 * readFromParcel and the Parcel constructor must handle the eight fields in one shared order.
 */
package com.quatalia.farmerapps.data.model.emoney;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaymentInstructionEmoney implements Parcelable {
	private String vaNumber;
	private String name;
	private String icon;
	private String companyCode;
	private String transactionCode;
	/**
	 * Kept as a String, so any amount formatting or arithmetic happens at the caller.
	 */
	private String total;
	private List<PaymentInstruction> listPaymentInstruction;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Declared after its accessors but written last to the Parcel. Readers must match that write
	 * position, not where the field sits in the source.
	 */
	private String status;

	public String getCompanyCode() {
		return companyCode;
	}

	public String getIcon() {
		return icon;
	}

	public List<PaymentInstruction> getListPaymentInstruction() {
		return listPaymentInstruction;
	}

	public String getName() {
		return name;
	}

	public String getTotal() {
		return total;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public String getVaNumber() {
		return vaNumber;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setListPaymentInstruction(List<PaymentInstruction> listPaymentInstruction) {
		this.listPaymentInstruction = listPaymentInstruction;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public void setVaNumber(String vaNumber) {
		this.vaNumber = vaNumber;
	}

	public PaymentInstructionEmoney() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.vaNumber);
		dest.writeString(this.name);
		dest.writeString(this.icon);
		dest.writeString(this.companyCode);
		dest.writeString(this.transactionCode);
		dest.writeString(this.total);
		// writeTypedList calls each PaymentInstruction's own writeToParcel, so every nested item
		// keeps only its name and listItem. A null list is written as a marker and read back as
		// null, not as an empty list.
		dest.writeTypedList(this.listPaymentInstruction);
		dest.writeString(this.status);
	}

	public void readFromParcel(Parcel source) {
		this.vaNumber = source.readString();
		this.name = source.readString();
		this.icon = source.readString();
		this.companyCode = source.readString();
		this.transactionCode = source.readString();
		this.total = source.readString();
		// Overwrites every field of an existing object in the same order as the writes. Nested
		// items are rebuilt through PaymentInstruction.CREATOR.
		this.listPaymentInstruction = source.createTypedArrayList(PaymentInstruction.CREATOR);
		this.status = source.readString();
	}

	protected PaymentInstructionEmoney(Parcel in) {
		this.vaNumber = in.readString();
		this.name = in.readString();
		this.icon = in.readString();
		this.companyCode = in.readString();
		this.transactionCode = in.readString();
		this.total = in.readString();
		// Must read in step with writeToParcel; putting status before the list would shift every
		// later value.
		this.listPaymentInstruction = in.createTypedArrayList(PaymentInstruction.CREATOR);
		this.status = in.readString();
	}

	public static final Creator<PaymentInstructionEmoney> CREATOR = new Creator<PaymentInstructionEmoney>() {
		@Override
		public PaymentInstructionEmoney createFromParcel(Parcel source) {
			return new PaymentInstructionEmoney(source);
		}

		@Override
		public PaymentInstructionEmoney[] newArray(int size) {
			return new PaymentInstructionEmoney[size];
		}
	};
}
