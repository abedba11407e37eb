/*
 * Converts Trader values to and from JSON objects for Gson and forwards eighteen String values to
 * $$AutoValue_Trader. TraderModel only passes its constructor arguments on in order. The nested
 * GsonTypeAdapter's write emits one object whose eighteen keys come in a fixed order: nine plain
 * names, then the nine lbl-prefixed counterparts. Its read accepts those keys in any order and
 * sends each to the matching set method of a Trader.Builder before building. One String adapter,
 * looked up lazily from the Gson instance, serves every key in both directions.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract, so it is only reached through a concrete subclass; besides the constructor it holds
 * just the nested adapter.
 */
abstract class TraderModel extends $$AutoValue_Trader {
  TraderModel(
      final String name,
      final String ownerName,
      final String address,
      final String district,
      final String province,
      final String phone,
      final String latitude,
      final String longitude,
      final String picture,
      final String lblname,
      final String lblownerName,
      final String lbladdress,
      final String lbldistrict,
      final String lblprovince,
      final String lblphone,
      final String lbllatitude,
      final String lbllongitude,
      final String lblpicture) {
    // All eighteen arguments are Strings passed by position, so the compiler cannot catch a swap
    // such as latitude with longitude, or a plain value with its lbl counterpart; the order must
    // match the super constructor exactly.
    super(
        name, ownerName, address, district, province, phone, latitude, longitude, picture, lblname,
        lblownerName, lbladdress, lbldistrict, lblprovince, lblphone, lbllatitude, lbllongitude,
        lblpicture);
  }

  /**
   * Each key string equals its accessor name, and the builder setter is set plus the key with its
   * first letter raised, e.g. lblname maps to lblname() and setLblname. Every value is a String,
   * so no other adapter is needed.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Trader> {

    /**
     * Source of the String adapter, kept so the lookup can wait until a non-null value is first
     * written or read.
     */
    private final Gson gson;
    /**
     * Null until first needed; volatile so a reference stored by one thread is visible to others.
     * All eighteen keys share this one adapter in both write and read.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Trader object) throws IOException {
      // A null Trader is written as a JSON null, and read maps a JSON null back to null, so null
      // round-trips.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the order name, ownerName, address, district, province, phone,
      // latitude, longitude, picture, then the same nine with the lbl prefix. For a null value
      // nullValue follows the key; with Gson's JsonWriter, when serializeNulls is off the pending
      // key is dropped along with the null.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        // The local copy means one volatile read per field. If it is still null the adapter is
        // fetched and stored; a concurrent first call may fetch it too, and each thread writes
        // with the one it got.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("ownerName");
      if (object.ownerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ownerName());
      }
      jsonWriter.name("address");
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("district");
      if (object.district() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.district());
      }
      jsonWriter.name("province");
      if (object.province() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.province());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phone());
      }
      // Coordinates are carried as Strings, so the text is written as a JSON string with no
      // numeric check or conversion here.
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("picture");
      if (object.picture() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.picture());
      }
      // Each lbl-prefixed key is an independent value; a null lbl field is handled like any other
      // null, whatever its plain partner holds.
      jsonWriter.name("lblname");
      if (object.lblname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lblname());
      }
      jsonWriter.name("lblownerName");
      if (object.lblownerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lblownerName());
      }
      jsonWriter.name("lbladdress");
      if (object.lbladdress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lbladdress());
      }
      jsonWriter.name("lbldistrict");
      if (object.lbldistrict() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lbldistrict());
      }
      jsonWriter.name("lblprovince");
      if (object.lblprovince() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lblprovince());
      }
      jsonWriter.name("lblphone");
      if (object.lblphone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lblphone());
      }
      jsonWriter.name("lbllatitude");
      if (object.lbllatitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lbllatitude());
      }
      jsonWriter.name("lbllongitude");
      if (object.lbllongitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lbllongitude());
      }
      jsonWriter.name("lblpicture");
      if (object.lblpicture() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lblpicture());
      }
      jsonWriter.endObject();
    }

    @Override
    public Trader read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null be consumed and returned as null, where beginObject would
      // throw an IllegalStateException.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder per call, so nothing carries between reads except the cached adapter.
      Trader.Builder builder = Trader.builder();
      // Runs until the object's closing brace. Keys may arrive in any order, and each known key
      // calls its setter once per occurrence, so a key given twice calls its setter twice.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Explicit nulls are consumed before the switch, so {"phone": null} calls no setter and
        // has the same effect on the builder as a missing phone key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "Name" or "lblName" reaches the default branch,
        // not setName or setLblname.
        switch (name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setName(stringAdapter.read(jsonReader));
            break;
          }
          case "ownerName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setOwnerName(stringAdapter.read(jsonReader));
            break;
          }
          case "address": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setAddress(stringAdapter.read(jsonReader));
            break;
          }
          case "district": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setDistrict(stringAdapter.read(jsonReader));
            break;
          }
          case "province": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setProvince(stringAdapter.read(jsonReader));
            break;
          }
          case "phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setPhone(stringAdapter.read(jsonReader));
            break;
          }
          // Read as a String; a JSON number such as 1.5 is accepted by Gson's String adapter and
          // becomes the text "1.5".
          case "latitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLatitude(stringAdapter.read(jsonReader));
            break;
          }
          case "longitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLongitude(stringAdapter.read(jsonReader));
            break;
          }
          case "picture": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setPicture(stringAdapter.read(jsonReader));
            break;
          }
          // The lbl-prefixed keys map to setters with only the first letter raised, e.g.
          // lblownerName goes to setLblownerName.
          case "lblname": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLblname(stringAdapter.read(jsonReader));
            break;
          }
          case "lblownerName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLblownerName(stringAdapter.read(jsonReader));
            break;
          }
          case "lbladdress": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLbladdress(stringAdapter.read(jsonReader));
            break;
          }
          case "lbldistrict": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLbldistrict(stringAdapter.read(jsonReader));
            break;
          }
          case "lblprovince": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLblprovince(stringAdapter.read(jsonReader));
            break;
          }
          case "lblphone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLblphone(stringAdapter.read(jsonReader));
            break;
          }
          case "lbllatitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLbllatitude(stringAdapter.read(jsonReader));
            break;
          }
          case "lbllongitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLbllongitude(stringAdapter.read(jsonReader));
            break;
          }
          case "lblpicture": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setLblpicture(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole: for {"extra": [1, {"a": 2}]} skipValue consumes the
          // entire array, and the loop continues with the next key.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the reader sits after this object for any enclosing adapter.
      jsonReader.endObject();
      // Reached only after the whole object is consumed; fields never set, or given only as null,
      // keep whatever the builder starts with.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed text TypeAdapter(Trader); no field values appear in it.
      return "TypeAdapter(" + "Trader" + ")";
    }
  }
}
