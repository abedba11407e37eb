/*
 * Concrete Trader holding eighteen String properties, nine values followed by nine matching lbl
 * values, all passed unchanged to TraderModel.
 */
package com.quatalia.farmerapps.data.model;

/** The concrete Trader the builder and the Gson adapter make. */
final class AutoValue_Trader extends TraderModel {
    /**
     * Parameter order must match TraderModel's constructor, since all arguments are Strings and a
     * swapped pair would compile yet mix up values.
     */
    AutoValue_Trader(
            String name,
            String ownerName,
            String address,
            String district,
            String province,
            String phone,
            String latitude,
            String longitude,
            String picture,
            String lblname,
            String lblownerName,
            String lbladdress,
            String lbldistrict,
            String lblprovince,
            String lblphone,
            String lbllatitude,
            String lbllongitude,
            String lblpicture) {
        super(name, ownerName, address, district, province, phone, latitude, longitude, picture, lblname, lblownerName, lbladdress, lbldistrict, lblprovince, lblphone, lbllatitude, lbllongitude, lblpicture);
    }
}
