/*
 * Describes an immutable nursery record whose twelve properties are all strings, built either
 * through its builder or from one comma-separated line by fromCsv. A Gson TypeAdapter factory and
 * Parcelable support let the same value be read from JSON and passed between Android components.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Nursery implements Parcelable {
    public abstract String nurseryId();

    public abstract String objId();

    public abstract String nurseryNr();

    public abstract String district();

    public abstract String established();

    public abstract String panjang();

    public abstract String lebar();

    public abstract String kapasitas();

    public abstract String photo();

    public abstract String latitude();

    public abstract String longitude();

    public abstract String certStatus();

    public static Nursery.Builder builder() {
        return new $$AutoValue_Nursery.Builder();
    }

    public static TypeAdapter<Nursery> typeAdapter(Gson gson) {
        return new AbstractNursery.NurseryTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Nursery build();

        public abstract Builder setNurseryId(String nurseryId);

        public abstract Builder setObjId(String objId);

        public abstract Builder setNurseryNr(String nurseryNr);

        public abstract Builder setDistrict(String district);

        public abstract Builder setEstablished(String established);

        public abstract Builder setPanjang(String panjang);

        public abstract Builder setLebar(String lebar);

        public abstract Builder setKapasitas(String kapasitas);

        public abstract Builder setPhoto(String photo);

        public abstract Builder setLatitude(String latitude);

        public abstract Builder setLongitude(String longitude);

        public abstract Builder setCertStatus(String certStatus);

        /**
         * Splits on every comma with no quoting, so a value that contains a comma shifts all later
         * columns. The line needs at least eleven columns, indices 0 to 10, or an
         * ArrayIndexOutOfBoundsException is thrown; further columns are ignored. String.split
         * drops trailing empty strings, so a line whose last column is empty yields only ten parts
         * and also throws.
         */
        public static Nursery fromCsv(String csv) {
            Nursery.Builder builder = Nursery.builder();
            String [] arrNursery = csv.split(",");
            builder.setNurseryId(arrNursery[0])
                    .setObjId(arrNursery[1])
                    .setNurseryNr(arrNursery[2])
                    .setDistrict(arrNursery[3])
                    .setEstablished(arrNursery[4])
                    .setPanjang(arrNursery[5])
                    .setLebar(arrNursery[6])
                    .setKapasitas(arrNursery[7])
                    .setPhoto("")
                    .setLatitude(arrNursery[8])
                    .setLongitude(arrNursery[9])
                    .setCertStatus(arrNursery[10]);
            return builder.build();
        }
    }
}
