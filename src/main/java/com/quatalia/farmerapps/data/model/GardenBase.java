/*
 * Defines the base of the Garden value type and a Gson TypeAdapter that turns a Garden into a flat
 * JSON object of 54 string members and back again. The constructor hands all 54 strings, unchanged
 * and in a fixed order, to $$AutoValue_Garden. When reading, GardenTypeAdapter walks the object
 * one member at a time, sends each known name to the matching Garden.Builder setter and finishes
 * with build(). When writing, it pulls each value through the Garden accessors and emits the
 * members in the same order as the constructor parameters. Both directions share one lazily
 * fetched String adapter held in a volatile field, and a null Garden maps to JSON null in both
 * directions.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private, so only code in com.quatalia.farmerapps.data.model can name or
 * extend it, and it can never be instantiated on its own; a concrete subclass must call the
 * constructor below. It adds no fields or accessors of its own, so every value lives in
 * $$AutoValue_Garden.
 */
abstract class GardenBase extends $$AutoValue_Garden {


   /**
    * Takes all 54 values as plain Strings, even those named for coordinates, sizes and years, so
    * no parsing or range check happens here and null is passed on as given. Every parameter has
    * the same type, so the compiler cannot catch two arguments swapped at a call site: passing
    * latitude and longitude in reverse builds a Garden with the coordinates exchanged.
    */
   GardenBase(String farmSurvey, String certification, String landOwnerShip, String size, String landCerticate, String landUse, String averageYield, String production, String productiveTree, String otherTree, String latitude, String longitude, String gardenNr, String batasUtara, String batasSelatan, String batasTimur, String batasBarat, String polygon, String landOwner, String lbllandOwner, String yearOfFirstPlanting, String lblyearOfFirstPlanting, String seaweedType, String lblseaweedType, String polyculture, String lblpolyculture, String lblfarmSurvey, String lblcertification, String lbllandOwnerShip, String lblsize, String lbllandCerticate, String lbllandUse, String lblaverageYield, String lblproduction, String lblproductiveTree, String lblotherTree, String lbllatitude, String lbllongitude, String lblgardenNr, String lblbatasUtara, String lblbatasSelatan, String lblbatasTimur, String lblbatasBarat, String lastUpdateDate, String lastUpdateBy, String seedType,String soilType,String productivity, String aoStatus, String commodity, String commodityName, String totalPond, String cultivationMethod, String commodityType) {
      // Forwards the arguments by position, in the order they were received. Adding, removing or
      // reordering a field means changing this list, the parameter list, the read switch and the
      // write sequence together. Otherwise values land in the wrong property, or a property never
      // reaches JSON.
      super(farmSurvey, certification, landOwnerShip, size, landCerticate, landUse, averageYield, production, productiveTree, otherTree, latitude, longitude, gardenNr, batasUtara, batasSelatan, batasTimur, batasBarat, polygon, landOwner, lbllandOwner, yearOfFirstPlanting, lblyearOfFirstPlanting, seaweedType, lblseaweedType, polyculture, lblpolyculture, lblfarmSurvey, lblcertification, lbllandOwnerShip, lblsize, lbllandCerticate, lbllandUse, lblaverageYield, lblproduction, lblproductiveTree, lblotherTree, lbllatitude, lbllongitude, lblgardenNr, lblbatasUtara, lblbatasSelatan, lblbatasTimur, lblbatasBarat, lastUpdateDate, lastUpdateBy, seedType, soilType, productivity, aoStatus, commodity, commodityName, totalPond, cultivationMethod, commodityType);
   }

   /**
    * Converts between JSON and Garden by hand, one named member per property, with no reflection.
    * It is static, so it holds no reference to any GardenBase instance. It relies on
    * Garden.builder() for reading and on the Garden accessors for writing. Its only mutable state
    * is the cached String adapter.
    */
   static final class GardenTypeAdapter extends TypeAdapter<Garden> {
      /**
       * Used only to look up the String adapter. If a TypeAdapter for String is registered on this
       * Gson, getAdapter returns that one, and it then reads and writes every one of the 54
       * fields.
       */
      private final Gson gson;

      /**
       * Lazily filled cache that stays null until the first non-null field is read or written.
       * Because it is volatile, an adapter stored by one thread is seen by other threads. If two
       * threads find it null at the same moment, each fetches an adapter and the last store wins;
       * both stored values are adapters for String.
       */
      private volatile TypeAdapter<String> stringAdapter;

      /**
       * Does not fetch the String adapter here; the lookup waits for the first field that needs
       * it. A null gson is not rejected here. It would only fail, with a NullPointerException,
       * when the first non-null field reaches getAdapter.
       */
      GardenTypeAdapter(Gson gson) {
         this.gson = gson;
      }

      /**
       * Reads one Garden from the reader's current position and leaves the reader just past the
       * closing brace. Members may arrive in any order. Each known name calls one builder setter,
       * while null members and unknown names are consumed without effect. What an unset property
       * becomes is left to the builder.
       */
      @Override
      public Garden read(JsonReader reader) throws IOException {
         // A top-level null must be consumed with nextNull, not just detected; otherwise the NULL
         // token stays in the stream and the caller's next read sees it again. Example: reading
         // the array [null, {...}] element by element yields null and then a Garden.
         if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
         }
         // beginObject throws IllegalStateException if the current token is anything other than an
         // opening brace. So a JSON array or plain string here ends the read before any builder is
         // made.
         reader.beginObject();
         // A new builder is made for each call, so no values carry over from one read into the
         // next. Nothing is set on it until a known member with a non-null value is found.
         Garden.Builder builder = Garden.builder();
         // Loops until the closing brace of this object. Nested values are never stepped into
         // here, because each branch either reads one whole scalar value or skips the whole value.
         while (reader.hasNext()) {
            // JsonReader requires names and values to alternate. After this name is taken, every
            // path through the loop body consumes exactly one value before hasNext is checked
            // again.
            String name = reader.nextName();
            // A null member is consumed and then ignored, so no setter is ever called with null,
            // and {"size": null} leaves the builder exactly as if size were absent. The check runs
            // before the switch, so it also covers unknown names whose value is null.
            if (reader.peek() == JsonToken.NULL) {
               reader.nextNull();
               continue;
            }
            // Matching uses the exact member name through String.equals, so it is case-sensitive:
            // "FarmSurvey" or "farm_survey" falls to the default branch and is skipped. If a name
            // appears twice, its setter is called twice, in the order the members appear.
            switch (name) {

               // Each case follows one pattern: copy the cached adapter into a local, fetch and
               // cache it if it is still null, then read the value and pass it to the setter.
               // Copying the volatile field into a local means it is read once, so the same
               // adapter is used for the read even if another thread stores one meanwhile.
               case "farmSurvey" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  // Once the field holds an adapter, every later field skips the lookup entirely.
                  // The fetch below only runs while the cache is still empty.
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // Gson's built-in String adapter also accepts numbers and booleans and keeps
                  // their text, so {"farmSurvey": true} becomes "true". An object or array value
                  // makes it throw, which ends the whole read without a Garden.
                  builder.farmSurvey(adapter.read(reader));
                  break;
               }
               case "certification" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.certification(adapter.read(reader));
                  break;
               }
               case "landOwnerShip" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.landOwnerShip(adapter.read(reader));
                  break;
               }
               case "size" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // For a number, JsonReader.nextString returns its text, so {"size": 2} stores
                  // the string "2". No unit, sign or range is checked.
                  builder.size(adapter.read(reader));
                  break;
               }
               case "landCerticate" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.landCerticate(adapter.read(reader));
                  break;
               }
               case "landUse" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.landUse(adapter.read(reader));
                  break;
               }
               case "averageYield" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.averageYield(adapter.read(reader));
                  break;
               }
               case "production" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.production(adapter.read(reader));
                  break;
               }
               case "productiveTree" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.productiveTree(adapter.read(reader));
                  break;
               }
               case "otherTree" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.otherTree(adapter.read(reader));
                  break;
               }
               case "latitude" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // Coordinates are kept as text exactly as read: {"latitude": "-6.25"} and
                  // {"latitude": -6.25} both give the string "-6.25". Nothing checks that the
                  // value lies between -90 and 90.
                  builder.latitude(adapter.read(reader));
                  break;
               }
               case "longitude" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.longitude(adapter.read(reader));
                  break;
               }
               case "gardenNr" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // {"gardenNr": "007"} stores "007" with its leading zeros, while the JSON number
                  // 7 stores "7"; the two are not treated as equal anywhere here.
                  builder.gardenNr(adapter.read(reader));
                  break;
               }
               case "batasUtara" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.batasUtara(adapter.read(reader));
                  break;
               }
               case "batasSelatan" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.batasSelatan(adapter.read(reader));
                  break;
               }
               case "batasTimur" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.batasTimur(adapter.read(reader));
                  break;
               }
               case "batasBarat" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.batasBarat(adapter.read(reader));
                  break;
               }
               case "polygon" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // Only a single scalar is accepted. If polygon arrives as a JSON array or
                  // object, nextString fails on BEGIN_ARRAY or BEGIN_OBJECT and no Garden is
                  // returned.
                  builder.polygon(adapter.read(reader));
                  break;
               }
               case "landOwner" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.landOwner(adapter.read(reader));
                  break;
               }
               case "lbllandOwner" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // Each member whose name starts with lbl has its own case, separate from its
                  // partner; reading one never sets the other, so {"landOwner": "x"} alone leaves
                  // lbllandOwner unset.
                  builder.lbllandOwner(adapter.read(reader));
                  break;
               }
               case "yearOfFirstPlanting" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.yearOfFirstPlanting(adapter.read(reader));
                  break;
               }
               case "lblyearOfFirstPlanting" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblyearOfFirstPlanting(adapter.read(reader));
                  break;
               }
               case "seaweedType" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.seaweedType(adapter.read(reader));
                  break;
               }
               case "lblseaweedType" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblseaweedType(adapter.read(reader));
                  break;
               }
               case "polyculture" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.polyculture(adapter.read(reader));
                  break;
               }
               case "lblpolyculture" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblpolyculture(adapter.read(reader));
                  break;
               }
               case "lblfarmSurvey" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblfarmSurvey(adapter.read(reader));
                  break;
               }
               case "lblcertification" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblcertification(adapter.read(reader));
                  break;
               }
               case "lbllandOwnerShip" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lbllandOwnerShip(adapter.read(reader));
                  break;
               }
               case "lblsize" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblsize(adapter.read(reader));
                  break;
               }
               case "lbllandCerticate" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lbllandCerticate(adapter.read(reader));
                  break;
               }
               case "lbllandUse" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lbllandUse(adapter.read(reader));
                  break;
               }
               case "lblaverageYield" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblaverageYield(adapter.read(reader));
                  break;
               }
               case "lblproduction" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblproduction(adapter.read(reader));
                  break;
               }
               case "lblproductiveTree" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblproductiveTree(adapter.read(reader));
                  break;
               }
               case "lblotherTree" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblotherTree(adapter.read(reader));
                  break;
               }
               case "lbllatitude" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lbllatitude(adapter.read(reader));
                  break;
               }
               case "lbllongitude" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lbllongitude(adapter.read(reader));
                  break;
               }
               case "lblgardenNr" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblgardenNr(adapter.read(reader));
                  break;
               }
               case "lblbatasUtara" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblbatasUtara(adapter.read(reader));
                  break;
               }
               case "lblbatasSelatan" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblbatasSelatan(adapter.read(reader));
                  break;
               }
               case "lblbatasTimur" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblbatasTimur(adapter.read(reader));
                  break;
               }
               case "lblbatasBarat" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lblbatasBarat(adapter.read(reader));
                  break;
               }
               case "lastUpdateDate" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // Kept as the raw string with no date parsing, so any format in the input passes
                  // through unchanged and a malformed value is not detected here.
                  builder.lastUpdateDate(adapter.read(reader));
                  break;
               }
               case "lastUpdateBy" : {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.lastUpdateBy(adapter.read(reader));
                  break;
               }

               // Case order has no effect on matching, since the switch selects by name. Here it
               // follows the constructor order, from seedType through commodityType.
               case "seedType": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.seedType(adapter.read(reader));
                  break;
               }
               case "soilType": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.soilType(adapter.read(reader));
                  break;
               }
               case "productivity": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.productivity(adapter.read(reader));
                  break;
               }
               case "aoStatus": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // No set of allowed values is enforced; whatever string arrives is handed to the
                  // builder as read.
                  builder.aoStatus(adapter.read(reader));
                  break;
               }
               case "commodity": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.commodity(adapter.read(reader));
                  break;
               }
               case "commodityName": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.commodityName(adapter.read(reader));
                  break;
               }
               case "totalPond": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // Count-like values are text too: {"totalPond": 3} is stored as "3", and a
                  // non-numeric string is accepted the same way.
                  builder.totalPond(adapter.read(reader));
                  break;
               }
               case "cultivationMethod": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  builder.cultivationMethod(adapter.read(reader));
                  break;
               }
               case "commodityType": {
                  TypeAdapter<String> adapter = stringAdapter;
                  if (adapter == null) {
                     adapter = gson.getAdapter(String.class);
                     stringAdapter = adapter;
                  }
                  // commodityType is the last of the 54 names this adapter knows. A new Garden
                  // property needs its own case here, or JSON for it reaches the default branch
                  // and is dropped.
                  builder.commodityType(adapter.read(reader));
                  break;
               }


               // Unknown members are skipped whole with skipValue, nested arrays and objects
               // included, so extra fields in the input do not stop the read. No break is needed
               // because this is the last branch.
               default: {
                  reader.skipValue();
               }
            }
         }
         // After the loop, hasNext is false, so the closing brace is next. endObject consumes it
         // and leaves the reader positioned for whatever follows this object.
         reader.endObject();
         // build() runs only after every member has been consumed, so the result reflects the last
         // value seen for each name. Members that were absent or null were never passed to the
         // builder.
         return builder.build();
      }

      /**
       * Writes a Garden as one JSON object whose members follow a fixed order matching the
       * constructor parameters. Values are passed through as strings, so a size of "1.5" is
       * written as the JSON string "1.5", not the number 1.5.
       */
      @Override
      public void write(JsonWriter writer, Garden object) throws IOException {
         // A null Garden becomes the JSON null literal rather than an empty object. This mirrors
         // read, which turns a top-level null back into null.
         if (object == null) {
            writer.nullValue();
            return;
         }
         // Every field block below calls name once and then writes exactly one value, as
         // JsonWriter requires. Two name calls in a row with no value between them throw
         // IllegalStateException.
         writer.beginObject();
         writer.name("farmSurvey");
         // Null is written with nullValue directly instead of going through the String adapter.
         // When the JsonWriter has serializeNulls turned off, the pending name is dropped along
         // with the null, so the member is left out. With it on, "farmSurvey": null is written.
         // read treats both outcomes the same.
         if (object.farmSurvey() == null) {
            writer.nullValue();
         } else   {
            // This uses the same cache field as read, so whichever of read or write runs first
            // fills it for the other.
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            // Gson's built-in String adapter writes the value as a quoted JSON string, escaping
            // any quotes or backslashes in the text. Callers never need to escape values
            // themselves.
            adapter.write(writer, object.farmSurvey());
         }

         writer.name("certification");
         if (object.certification() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.certification());
         }

         writer.name("landOwnerShip");
         if (object.landOwnerShip() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.landOwnerShip());
         }

         writer.name("size");
         if (object.size() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.size());
         }

         writer.name("landCerticate");
         if (object.landCerticate() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.landCerticate());
         }

         writer.name("landUse");
         if (object.landUse() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.landUse());
         }

         writer.name("averageYield");
         if (object.averageYield() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.averageYield());
         }

         writer.name("production");
         if (object.production() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.production());
         }

         writer.name("productiveTree");
         if (object.productiveTree() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.productiveTree());
         }

         writer.name("otherTree");
         if (object.otherTree() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.otherTree());
         }

         // A latitude is written as a JSON string even when it holds digits: "-6.25" appears as
         // "latitude":"-6.25", which read turns back into the same text.
         writer.name("latitude");
         if (object.latitude() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.latitude());
         }

         writer.name("longitude");
         if (object.longitude() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.longitude());
         }

         writer.name("gardenNr");
         if (object.gardenNr() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.gardenNr());
         }

         writer.name("batasUtara");
         if (object.batasUtara() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.batasUtara());
         }

         writer.name("batasSelatan");
         if (object.batasSelatan() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.batasSelatan());
         }

         writer.name("batasTimur");
         if (object.batasTimur() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.batasTimur());
         }

         writer.name("batasBarat");
         if (object.batasBarat() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.batasBarat());
         }

         // Whatever text polygon holds is written as one string value, so any structure inside it
         // stays opaque to this adapter. A polygon string that read accepted is written back
         // unchanged.
         writer.name("polygon");
         if (object.polygon() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.polygon());
         }

         writer.name("landOwner");
         if (object.landOwner() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.landOwner());
         }

         writer.name("lbllandOwner");
         if (object.lbllandOwner() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lbllandOwner());
         }

         writer.name("yearOfFirstPlanting");
         if (object.yearOfFirstPlanting() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.yearOfFirstPlanting());
         }

         writer.name("lblyearOfFirstPlanting");
         if (object.lblyearOfFirstPlanting() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblyearOfFirstPlanting());
         }

         writer.name("seaweedType");
         if (object.seaweedType() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.seaweedType());
         }

         writer.name("lblseaweedType");
         if (object.lblseaweedType() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblseaweedType());
         }

         writer.name("polyculture");
         if (object.polyculture() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.polyculture());
         }

         writer.name("lblpolyculture");
         if (object.lblpolyculture() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblpolyculture());
         }

         writer.name("lblfarmSurvey");
         if (object.lblfarmSurvey() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblfarmSurvey());
         }

         writer.name("lblcertification");
         if (object.lblcertification() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblcertification());
         }

         writer.name("lbllandOwnerShip");
         if (object.lbllandOwnerShip() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lbllandOwnerShip());
         }

         writer.name("lblsize");
         if (object.lblsize() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblsize());
         }

         writer.name("lbllandCerticate");
         if (object.lbllandCerticate() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lbllandCerticate());
         }

         writer.name("lbllandUse");
         if (object.lbllandUse() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lbllandUse());
         }

         writer.name("lblaverageYield");
         if (object.lblaverageYield() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblaverageYield());
         }

         writer.name("lblproduction");
         if (object.lblproduction() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblproduction());
         }

         writer.name("lblproductiveTree");
         if (object.lblproductiveTree() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblproductiveTree());
         }

         writer.name("lblotherTree");
         if (object.lblotherTree() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblotherTree());
         }

         writer.name("lbllatitude");
         if (object.lbllatitude() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lbllatitude());
         }

         writer.name("lbllongitude");
         if (object.lbllongitude() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lbllongitude());
         }

         writer.name("lblgardenNr");
         if (object.lblgardenNr() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblgardenNr());
         }

         writer.name("lblbatasUtara");
         if (object.lblbatasUtara() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblbatasUtara());
         }

         writer.name("lblbatasSelatan");
         if (object.lblbatasSelatan() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblbatasSelatan());
         }

         writer.name("lblbatasTimur");
         if (object.lblbatasTimur() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblbatasTimur());
         }

         writer.name("lblbatasBarat");
         if (object.lblbatasBarat() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lblbatasBarat());
         }

         // Written as the same raw text that was stored; no date formatting is applied on output
         // either.
         writer.name("lastUpdateDate");
         if (object.lastUpdateDate() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lastUpdateDate());
         }

         writer.name("lastUpdateBy");
         if (object.lastUpdateBy() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.lastUpdateBy());
         }
         // From here on the fields follow the tail of the constructor's parameter list, seedType
         // through commodityType. This keeps the output order equal to the parameter order for all
         // 54 members.
         writer.name("seedType");
         if (object.seedType() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.seedType());
         }
         writer.name("soilType");
         if (object.soilType() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.soilType());
         }

         // Each field is null-checked before the adapter is touched. A Garden whose fields are all
         // null therefore writes the whole object without ever fetching the String adapter,
         // leaving the cache empty.
         writer.name("productivity");
         if (object.productivity() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.productivity());
         }



         writer.name("aoStatus");
         if (object.aoStatus() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.aoStatus());
         }

         // commodity and commodityName are written as two independent members; nothing here checks
         // that they agree with each other.
         writer.name("commodity");
         if (object.commodity() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.commodity());
         }

         writer.name("commodityName");
         if (object.commodityName() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.commodityName());
         }

         writer.name("totalPond");
         if (object.totalPond() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.totalPond());
         }

         writer.name("cultivationMethod");
         if (object.cultivationMethod() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.cultivationMethod());
         }

         // This is the last member written. A field added to Garden needs a block here too, or it
         // is never written, even if read accepts it.
         writer.name("commodityType");
         if (object.commodityType() == null) {
            writer.nullValue();
         } else   {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
               adapter = gson.getAdapter(String.class);
               stringAdapter = adapter;
            }
            adapter.write(writer, object.commodityType());
         }

         // Closes the object. If any value write above threw an IOException, nothing here catches
         // it, so the object is left unclosed and the output is incomplete.
         writer.endObject();
      }

      /**
       * Returns the fixed text "TypeAdapter(Garden)" on every call. It does not depend on the Gson
       * instance or the cached adapter.
       */
      @Override
      public String toString() {
         return new StringBuilder("TypeAdapter(").append("Garden").append(")").toString();
      }

   }
}
