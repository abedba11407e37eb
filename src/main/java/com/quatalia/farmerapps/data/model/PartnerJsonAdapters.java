/*
 * Converts Partner values to and from JSON objects with Gson. The nested adapter writes 30 string
 * properties under fixed keys and reads them back through Partner.builder(). Both directions share
 * one lazily fetched String adapter, kept in a volatile field on the adapter instance. Reading
 * ignores keys it does not know and JSON nulls. Writing emits every key in a fixed order, with an
 * explicit null for each absent value.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private, so it cannot be instantiated directly. Its only own members are
 * the forwarding constructor and the nested JSON adapter.
 */
abstract class PartnerJsonAdapters extends $$AutoValue_Partner {

  /**
   * Takes the same 30 string values the superclass constructor expects and forwards them
   * unchanged, adding no checks of its own.
   */
  PartnerJsonAdapters (
      String traderID,
      String trader,
      String gender,
      String education,
      String companyName,
      String address,
      String status,
      String companyEstablished,
      String district,
      String subDistrict,
      String village,
      String latitude,
      String longitude,
      String phone,
      String supplychainID,
      String userName,
      String lbltraderID,
      String lbltrader,
      String lblgender,
      String lbleducation,
      String lblcompanyName,
      String lbladdress,
      String lblcompanyEstablished,
      String lbldistrict,
      String lblsubDistrict,
      String lblvillage,
      String lbllatitude,
      String lbllongitude,
      String lblphone,
      String lblsupplychainID) {
    // Every argument is a String, so the compiler cannot catch two swapped positions. This list
    // must stay in exactly the order of the superclass constructor's parameters, or values will
    // silently land in the wrong properties.
    super(
        traderID,
        trader,
        gender,
        education,
        companyName,
        address,
        status,
        companyEstablished,
        district,
        subDistrict,
        village,
        latitude,
        longitude,
        phone,
        supplychainID,
        userName,
        lbltraderID,
        lbltrader,
        lblgender,
        lbleducation,
        lblcompanyName,
        lbladdress,
        lblcompanyEstablished,
        lbldistrict,
        lblsubDistrict,
        lblvillage,
        lbllatitude,
        lbllongitude,
        lblphone,
        lblsupplychainID);
  }

   /**
    * Static, so it holds no reference to an enclosing instance and can be built from a Gson
    * instance alone. write and read use the same key names, so a Partner written by this adapter
    * reads back with the same non-null values.
    */
   static final class PartnerTypeAdapter extends TypeAdapter<Partner> {
    /**
     * Used only to look up the String adapter on first need. Every Partner property is a String,
     * so no other adapter is requested.
     */
    private final Gson gson;
    /**
     * Starts null and is filled on first use by write or read. Volatile makes an adapter stored by
     * one thread visible to others. If two threads race, both call gson.getAdapter and the later
     * store simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Does no lookup here, so creating the adapter stays cheap even if it is never used.
     */
    PartnerTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes one JSON object with the 30 keys in the fixed order below: traderID through userName,
     * then the lbl keys. Each key is followed either by the string or by a JSON null, so the set
     * and order of keys never depend on which values are present.
     */
    @Override public void write(JsonWriter out, Partner value) throws IOException {
      // A null Partner becomes a bare JSON null rather than an empty object. read turns that back
      // into null.
      if (value == null) {
        out.nullValue();
        return;
      }
      // The object is opened once here and closed only after the last key. An exception thrown
      // from a property accessor or the string adapter leaves the writer mid-object.
      out.beginObject();
      // JsonWriter requires a value after each name, so both branches below must write something.
      out.name("traderID");
      // A null property is written as an explicit null. Whether the key then appears in the output
      // depends on the writer's serializeNulls setting, because a Gson JsonWriter with that
      // setting off drops a pending name together with its null value.
      if (value.traderID() == null) {
        out.nullValue();
      } else {
        // Copies the volatile field into a local, so each use reads the field once. The null check
        // and the write then use the same adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          // Fetched only on the first non-null value. If every property of every Partner written
          // is null, no lookup ever happens.
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.traderID());
      }
      out.name("trader");
      if (value.trader() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.trader());
      }
      out.name("gender");
      if (value.gender() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.gender());
      }
      out.name("education");
      if (value.education() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.education());
      }
      out.name("companyName");
      if (value.companyName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.companyName());
      }
      out.name("address");
      if (value.address() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.address());
      }
      out.name("status");
      if (value.status() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.status());
      }
      out.name("companyEstablished");
      if (value.companyEstablished() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.companyEstablished());
      }
      out.name("district");
      if (value.district() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.district());
      }
      out.name("subDistrict");
      if (value.subDistrict() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.subDistrict());
      }
      out.name("village");
      if (value.village() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.village());
      }
      out.name("latitude");
      if (value.latitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.latitude());
      }
      out.name("longitude");
      if (value.longitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.longitude());
      }
      out.name("phone");
      if (value.phone() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.phone());
      }
      // The supplychainID key is spelled with a lower-case c. read expects the same spelling, and
      // a sender using another casing has its value skipped as unknown.
      out.name("supplychainID");
      if (value.supplychainID() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.supplychainID());
      }
      // userName is the last of the 16 plain properties. The 14 lbl keys that follow have no
      // counterpart for status or userName.
      out.name("userName");
      if (value.userName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.userName());
      }
      // The lbl keys repeat the same null-or-string pattern. Each property must be written under
      // the exact key its read case matches, or the value is lost on a round trip.
      out.name("lbltraderID");
      if (value.lbltraderID() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbltraderID());
      }
      out.name("lbltrader");
      if (value.lbltrader() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbltrader());
      }
      out.name("lblgender");
      if (value.lblgender() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblgender());
      }
      out.name("lbleducation");
      if (value.lbleducation() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbleducation());
      }
      out.name("lblcompanyName");
      if (value.lblcompanyName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblcompanyName());
      }
      out.name("lbladdress");
      if (value.lbladdress() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbladdress());
      }
      out.name("lblcompanyEstablished");
      if (value.lblcompanyEstablished() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblcompanyEstablished());
      }
      out.name("lbldistrict");
      if (value.lbldistrict() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbldistrict());
      }
      out.name("lblsubDistrict");
      if (value.lblsubDistrict() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblsubDistrict());
      }
      out.name("lblvillage");
      if (value.lblvillage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblvillage());
      }
      out.name("lbllatitude");
      if (value.lbllatitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbllatitude());
      }
      out.name("lbllongitude");
      if (value.lbllongitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lbllongitude());
      }
      out.name("lblphone");
      if (value.lblphone() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblphone());
      }
      // Last key written. A new property needs a block here, a case in read, and a position in
      // both constructors.
      out.name("lblsupplychainID");
      if (value.lblsupplychainID() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.lblsupplychainID());
      }
      // Closes the object opened at the start. It is reached only after all 30 keys have been
      // written.
      out.endObject();
    }
    /**
     * Builds a Partner from one JSON object by routing each known key to its builder setter.
     * Whatever the builder's build() enforces about unset properties applies to the result.
     */
    @Override public Partner read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and mapped to a null Partner, so a null array element or
      // property reads back as null instead of failing in beginObject.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // Any other token, such as a string or an array, makes beginObject fail. Only a JSON object
      // is accepted.
      in.beginObject();
      // A fresh builder per call, so no state from one parsed object carries into the next.
      Partner.Builder builderResult = Partner.builder();
      // hasNext turns false at the closing brace of this object, which is the only exit from the
      // loop apart from an exception.
      while (in.hasNext()) {
        // The name is read before its value is peeked, so the null check below applies to this
        // key's value.
        String _name = in.nextName();
        // Null values are consumed and dropped before the switch, so no setter is ever called with
        // null. For input {"phone":null}, setPhone is never invoked and phone keeps whatever the
        // builder held before.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive. A key that appears twice calls its setter once per
        // occurrence, in input order.
        switch (_name) {
          // Each case re-reads the shared adapter field and fetches it if it is still null, the
          // same way write does.
          case "traderID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // Values are decoded by Gson's String adapter. With the built-in one, a JSON number or
            // boolean is returned as its text, while an object or array value makes the read fail.
            builderResult.setTraderID(stringAdapter.read(in));
            break;
          }
          case "trader": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setTrader(stringAdapter.read(in));
            break;
          }
          case "gender": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setGender(stringAdapter.read(in));
            break;
          }
          case "education": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setEducation(stringAdapter.read(in));
            break;
          }
          case "companyName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setCompanyName(stringAdapter.read(in));
            break;
          }
          case "address": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setAddress(stringAdapter.read(in));
            break;
          }
          case "status": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setStatus(stringAdapter.read(in));
            break;
          }
          case "companyEstablished": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setCompanyEstablished(stringAdapter.read(in));
            break;
          }
          case "district": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setDistrict(stringAdapter.read(in));
            break;
          }
          case "subDistrict": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setSubDistrict(stringAdapter.read(in));
            break;
          }
          case "village": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setVillage(stringAdapter.read(in));
            break;
          }
          case "latitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // Coordinates are kept as text. With the built-in String adapter, an input of
            // "latitude": -6.2 is passed on as the string "-6.2", with no numeric parsing or range
            // check here.
            builderResult.setLatitude(stringAdapter.read(in));
            break;
          }
          case "longitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLongitude(stringAdapter.read(in));
            break;
          }
          case "phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setPhone(stringAdapter.read(in));
            break;
          }
          case "supplychainID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setSupplychainID(stringAdapter.read(in));
            break;
          }
          // userName has no lbl counterpart among the cases, matching the keys that write emits.
          case "userName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setUserName(stringAdapter.read(in));
            break;
          }
          // The lbl keys are handled exactly like the plain ones: each calls its own setter with
          // the decoded string.
          case "lbltraderID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbltraderID(stringAdapter.read(in));
            break;
          }
          case "lbltrader": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbltrader(stringAdapter.read(in));
            break;
          }
          case "lblgender": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblgender(stringAdapter.read(in));
            break;
          }
          case "lbleducation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbleducation(stringAdapter.read(in));
            break;
          }
          case "lblcompanyName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblcompanyName(stringAdapter.read(in));
            break;
          }
          case "lbladdress": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbladdress(stringAdapter.read(in));
            break;
          }
          case "lblcompanyEstablished": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblcompanyEstablished(stringAdapter.read(in));
            break;
          }
          case "lbldistrict": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbldistrict(stringAdapter.read(in));
            break;
          }
          case "lblsubDistrict": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblsubDistrict(stringAdapter.read(in));
            break;
          }
          case "lblvillage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblvillage(stringAdapter.read(in));
            break;
          }
          case "lbllatitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbllatitude(stringAdapter.read(in));
            break;
          }
          case "lbllongitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLbllongitude(stringAdapter.read(in));
            break;
          }
          case "lblphone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblphone(stringAdapter.read(in));
            break;
          }
          case "lblsupplychainID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builderResult.setLblsupplychainID(stringAdapter.read(in));
            break;
          }
          // Unknown keys are skipped, including whole nested objects or arrays. For
          // {"trader":"A","extra":{"x":1}}, only setTrader("A") runs.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace, so the reader is positioned after this object for whatever the
      // caller reads next.
      in.endObject();
      // The builder receives only the non-null known values. An empty object {} reaches build()
      // with no setter called.
      return builderResult.build();
    }
    /**
     * Gives the adapter a readable name instead of the default object identity.
     */
    @Override public String toString() {
      return "TypeAdapter(" + "Partner" + ")";
    }
  }
}
