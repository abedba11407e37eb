/*
 * Carries one named payment instruction. It is read from JSON under the "Name" and "Content" keys,
 * and it passes between Android components as a Parcelable holding the name and a list of text
 * items.
 */
package com.quatalia.farmerapps.data.model.emoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentInstruction implements Parcelable {

	@SerializedName("Name")
	private String name;

	@SerializedName("Content")
	private String content;

	private List<String> listItem;

	public String getContent() {
		return content;
	}

	public List<String> getListItem() {
		return listItem;
	}

	public String getName() {
		return name;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setListItem(List<String> listItem) {
		this.listItem = listItem;
	}

	public void setName(String name) {
		this.name = name;
	}


	public PaymentInstruction() {
	}

	public PaymentInstruction(String name, List<String> listItem) {
		this.name = name;
		this.listItem = listItem;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only name and listItem are written, in this order. content is not written, so a copy
		// rebuilt from a Parcel has content null. readFromParcel and the Parcel constructor must
		// read back in the same order.
		dest.writeString(this.name);
		dest.writeStringList(this.listItem);
	}

	public void readFromParcel(Parcel source) {
		this.name = source.readString();
		this.listItem = source.createStringArrayList();
	}

	protected PaymentInstruction(Parcel in) {
		this.name = in.readString();
		this.listItem = in.createStringArrayList();
	}

	public static final Creator<PaymentInstruction> CREATOR = new Creator<PaymentInstruction>() {
		@Override
		public PaymentInstruction createFromParcel(Parcel source) {
			return new PaymentInstruction(source);
		}

		@Override
		public PaymentInstruction[] newArray(int size) {
			return new PaymentInstruction[size];
		}
	};
}
