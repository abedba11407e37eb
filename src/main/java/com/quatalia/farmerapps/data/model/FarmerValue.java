/*
 * Converts a Farmer value with fifty string properties to and from a JSON object through Gson. The
 * outer abstract class only forwards its constructor arguments, in the same order, to
 * $$AutoValue_Farmer. The nested FarmerJsonAdapter does the conversion. Its write method pulls
 * each value from the Farmer accessors and emits one key per property. Its read method walks the
 * keys of an incoming object, passes each recognised non-null value to the matching setter of a
 * Farmer.Builder, and finishes with build. Both directions share one String adapter that is looked
 * up from the Gson instance when the first non-null value is met and then kept in a volatile
 * field.
 */
package com.quatalia.farmerapps.data.model;

import java.io.IOException;

/**
 * Declares no fields or methods of its own apart from the nested adapter, so every Farmer property
 * and accessor used below is reached through $$AutoValue_Farmer and Farmer.
 */
abstract class FarmerValue extends $$AutoValue_Farmer {
  /**
   * Takes the fifty values in a fixed order. The first 23 are the data fields from nama to
   * dateOfBirth, then come the four status fields, then the 23 lbl-prefixed fields in the same
   * order as the first 23. Because every parameter is a String, the compiler cannot catch two
   * arguments swapped by a caller.
   */
  FarmerValue(
      String nama,
      String umur,
      String handphone,
      String gender,
      String farmerGroup,
      String farmerCooperative,
      String province,
      String district,
      String subDistrict,
      String village,
      String picture,
      String farmerid,
      String address,
      String familyStatus,
      String zipCode,
      String ktpId,
      String collectorName,
      String bankAcountHolder,
      String bankName,
      String bankBranch,
      String bankAccountNumber,
      String bankAcountHolderRelation,
      String dateOfBirth,
      String adoptionStatus,
      String qualityStatus,
      String loyaltyStatus,
      String aqlStatus,
      String lblnama,
      String lblumur,
      String lblhandphone,
      String lblgender,
      String lblfarmerGroup,
      String lblfarmerCooperative,
      String lblprovince,
      String lbldistrict,
      String lblsubDistrict,
      String lblvillage,
      String lblpicture,
      String lblfarmerid,
      String lbladdress,
      String lblfamilyStatus,
      String lblzipCode,
      String lblktpId,
      String lblcollectorName,
      String lblbankAcountHolder,
      String lblbankName,
      String lblbankBranch,
      String lblbankAccountNumber,
      String lblbankAcountHolderRelation,
      String lbldateOfBirth) {
    // Passes the arguments on purely by position, so this list must stay in exactly the order of
    // the parameter list above and of the $$AutoValue_Farmer constructor. Moving one name, for
    // example swapping district and subDistrict, still compiles but silently stores each value
    // under the other property.
    super(
        nama,
        umur,
        handphone,
        gender,
        farmerGroup,
        farmerCooperative,
        province,
        district,
        subDistrict,
        village,
        picture,
        farmerid,
        address,
        familyStatus,
        zipCode,
        ktpId,
        collectorName,
        bankAcountHolder,
        bankName,
        bankBranch,
        bankAccountNumber,
        bankAcountHolderRelation,
        dateOfBirth,
        adoptionStatus,
        qualityStatus,
        loyaltyStatus,
        aqlStatus,
        lblnama,
        lblumur,
        lblhandphone,
        lblgender,
        lblfarmerGroup,
        lblfarmerCooperative,
        lblprovince,
        lbldistrict,
        lblsubDistrict,
        lblvillage,
        lblpicture,
        lblfarmerid,
        lbladdress,
        lblfamilyStatus,
        lblzipCode,
        lblktpId,
        lblcollectorName,
        lblbankAcountHolder,
        lblbankName,
        lblbankBranch,
        lblbankAccountNumber,
        lblbankAcountHolderRelation,
        lbldateOfBirth);
  }

  // Gson adapter that reads and writes every Farmer field as a nullable string.
  static final class FarmerJsonAdapter extends com.google.gson.TypeAdapter<Farmer> {
    /**
     * The Gson instance handed in at construction, used only to fetch the String adapter on first
     * need. It is never replaced, so every lookup goes to the same instance.
     */
    private final com.google.gson.Gson gson;
    /**
     * Cached String adapter shared by write and read. It stays null until the first non-null value
     * is handled. It is volatile so that an adapter stored by one thread is seen by others that
     * use the same FarmerJsonAdapter.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;

    /**
     * Does no lookup here. The String adapter is fetched lazily inside write and read, so building
     * this object costs nothing until a Farmer is actually converted.
     */
    FarmerJsonAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes either a bare JSON null or one object holding all fifty keys in the same order as the
     * constructor parameters. Each key's value is the accessor result, or null.
     */
    @Override
    public void write(
        com.google.gson.stream.JsonWriter writer,
        Farmer object) throws IOException {
      // A null Farmer becomes a JSON null instead of an empty object, which mirrors read, where a
      // JSON null token yields a null Farmer.
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Opens the object once. All fifty name and value pairs below are written inside it, and the
      // single endObject at the end of the method closes it.
      writer.beginObject();
      // Each key is written before its value is checked. The key text here must match the case
      // label in read exactly, or a written value will not be read back.
      writer.name("nama");
      // A null property is written as JSON null under its key rather than skipped here. Whether
      // the pair actually appears depends on the writer's serializeNulls setting: with it off,
      // JsonWriter drops the pending name together with the null.
      if (object.nama() == null) {
        writer.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write below use
        // the same reference even if another thread sets the field in between.
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        // Only the first non-null value fetches the adapter. If two threads race here, both may
        // call getAdapter and each stores the adapter it got, which only repeats a lookup for the
        // same String type.
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        // Delegates to the adapter Gson returns for String rather than calling writer.value
        // directly, so any String adapter registered on that Gson instance also governs how Farmer
        // values are written.
        tmpAdapter.write(writer, object.nama());
      }
      writer.name("umur");
      if (object.umur() == null) {
        writer.nullValue();
      } else {
        // The same cached-adapter step is repeated for every field because any field may be the
        // first non-null one. For a Farmer whose only non-null value is umur, the lookup happens
        // here instead of for nama.
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.umur());
      }
      // handphone is written as an opaque string, with no normalisation of its contents, so what
      // read returns is exactly the text that was stored.
      writer.name("handphone");
      if (object.handphone() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.handphone());
      }
      writer.name("gender");
      if (object.gender() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.gender());
      }
      writer.name("farmerGroup");
      if (object.farmerGroup() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.farmerGroup());
      }
      writer.name("farmerCooperative");
      if (object.farmerCooperative() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.farmerCooperative());
      }
      // province, district, subDistrict and village are written one after another, each as its own
      // independent string key, not as a nested address object.
      writer.name("province");
      if (object.province() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.province());
      }
      writer.name("district");
      if (object.district() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.district());
      }
      writer.name("subDistrict");
      if (object.subDistrict() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.subDistrict());
      }
      writer.name("village");
      if (object.village() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.village());
      }
      // picture is passed through as whatever string the Farmer holds. The adapter neither opens
      // nor checks what that string refers to.
      writer.name("picture");
      if (object.picture() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.picture());
      }
      // farmerid is treated like every other field, with no special position or check. A Farmer
      // with a null farmerid still produces a complete object.
      writer.name("farmerid");
      if (object.farmerid() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.farmerid());
      }
      writer.name("address");
      if (object.address() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.address());
      }
      writer.name("familyStatus");
      if (object.familyStatus() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.familyStatus());
      }
      writer.name("zipCode");
      if (object.zipCode() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.zipCode());
      }
      // ktpId is written as a string, so any leading zeros the value holds survive in the JSON,
      // which would not be true if it were emitted as a number.
      writer.name("ktpId");
      if (object.ktpId() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.ktpId());
      }
      writer.name("collectorName");
      if (object.collectorName() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.collectorName());
      }
      // The key spelling bankAcountHolder must stay as it is here, in read and in the accessor.
      // Changing it in only one place makes existing JSON stop mapping to the property.
      writer.name("bankAcountHolder");
      if (object.bankAcountHolder() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.bankAcountHolder());
      }
      writer.name("bankName");
      if (object.bankName() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.bankName());
      }
      writer.name("bankBranch");
      if (object.bankBranch() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.bankBranch());
      }
      writer.name("bankAccountNumber");
      if (object.bankAccountNumber() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.bankAccountNumber());
      }
      // bankAcountHolderRelation uses the same spelling in the key, the accessor and the read case
      // label. All three must change together or not at all.
      writer.name("bankAcountHolderRelation");
      if (object.bankAcountHolderRelation() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.bankAcountHolderRelation());
      }
      // dateOfBirth is written as a plain string with no date parsing or formatting, so its format
      // is whatever the stored value already uses.
      writer.name("dateOfBirth");
      if (object.dateOfBirth() == null) {
        writer.nullValue();
      } else {
        // Example of a late first lookup: for a Farmer whose fields are all null except
        // dateOfBirth, every earlier branch writes null and this is where getAdapter is first
        // called.
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.dateOfBirth());
      }
      // adoptionStatus, qualityStatus, loyaltyStatus and aqlStatus are the four fields without an
      // lbl-prefixed partner. The lbl block that follows has 23 entries, not 27.
      writer.name("adoptionStatus");
      if (object.adoptionStatus() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.adoptionStatus());
      }
      writer.name("qualityStatus");
      if (object.qualityStatus() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.qualityStatus());
      }
      writer.name("loyaltyStatus");
      if (object.loyaltyStatus() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.loyaltyStatus());
      }
      // aqlStatus is the last data field. Every key after it carries the lbl prefix, keeping write
      // order aligned with the constructor order.
      writer.name("aqlStatus");
      if (object.aqlStatus() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.aqlStatus());
      }
      // Starts the 23 lbl-prefixed keys. They follow the order of the first 23 data fields from
      // nama to dateOfBirth and use the same null handling and shared adapter.
      writer.name("lblnama");
      if (object.lblnama() == null) {
        writer.nullValue();
      } else {
        // The lbl fields reuse the single cached String adapter, so a Farmer whose only non-null
        // value is an lbl field still triggers just one lookup, at that field.
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblnama());
      }
      writer.name("lblumur");
      if (object.lblumur() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblumur());
      }
      writer.name("lblhandphone");
      if (object.lblhandphone() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblhandphone());
      }
      writer.name("lblgender");
      if (object.lblgender() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblgender());
      }
      writer.name("lblfarmerGroup");
      if (object.lblfarmerGroup() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblfarmerGroup());
      }
      writer.name("lblfarmerCooperative");
      if (object.lblfarmerCooperative() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblfarmerCooperative());
      }
      // The lbl location keys follow the same province, district, subDistrict, village sequence as
      // their data fields, which keeps the two blocks easy to compare when adding a field.
      writer.name("lblprovince");
      if (object.lblprovince() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblprovince());
      }
      writer.name("lbldistrict");
      if (object.lbldistrict() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lbldistrict());
      }
      writer.name("lblsubDistrict");
      if (object.lblsubDistrict() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblsubDistrict());
      }
      writer.name("lblvillage");
      if (object.lblvillage() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblvillage());
      }
      writer.name("lblpicture");
      if (object.lblpicture() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblpicture());
      }
      writer.name("lblfarmerid");
      if (object.lblfarmerid() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblfarmerid());
      }
      writer.name("lbladdress");
      if (object.lbladdress() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lbladdress());
      }
      writer.name("lblfamilyStatus");
      if (object.lblfamilyStatus() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblfamilyStatus());
      }
      writer.name("lblzipCode");
      if (object.lblzipCode() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblzipCode());
      }
      // lblktpId, like every lbl key, is built by putting lbl in front of the data key with no
      // separator. The read switch uses the same combined text.
      writer.name("lblktpId");
      if (object.lblktpId() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblktpId());
      }
      writer.name("lblcollectorName");
      if (object.lblcollectorName() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblcollectorName());
      }
      writer.name("lblbankAcountHolder");
      if (object.lblbankAcountHolder() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblbankAcountHolder());
      }
      writer.name("lblbankName");
      if (object.lblbankName() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblbankName());
      }
      writer.name("lblbankBranch");
      if (object.lblbankBranch() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblbankBranch());
      }
      writer.name("lblbankAccountNumber");
      if (object.lblbankAccountNumber() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblbankAccountNumber());
      }
      // lblbankAcountHolderRelation keeps the single-c spelling of its data field. Matching it
      // exactly in read is required for the value to come back.
      writer.name("lblbankAcountHolderRelation");
      if (object.lblbankAcountHolderRelation() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lblbankAcountHolderRelation());
      }
      // lbldateOfBirth is the final key, closing the lbl block in the same position that
      // dateOfBirth holds among the data fields.
      writer.name("lbldateOfBirth");
      if (object.lbldateOfBirth() == null) {
        writer.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(writer, object.lbldateOfBirth());
      }
      // Closes the object opened at the start. Leaving it out would leave the writer inside an
      // unfinished object for any caller that keeps writing.
      writer.endObject();
    }

    /**
     * Accepts a JSON null or an object. Keys may come in any order, unknown keys are skipped, and
     * each recognised non-null value goes to its builder setter before build produces the Farmer.
     */
    @Override
    public Farmer read(com.google.gson.stream.JsonReader reader) throws IOException {
      // Consumes the null token before returning, so the reader is positioned after it and an
      // enclosing array or object can keep reading.
      if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Anything other than an object or a null at this point makes JsonReader throw
      // IllegalStateException here, before a builder is created.
      reader.beginObject();
      // A fresh builder is made for each call, so values from one JSON object never leak into the
      // Farmer read from another.
      Farmer.Builder objectBuilder = Farmer.builder();
      // Loops until the closing brace. An empty object {} runs zero iterations and goes straight
      // to build with no setter called.
      while (reader.hasNext()) {
        String name = reader.nextName();
        // A null value is consumed and no setter is called, so that property keeps whatever the
        // builder already had. Writing then reading a Farmer with null fields therefore depends on
        // the builder's own starting values.
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
          reader.nextNull();
        } else {
          // Matching uses String.equals, so it is case-sensitive. A key such as "Nama" misses
          // every case and falls to default, where its value is skipped.
          switch (name) {
              case "nama": {
                // Each case repeats the cached-adapter lookup because any recognised key may be
                // the first non-null value in the object, just as in write.
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // Example: for {"nama":"A","umur":7}, the adapter is fetched here, setNama
                // receives "A", and the next case hands 7 to the same adapter. Gson's built-in
                // String adapter reads a JSON number as its text, giving "7".
                objectBuilder.setNama(tmpAdapter.read(reader));
                break;
              }
              case "umur": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // With Gson's built-in String adapter, a boolean value yields "true" or "false",
                // while an object or array value under a known key makes the read throw instead of
                // being skipped.
                objectBuilder.setUmur(tmpAdapter.read(reader));
                break;
              }
              case "handphone": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setHandphone(tmpAdapter.read(reader));
                break;
              }
              case "gender": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setGender(tmpAdapter.read(reader));
                break;
              }
              case "farmerGroup": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setFarmerGroup(tmpAdapter.read(reader));
                break;
              }
              case "farmerCooperative": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setFarmerCooperative(tmpAdapter.read(reader));
                break;
              }
              case "province": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setProvince(tmpAdapter.read(reader));
                break;
              }
              case "district": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setDistrict(tmpAdapter.read(reader));
                break;
              }
              case "subDistrict": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setSubDistrict(tmpAdapter.read(reader));
                break;
              }
              case "village": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setVillage(tmpAdapter.read(reader));
                break;
              }
              case "picture": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setPicture(tmpAdapter.read(reader));
                break;
              }
              case "farmerid": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // farmerid gets no special treatment on read either. An object without it still
                // builds, subject only to whatever rules build itself applies.
                objectBuilder.setFarmerid(tmpAdapter.read(reader));
                break;
              }
              case "address": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setAddress(tmpAdapter.read(reader));
                break;
              }
              case "familyStatus": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setFamilyStatus(tmpAdapter.read(reader));
                break;
              }
              case "zipCode": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setZipCode(tmpAdapter.read(reader));
                break;
              }
              case "ktpId": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setKtpId(tmpAdapter.read(reader));
                break;
              }
              case "collectorName": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setCollectorName(tmpAdapter.read(reader));
                break;
              }
              case "bankAcountHolder": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // Only the exact spelling bankAcountHolder reaches this setter. A key spelled
                // bankAccountHolder is treated as unknown and skipped by default.
                objectBuilder.setBankAcountHolder(tmpAdapter.read(reader));
                break;
              }
              case "bankName": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setBankName(tmpAdapter.read(reader));
                break;
              }
              case "bankBranch": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setBankBranch(tmpAdapter.read(reader));
                break;
              }
              case "bankAccountNumber": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setBankAccountNumber(tmpAdapter.read(reader));
                break;
              }
              case "bankAcountHolderRelation": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setBankAcountHolderRelation(tmpAdapter.read(reader));
                break;
              }
              case "dateOfBirth": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // dateOfBirth is stored as the raw string, with no check that it is a valid date.
                // Validation, if any, has to happen elsewhere.
                objectBuilder.setDateOfBirth(tmpAdapter.read(reader));
                break;
              }
              case "adoptionStatus": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // The four status keys are read like the rest. If a key appears twice in one
                // object, its setter is called twice and the later value is the one passed last.
                objectBuilder.setAdoptionStatus(tmpAdapter.read(reader));
                break;
              }
              case "qualityStatus": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setQualityStatus(tmpAdapter.read(reader));
                break;
              }
              case "loyaltyStatus": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLoyaltyStatus(tmpAdapter.read(reader));
                break;
              }
              case "aqlStatus": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setAqlStatus(tmpAdapter.read(reader));
                break;
              }
              case "lblnama": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // The lbl cases mirror the write order but need not match the input order: a key
                // is handled by its name alone, wherever it sits in the object.
                objectBuilder.setLblnama(tmpAdapter.read(reader));
                break;
              }
              case "lblumur": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblumur(tmpAdapter.read(reader));
                break;
              }
              case "lblhandphone": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblhandphone(tmpAdapter.read(reader));
                break;
              }
              case "lblgender": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblgender(tmpAdapter.read(reader));
                break;
              }
              case "lblfarmerGroup": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblfarmerGroup(tmpAdapter.read(reader));
                break;
              }
              case "lblfarmerCooperative": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblfarmerCooperative(tmpAdapter.read(reader));
                break;
              }
              case "lblprovince": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblprovince(tmpAdapter.read(reader));
                break;
              }
              case "lbldistrict": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLbldistrict(tmpAdapter.read(reader));
                break;
              }
              case "lblsubDistrict": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblsubDistrict(tmpAdapter.read(reader));
                break;
              }
              case "lblvillage": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblvillage(tmpAdapter.read(reader));
                break;
              }
              case "lblpicture": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblpicture(tmpAdapter.read(reader));
                break;
              }
              case "lblfarmerid": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblfarmerid(tmpAdapter.read(reader));
                break;
              }
              case "lbladdress": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLbladdress(tmpAdapter.read(reader));
                break;
              }
              case "lblfamilyStatus": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblfamilyStatus(tmpAdapter.read(reader));
                break;
              }
              case "lblzipCode": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblzipCode(tmpAdapter.read(reader));
                break;
              }
              case "lblktpId": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblktpId(tmpAdapter.read(reader));
                break;
              }
              case "lblcollectorName": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblcollectorName(tmpAdapter.read(reader));
                break;
              }
              case "lblbankAcountHolder": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblbankAcountHolder(tmpAdapter.read(reader));
                break;
              }
              case "lblbankName": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblbankName(tmpAdapter.read(reader));
                break;
              }
              case "lblbankBranch": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblbankBranch(tmpAdapter.read(reader));
                break;
              }
              case "lblbankAccountNumber": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblbankAccountNumber(tmpAdapter.read(reader));
                break;
              }
              case "lblbankAcountHolderRelation": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                objectBuilder.setLblbankAcountHolderRelation(tmpAdapter.read(reader));
                break;
              }
              case "lbldateOfBirth": {
                com.google.gson.TypeAdapter<String> tmpAdapter = stringAdapter;
                if (tmpAdapter == null) {
                  stringAdapter = tmpAdapter = gson.getAdapter(String.class);
                }
                // lbldateOfBirth is the last recognised key. All fifty names written by write have
                // a matching case, so the adapter's own output reads back field for field.
                objectBuilder.setLbldateOfBirth(tmpAdapter.read(reader));
                break;
              }
              // skipValue steps over the whole value, including a nested object or array. This
              // keeps the reader aligned on the next name, so extra keys in newer or foreign JSON
              // do not break parsing.
              default: {
                reader.skipValue();
              }
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object. That matters when
      // the Farmer is one element of a larger document.
      reader.endObject();
      // The Farmer is created only once, after every key has been processed. Whether it accepts
      // properties that were never set depends on Farmer.Builder.build.
      return objectBuilder.build();
    }

    @Override
    public String toString() {
      // Returns the fixed text TypeAdapter(Farmer), whatever the Gson instance or the cached
      // adapter state, so log messages can identify this adapter.
      return new StringBuilder("TypeAdapter(").append("Farmer").append(")").toString();
    }
  }
}
