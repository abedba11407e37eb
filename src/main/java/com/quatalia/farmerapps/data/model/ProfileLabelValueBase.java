/*
 * Converts ProfileLabelValue objects to and from JSON objects in which every member is a
 * LabelValue, using a Gson TypeAdapter nested inside an abstract base class whose only other job
 * is to forward its constructor arguments to $$AutoValue_ProfileLabelValue. write emits one key
 * per property in a fixed order and uses a single spelling for each. read accepts that spelling
 * plus, for most properties, alternative spellings and casings, and feeds each value into a
 * ProfileLabelValue.Builder. Every key that write emits is one that read recognises, so a written
 * object reads back with the same non-null properties set, as long as the LabelValue adapter
 * round-trips its own values. Both directions share one LabelValue adapter, fetched lazily from
 * the Gson instance passed in and cached in a volatile field. Key matching is case-sensitive, and
 * JSON nulls and unrecognised keys are consumed without touching the builder.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private, it adds only a pass-through constructor and the nested adapter.
 * read never calls this constructor: it builds instances through ProfileLabelValue.builder(), so
 * any logic added here would not run for objects parsed from JSON.
 */
abstract class ProfileLabelValueBase extends $$AutoValue_ProfileLabelValue {
    /**
     * Takes all 49 properties as LabelValue, in the exact order the superclass constructor
     * expects. Because every parameter has the same type, swapping two arguments still compiles
     * and silently stores values under the wrong property. A new property must be inserted at the
     * matching position here, in the super call, in write and in read.
     */
    ProfileLabelValueBase(LabelValue memberId, LabelValue nama, LabelValue umur, LabelValue handphone, LabelValue gender, LabelValue genderId, LabelValue farmerGroup, LabelValue farmerCooperative, LabelValue province, LabelValue district, LabelValue subDistrict, LabelValue village, LabelValue picture, LabelValue farmerId, LabelValue address, LabelValue familyStatus, LabelValue familyStatusId, LabelValue zipCode, LabelValue ktpId, LabelValue collectorName, LabelValue bankAcountHolder, LabelValue bankName, LabelValue bankBranch, LabelValue bankAccountNumber, LabelValue accountVerified, LabelValue bankAcountHolderRelation, LabelValue dateOfBirth, LabelValue adoptionStatus, LabelValue qualityStatus, LabelValue loyaltyStatus, LabelValue aqlStatus, LabelValue partnerID, LabelValue age, LabelValue farmerType, LabelValue millName, LabelValue email, LabelValue displayId, LabelValue districtId, LabelValue entityUid, LabelValue objectCommodity, LabelValue objectId, LabelValue country, LabelValue countryCode, LabelValue countryName, LabelValue provinceId, LabelValue subDistrictId, LabelValue pictureFileName, LabelValue commodityName, LabelValue currency) {
        // Arguments are passed through positionally, with no null checks or conversion at this
        // level. Whatever the superclass does with null arguments applies unchanged.
        super(memberId, nama, umur, handphone, gender, genderId, farmerGroup, farmerCooperative, province, district, subDistrict, village, picture, farmerId, address, familyStatus, familyStatusId, zipCode, ktpId, collectorName, bankAcountHolder, bankName, bankBranch, bankAccountNumber, accountVerified, bankAcountHolderRelation, dateOfBirth, adoptionStatus, qualityStatus, loyaltyStatus, aqlStatus, partnerID, age, farmerType, millName, email, displayId, districtId, entityUid, objectCommodity, objectId, country, countryCode, countryName, provinceId, subDistrictId, pictureFileName, commodityName, currency);
    }

    /**
     * Holds no per-call state, only the Gson reference and the cached LabelValue adapter, so one
     * instance can serve any number of write and read calls. Nested LabelValue values are encoded
     * by whatever adapter the supplied Gson returns for LabelValue.class, which may be a
     * reflective one or a registered custom one.
     */
    static final class ProfileLabelValueTypeAdapter extends TypeAdapter<ProfileLabelValue> {

        /**
         * Used for one purpose only: looking up the LabelValue adapter on first need. Nothing else
         * is asked of this Gson instance.
         */
        private final Gson gson;
        /**
         * Shared by write and read and filled on first use by whichever runs first. volatile makes
         * a store by one thread visible to later reads in others. An object whose 49 properties
         * are all null never causes a lookup in write, and an input containing only nulls or
         * unknown keys never causes one in read.
         */
        private volatile TypeAdapter<LabelValue> labelValue_adapter;

        /**
         * Only stores the Gson and does not call getAdapter. Creating this adapter therefore never
         * resolves the LabelValue adapter; resolution waits until the first non-null property is
         * written or the first recognised, non-null key is read.
         */
        ProfileLabelValueTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Serialises object as a single JSON object with keys in constructor order, from "id"
         * through "Currency". Each non-null property is delegated to the shared LabelValue
         * adapter. Example: if only nama and zipCode are set, the output carries "nama" and
         * "zipCode" with their LabelValue encodings, and the other 47 names are written with
         * nullValue.
         */
        @Override
        public void write(JsonWriter jsonWriter, ProfileLabelValue object) throws IOException {
            // A null ProfileLabelValue becomes the JSON null literal rather than an empty object.
            // read turns that literal back into null, so a null round-trips as null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each property below is written as a name followed by a value, and endObject at the
            // end closes the object. An IOException from a nested write leaves the writer in the
            // middle of this object.
            jsonWriter.beginObject();
            // memberId goes out under the key "id", not "memberId". read accepts both keys for
            // this property.
            jsonWriter.name("id");
            // Null properties are still written through nullValue rather than skipped. With Gson's
            // JsonWriter, whether the pending name then appears with a null value or is dropped
            // together with it depends on the writer's serializeNulls setting. The same holds for
            // every property below.
            if (object.memberId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // call below use the same reference even if another thread stores one in between.
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    // On first use the adapter is fetched from gson and cached. If two threads
                    // race here, each may fetch and store one and the later store remains; the
                    // cost is a repeated lookup, and each thread still writes with a non-null
                    // adapter.
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    // Re-reads the field just assigned so the local is non-null for the write call
                    // below. Every later block repeats this same fetch-if-null pattern.
                    labelValue_adapter = this.labelValue_adapter;
                }
                // The nested value's JSON shape, whether object, string or anything else, is
                // whatever the LabelValue adapter produces. This method adds no wrapping of its
                // own around it.
                labelValue_adapter.write(jsonWriter, object.memberId());
            }
            // The key matches the accessor name exactly. read maps both "nama" and the capitalised
            // "Nama" to the same property.
            jsonWriter.name("nama");
            if (object.nama() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.nama());
            }
            // Written in lower case; read also accepts "Umur". umur is a separate property from
            // age, which is written further down under "Age", and neither key feeds the other
            // property.
            jsonWriter.name("umur");
            if (object.umur() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.umur());
            }
            // read accepts this lower-case key and "Handphone" for the same property.
            jsonWriter.name("handphone");
            if (object.handphone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.handphone());
            }
            // gender and genderId are separate properties with separate keys. The next block
            // writes the latter.
            jsonWriter.name("gender");
            if (object.gender() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.gender());
            }
            // genderId goes out under "genderID", with upper-case ID. read maps "genderID",
            // "genderId" and "GenderID" to this one property.
            jsonWriter.name("genderID");
            if (object.genderId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.genderId());
            }
            // Written in camel case; read also takes "FarmerGroup".
            jsonWriter.name("farmerGroup");
            if (object.farmerGroup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.farmerGroup());
            }
            // Written in camel case; read also takes "FarmerCooperative".
            jsonWriter.name("farmerCooperative");
            if (object.farmerCooperative() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.farmerCooperative());
            }
            // province and provinceId are distinct properties, written here and near the end under
            // "provinceID". read accepts "province" and "Province" for this one.
            jsonWriter.name("province");
            if (object.province() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.province());
            }
            // The same split as province applies: district here, and districtId later under
            // "districtID".
            jsonWriter.name("district");
            if (object.district() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.district());
            }
            // read accepts "subDistrict", "SubDistrict" and all-lower-case "subdistrict" for this
            // property. "subdistrictID" instead feeds subDistrictId.
            jsonWriter.name("subDistrict");
            if (object.subDistrict() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.subDistrict());
            }
            // read accepts this key and "Village".
            jsonWriter.name("village");
            if (object.village() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.village());
            }
            // picture and pictureFileName are independent properties, each written under its own
            // key. Setting one never affects the other.
            jsonWriter.name("picture");
            if (object.picture() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.picture());
            }
            // farmerId is written as all-lower-case "farmerid". read maps both "farmerid" and
            // "farmerId" to it.
            jsonWriter.name("farmerid");
            if (object.farmerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.farmerId());
            }
            // read accepts "address" and "Address".
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.address());
            }
            // The status value itself; its companion familyStatusId follows under
            // "familyStatusID".
            jsonWriter.name("familyStatus");
            if (object.familyStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.familyStatus());
            }
            // familyStatusId goes out with upper-case ID. read maps "familyStatusID" and
            // "familyStatusId" to it.
            jsonWriter.name("familyStatusID");
            if (object.familyStatusId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.familyStatusId());
            }
            // Written in camel case. read maps three spellings to zipCode: "zipCode", snake-case
            // "zip_code" and "ZipCode".
            jsonWriter.name("zipCode");
            if (object.zipCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.zipCode());
            }
            // ktpId is written under the key "NIK". read accepts "NIK", "nik" and "ktpId" for it.
            jsonWriter.name("NIK");
            if (object.ktpId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.ktpId());
            }
            // collectorName is written under "collector". read also maps "collectorName" and
            // "traders" to the same property.
            jsonWriter.name("collector");
            if (object.collectorName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.collectorName());
            }
            // The key uses "Account" with a double c, while the accessor is spelled
            // bankAcountHolder. read accepts both spellings and also "AccountBeneficiary".
            jsonWriter.name("bankAccountHolder");
            if (object.bankAcountHolder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.bankAcountHolder());
            }
            // read accepts "bankName" and "BankName".
            jsonWriter.name("bankName");
            if (object.bankName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.bankName());
            }
            // read accepts "bankBranch" and "BankBranch".
            jsonWriter.name("bankBranch");
            if (object.bankBranch() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.bankBranch());
            }
            // read maps both "bankAccountNumber" and the shorter "AccountNumber" to this property.
            jsonWriter.name("bankAccountNumber");
            if (object.bankAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.bankAccountNumber());
            }
            // accountVerified is written under "bankAccountVerified". read accepts that key and
            // "accountVerified".
            jsonWriter.name("bankAccountVerified");
            if (object.accountVerified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.accountVerified());
            }
            // Unlike the holder key above, this key keeps the accessor's "Acount" spelling
            // exactly. read accepts it, the capitalised "BankAcountHolderRelation" and
            // "AccountBeneficiaryRelation".
            jsonWriter.name("bankAcountHolderRelation");
            if (object.bankAcountHolderRelation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.bankAcountHolderRelation());
            }
            // dateOfBirth is written under "Birthdate". read accepts "Birthdate" and
            // "dateOfBirth".
            jsonWriter.name("Birthdate");
            if (object.dateOfBirth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.dateOfBirth());
            }
            // Written capitalised; read also accepts "adoptionStatus".
            jsonWriter.name("AdoptionStatus");
            if (object.adoptionStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.adoptionStatus());
            }
            // qualityStatus is written under the shorter "Quality". read also takes
            // "qualityStatus".
            jsonWriter.name("Quality");
            if (object.qualityStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.qualityStatus());
            }
            // loyaltyStatus is written under "Loyalty". read also takes "loyaltyStatus".
            jsonWriter.name("Loyalty");
            if (object.loyaltyStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.loyaltyStatus());
            }
            // aqlStatus is written under upper-case "AQL". read also takes "aqlStatus".
            jsonWriter.name("AQL");
            if (object.aqlStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.aqlStatus());
            }
            // Written with a capital P; read also accepts "partnerID" with a lower-case p.
            jsonWriter.name("PartnerID");
            if (object.partnerID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.partnerID());
            }
            // age is written capitalised as "Age"; read also accepts "age". It is unrelated to the
            // umur key written earlier.
            jsonWriter.name("Age");
            if (object.age() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.age());
            }
            // read accepts "farmerType" and "FarmerType".
            jsonWriter.name("farmerType");
            if (object.farmerType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.farmerType());
            }
            // millName is written under the short key "mill". read accepts "mill" and "millName".
            jsonWriter.name("mill");
            if (object.millName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.millName());
            }
            // read accepts "email" and "Email".
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.email());
            }
            // displayId is written all in lower case as "displayid". read accepts that and
            // "displayId".
            jsonWriter.name("displayid");
            if (object.displayId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.displayId());
            }
            // districtId is written with upper-case ID. read accepts "districtID" and
            // "districtId".
            jsonWriter.name("districtID");
            if (object.districtId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.districtId());
            }
            // entityUid is written as "EntityUID". read accepts that and "entityUid".
            jsonWriter.name("EntityUID");
            if (object.entityUid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.entityUid());
            }
            // Written capitalised; read also accepts "objectCommodity".
            jsonWriter.name("ObjectCommodity");
            if (object.objectCommodity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.objectCommodity());
            }
            // objectId is written as "ObjectID". read accepts that and "objectId".
            jsonWriter.name("ObjectID");
            if (object.objectId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.objectId());
            }
            // read recognises only this exact key for country. A capitalised "Country" falls to
            // the default branch and is skipped.
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.country());
            }
            // A single accepted spelling as well: any other casing of "countryCode" is skipped on
            // read.
            jsonWriter.name("countryCode");
            if (object.countryCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.countryCode());
            }
            // countryName is written under "countryText". read maps both "countryText" and
            // "countryName" to it.
            jsonWriter.name("countryText");
            if (object.countryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.countryName());
            }
            // provinceId is written with upper-case ID. read accepts "provinceID" and
            // "provinceId".
            jsonWriter.name("provinceID");
            if (object.provinceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.provinceId());
            }
            // subDistrictId is written as "subDistrictID". read accepts that, "subDistrictId" and
            // "subdistrictID".
            jsonWriter.name("subDistrictID");
            if (object.subDistrictId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.subDistrictId());
            }
            // read recognises only this exact spelling for pictureFileName.
            jsonWriter.name("pictureFileName");
            if (object.pictureFileName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.pictureFileName());
            }
            // commodityName is written capitalised. read accepts "CommodityName" and
            // "commodityName".
            jsonWriter.name("CommodityName");
            if (object.commodityName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.commodityName());
            }
            // Written and read only as capitalised "Currency". An input key "currency" in lower
            // case reaches the default branch and is skipped, leaving this property unset.
            jsonWriter.name("Currency");
            if (object.currency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                if (labelValue_adapter == null) {
                    this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                    labelValue_adapter = this.labelValue_adapter;
                }
                labelValue_adapter.write(jsonWriter, object.currency());
            }
            // Closes the object opened at the start of this method, so the caller's writer is back
            // at the enclosing level.
            jsonWriter.endObject();
        }

        /**
         * Parses one JSON value into a ProfileLabelValue, or into null for a JSON null. Keys may
         * appear in any order. Example: {"Nama": L1, "zip_code": L2, "extra": 5} calls
         * builder.nama with L1 and builder.zipCode with L2, skips "extra" and its value, and
         * returns builder.build(). Properties whose keys never appear are simply never set on the
         * builder.
         */
        @Override
        public ProfileLabelValue read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed with nextNull, so the reader advances past it, and
            // the method returns null without creating a builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any other non-object token, such as an array, string or number, makes Gson's
            // JsonReader throw IllegalStateException here before any property is read.
            jsonReader.beginObject();
            // A fresh builder per call means nothing from one parse leaks into the next. Only the
            // cached LabelValue adapter is shared between calls.
            ProfileLabelValue.Builder builder = ProfileLabelValue.builder();
            // hasNext turns false at the closing brace. An empty object {} skips the loop entirely
            // and goes straight to endObject and build().
            while (jsonReader.hasNext()) {
                // The name has to be consumed before the value can be peeked. Each pass through
                // the loop reads exactly one name and consumes exactly one value.
                String _name = jsonReader.nextName();
                // A null value is consumed here and the setter is not called, whatever the key.
                // Example: {"nama": X, "Nama": null} leaves nama as X, because the null never
                // reaches builder.nama. It also means the LabelValue adapter is never asked to
                // read a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The switch on String is case-sensitive and compares the whole key. "NAMA"
                // matches neither "nama" nor "Nama" and reaches default.
                switch (_name) {
                    // The key that write uses for memberId. When the same object contains both
                    // "id" and "memberId", the setter is called twice in document order, and the
                    // later value is the last one passed to the builder.
                    case "id": 
                        {
                            // The same fetch-if-null caching as in write. Whichever method first
                            // needs the adapter fills the field for both.
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            // The LabelValue adapter consumes exactly this key's value, leaving
                            // the reader at the next name or at the closing brace. A malformed
                            // value makes it throw, and the exception propagates out of read with
                            // the builder discarded.
                            builder.memberId(labelValue_adapter.read(jsonReader));
                            // Each case ends with break. Falling through would hand the
                            // already-advanced reader to the next case's adapter and consume the
                            // following name as if it were a value.
                            break;
                        }
                    // Alternative key for memberId, matched as spelled. Other casings such as
                    // "MemberId" are skipped.
                    case "memberId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.memberId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The lower-case form, which is the one write emits.
                    case "nama": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.nama(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias that feeds the same nama setter.
                    case "Nama": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.nama(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // umur and age have no alias in common. "umur" and "Umur" only ever reach
                    // builder.umur.
                    case "umur": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.umur(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for umur.
                    case "Umur": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.umur(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The lower-case form matches the key write emits.
                    case "handphone": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.handphone(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for handphone.
                    case "Handphone": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.handphone(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Feeds gender only. "genderID" and its variants are routed to genderId below.
                    case "gender": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.gender(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for gender.
                    case "Gender": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.gender(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The spelling write emits for genderId.
                    case "genderID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.genderId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for genderId.
                    case "genderId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.genderId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // A fully capitalised alias, the third key that reaches builder.genderId.
                    case "GenderID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.genderId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case key as written by write.
                    case "farmerGroup": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerGroup(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for farmerGroup.
                    case "FarmerGroup": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerGroup(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case key as written by write.
                    case "farmerCooperative": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerCooperative(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for farmerCooperative.
                    case "FarmerCooperative": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerCooperative(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Feeds province; "provinceId" and "provinceID" feed the separate provinceId
                    // property.
                    case "province": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.province(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for province.
                    case "Province": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.province(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Feeds district, not districtId.
                    case "district": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.district(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for district.
                    case "District": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.district(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The camel-case spelling write emits.
                    case "subDistrict": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.subDistrict(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for subDistrict.
                    case "SubDistrict": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.subDistrict(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // All-lower-case alias. Note that "subdistrictID" with an ID suffix goes to
                    // subDistrictId instead.
                    case "subdistrict": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.subDistrict(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The lower-case key write emits for village.
                    case "village": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.village(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for village.
                    case "Village": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.village(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Feeds picture only; "pictureFileName" is a separate case further down.
                    case "picture": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.picture(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for picture.
                    case "Picture": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.picture(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The all-lower-case key write emits for farmerId.
                    case "farmerid": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for farmerId.
                    case "farmerId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Lower-case key as written.
                    case "address": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.address(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for address.
                    case "Address": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.address(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Feeds familyStatus; the ID forms below feed familyStatusId.
                    case "familyStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.familyStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for familyStatus.
                    case "FamilyStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.familyStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The spelling write emits, with upper-case ID.
                    case "familyStatusID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.familyStatusId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for familyStatusId.
                    case "familyStatusId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.familyStatusId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // First of three zipCode keys. Example: {"zip_code": A, "ZipCode": B} calls
                    // builder.zipCode with A and then with B, so B is the last value handed over.
                    case "zipCode": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.zipCode(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Snake-case alias, the only key in this switch with an underscore.
                    case "zip_code": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.zipCode(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for zipCode.
                    case "ZipCode": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.zipCode(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for ktpId.
                    case "NIK": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.ktpId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Lower-case alias for ktpId.
                    case "nik": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.ktpId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name of the same property.
                    case "ktpId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.ktpId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Alias for collectorName whose spelling is unrelated to the property name.
                    case "traders": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.collectorName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "collectorName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.collectorName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for collectorName.
                    case "collector": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.collectorName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Alias for bankAcountHolder with a different word entirely.
                    case "AccountBeneficiary": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAcountHolder(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The double-c spelling that write emits.
                    case "bankAccountHolder": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAcountHolder(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The single-c spelling matching the accessor; both spellings feed the same
                    // setter.
                    case "bankAcountHolder": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAcountHolder(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case key as written by write.
                    case "bankName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for bankName.
                    case "BankName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case key as written by write.
                    case "bankBranch": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankBranch(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for bankBranch.
                    case "BankBranch": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankBranch(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The full key that write emits.
                    case "bankAccountNumber": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAccountNumber(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Shorter alias without the bank prefix, feeding the same property.
                    case "AccountNumber": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAccountNumber(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for accountVerified.
                    case "bankAccountVerified": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.accountVerified(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name of the same property.
                    case "accountVerified": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.accountVerified(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised form of the key write emits.
                    case "BankAcountHolderRelation": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAcountHolderRelation(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The exact key write emits, single-c spelling.
                    case "bankAcountHolderRelation": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAcountHolderRelation(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Third alias for the same relation property, parallel to "AccountBeneficiary"
                    // for the holder itself.
                    case "AccountBeneficiaryRelation": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.bankAcountHolderRelation(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "dateOfBirth": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.dateOfBirth(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for dateOfBirth.
                    case "Birthdate": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.dateOfBirth(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "adoptionStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.adoptionStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The capitalised key write emits.
                    case "AdoptionStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.adoptionStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "qualityStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.qualityStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The short key write emits for qualityStatus.
                    case "Quality": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.qualityStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "loyaltyStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.loyaltyStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The short key write emits for loyaltyStatus.
                    case "Loyalty": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.loyaltyStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "aqlStatus": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.aqlStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The upper-case key write emits for aqlStatus.
                    case "AQL": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.aqlStatus(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Lower-case p, matching the accessor name.
                    case "partnerID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.partnerID(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The capitalised key write emits.
                    case "PartnerID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.partnerID(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Feeds age only; "umur" never reaches this setter.
                    case "age": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.age(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The capitalised key write emits for age.
                    case "Age": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.age(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case key as written by write.
                    case "farmerType": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerType(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for farmerType.
                    case "FarmerType": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.farmerType(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The short key write emits for millName.
                    case "mill": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.millName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "millName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.millName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Lower-case key as written.
                    case "email": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.email(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Capitalised alias for email.
                    case "Email": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.email(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The all-lower-case key write emits for displayId.
                    case "displayid": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.displayId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for displayId.
                    case "displayId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.displayId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for districtId.
                    case "districtId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.districtId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The upper-case-ID spelling write emits.
                    case "districtID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.districtId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "entityUid": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.entityUid(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for entityUid.
                    case "EntityUID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.entityUid(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "objectCommodity": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.objectCommodity(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The capitalised key write emits.
                    case "ObjectCommodity": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.objectCommodity(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "objectId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.objectId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for objectId.
                    case "ObjectID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.objectId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The only key that sets country.
                    case "country": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.country(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The only key that sets countryCode.
                    case "countryCode": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.countryCode(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Matches the accessor name.
                    case "countryName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.countryName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The key write emits for countryName.
                    case "countryText": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.countryName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for provinceId.
                    case "provinceId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.provinceId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The upper-case-ID spelling write emits.
                    case "provinceID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.provinceId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Camel-case alias for subDistrictId.
                    case "subDistrictId": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.subDistrictId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The spelling write emits.
                    case "subDistrictID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.subDistrictId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Lower-case d variant. Without the ID suffix the same lower-case form feeds
                    // subDistrict instead.
                    case "subdistrictID": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.subDistrictId(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The only key that sets pictureFileName.
                    case "pictureFileName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.pictureFileName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Lower-case alias for commodityName.
                    case "commodityName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.commodityName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The capitalised key write emits.
                    case "CommodityName": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.commodityName(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // The only key that sets currency, and it is matched case-sensitively.
                    case "Currency": 
                        {
                            TypeAdapter<LabelValue> labelValue_adapter = this.labelValue_adapter;
                            if (labelValue_adapter == null) {
                                this.labelValue_adapter = gson.getAdapter(LabelValue.class);
                                labelValue_adapter = this.labelValue_adapter;
                            }
                            builder.currency(labelValue_adapter.read(jsonReader));
                            break;
                        }
                    // Reached for every non-null value whose key is not listed above, including
                    // differently cased forms of listed keys.
                    default: 
                        {
                            // skipValue consumes the whole value, including nested objects and
                            // arrays, so the loop resumes at the next name. Without it, the next
                            // nextName call would meet a value token and throw.
                            jsonReader.skipValue();
                        }
                }
            }
            // Consumes the closing brace, so a caller reading this object inside an array or as a
            // member of a larger object continues from the correct position.
            jsonReader.endObject();
            // Builds from only the values that were set. Absent keys, null values and unknown keys
            // leave their properties untouched on the builder, and any validation belongs to the
            // builder.
            return builder.build();
        }

        /**
         * Returns the fixed text "TypeAdapter(ProfileLabelValue)", the same for every instance and
         * independent of the Gson it holds.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "ProfileLabelValue" + ")";
        }
    }
}
