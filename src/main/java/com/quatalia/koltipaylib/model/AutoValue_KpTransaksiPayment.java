/*
 * Parcelable concrete KpTransaksiPayment. writeToParcel writes six strings and then two lists, and
 * CREATOR reads them back in the same order to build a fresh instance. Any change to the write
 * order must be matched in createFromParcel.
 */
package com.quatalia.koltipaylib.model;

import java.util.List;

final class AutoValue_KpTransaksiPayment extends KpTransaksiPaymentBase {

    AutoValue_KpTransaksiPayment(
            String uid,
            String transaksiTotal,
            String farmerId,
            String farmerImg,
            String transaksiNumber,
            String farmerName,
            List<String> farmerBean,
            List<KpKeyVal> dynamicKeyValue) {
        super(uid,
                transaksiTotal,
                farmerId,
                farmerImg,
                transaksiNumber,
                farmerName,
                farmerBean,
                dynamicKeyValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(uid());
        dest.writeString(transaksiTotal());
        dest.writeString(farmerId());
        dest.writeString(farmerImg());
        dest.writeString(transaksiNumber());
        dest.writeString(farmerName());
        // writeList writes each element along with its type so it can be rebuilt; KpKeyVal
        // elements go in as Parcelables.
        dest.writeList(farmerBean());
        dest.writeList(dynamicKeyValue());
    }

    public static final android.os.Parcelable.Creator<AutoValue_KpTransaksiPayment> CREATOR
            = new android.os.Parcelable.Creator<AutoValue_KpTransaksiPayment>() {
        @Override
        public AutoValue_KpTransaksiPayment createFromParcel(android.os.Parcel in) {
            // Arguments evaluate left to right, which matches the write order. Both lists are read
            // with the KpTransaksiPayment class loader so their elements can be recreated, and the
            // raw ArrayList results are passed in unchecked.
            return new AutoValue_KpTransaksiPayment(
                    in.readString(), in.readString(),
                    in.readString(), in.readString(),
                    in.readString(), in.readString(),
                    in.readArrayList(KpTransaksiPayment.class.getClassLoader()), in.readArrayList(KpTransaksiPayment.class.getClassLoader()));
        }

        @Override
        public AutoValue_KpTransaksiPayment[] newArray(int size) {
            return new AutoValue_KpTransaksiPayment[size];
        }
    };

}
