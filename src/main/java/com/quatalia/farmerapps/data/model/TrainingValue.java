/*
 * Converts Training values to and from flat JSON objects with fourteen String members, and passes
 * those fourteen strings to the $$AutoValue_Training constructor. TrainingTypeAdapter.read walks
 * the members in any order and feeds each recognised one to the matching set method of a
 * Training.Builder before building. write emits every key in a fixed order: the seven plain fields
 * first, then the seven lbl-prefixed ones. A single String adapter, fetched from Gson on first use
 * and kept in a volatile field, serves every member in both directions.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class TrainingValue extends $$AutoValue_Training {

  /**
   * All fourteen parameters are Strings, so only position ties each argument to its field: moving
   * lblstart before start, for example, still compiles but swaps the two values.
   */
  TrainingValue(
      String name,
      String start,
      String end,
      String days,
      String trainingType,
      String groupName,
      String districtLocation,
      String lblname,
      String lblstart,
      String lblend,
      String lbldays,
      String lbltrainingType,
      String lblgroupName,
      String lbldistrictLocation) {
    super(name, start, end, days, trainingType, groupName, districtLocation, lblname, lblstart, lblend, lbldays, lbltrainingType, lblgroupName, lbldistrictLocation);
  }

  static final class TrainingTypeAdapter extends TypeAdapter<Training> {
    private final Gson gson;
    /**
     * One cached adapter serves all fourteen keys because each member is a String; it stays null
     * until the first read or write needs it, and volatile makes the cached value visible across
     * threads.
     */
    private volatile TypeAdapter<String> stringAdapter;

    TrainingTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public Training read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null Training, so callers must allow
      // for a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is not an object opener, such as an array or a bare string, so
      // the input must be a JSON object at this point.
      jsonReader.beginObject();
      Training.Builder builderTraining = Training.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A null member is consumed and its set method is not called, so {"end":null} builds the
        // same as input with no end key at all.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is case-sensitive, so a key spelled "Name" or "groupname" falls to the default
        // branch and is skipped; each matched case ends in continue, so skipValue runs only for
        // unmatched keys.
        switch (jsonName) {
          case "name": {
            TypeAdapter<String> nameTypeAdapter = stringAdapter;
            if (nameTypeAdapter == null) {
              nameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // With Gson's built-in String adapter a number or boolean here is turned into text, so
            // {"name":12} sets name to "12" instead of failing.
            builderTraining.setName(nameTypeAdapter.read(jsonReader));
            continue;
          }
          case "start": {
            TypeAdapter<String> startTypeAdapter = stringAdapter;
            if (startTypeAdapter == null) {
              startTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setStart(startTypeAdapter.read(jsonReader));
            continue;
          }
          case "end": {
            TypeAdapter<String> endTypeAdapter = stringAdapter;
            if (endTypeAdapter == null) {
              endTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setEnd(endTypeAdapter.read(jsonReader));
            continue;
          }
          case "days": {
            TypeAdapter<String> daysTypeAdapter = stringAdapter;
            if (daysTypeAdapter == null) {
              daysTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // days is kept as text and nothing here parses it, so the inputs "3" and 3 both arrive
            // as the string "3".
            builderTraining.setDays(daysTypeAdapter.read(jsonReader));
            continue;
          }
          case "trainingType": {
            TypeAdapter<String> trainingTypeTypeAdapter = stringAdapter;
            if (trainingTypeTypeAdapter == null) {
              trainingTypeTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setTrainingType(trainingTypeTypeAdapter.read(jsonReader));
            continue;
          }
          case "groupName": {
            TypeAdapter<String> groupNameTypeAdapter = stringAdapter;
            if (groupNameTypeAdapter == null) {
              groupNameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setGroupName(groupNameTypeAdapter.read(jsonReader));
            continue;
          }
          case "districtLocation": {
            TypeAdapter<String> districtLocationTypeAdapter = stringAdapter;
            if (districtLocationTypeAdapter == null) {
              districtLocationTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setDistrictLocation(districtLocationTypeAdapter.read(jsonReader));
            continue;
          }
          // The lbl-prefixed keys are separate members with their own set methods; reading lblname
          // never fills name, nor the reverse.
          case "lblname": {
            TypeAdapter<String> lblnameTypeAdapter = stringAdapter;
            if (lblnameTypeAdapter == null) {
              lblnameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLblname(lblnameTypeAdapter.read(jsonReader));
            continue;
          }
          case "lblstart": {
            TypeAdapter<String> lblstartTypeAdapter = stringAdapter;
            if (lblstartTypeAdapter == null) {
              lblstartTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLblstart(lblstartTypeAdapter.read(jsonReader));
            continue;
          }
          case "lblend": {
            TypeAdapter<String> lblendTypeAdapter = stringAdapter;
            if (lblendTypeAdapter == null) {
              lblendTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLblend(lblendTypeAdapter.read(jsonReader));
            continue;
          }
          case "lbldays": {
            TypeAdapter<String> lbldaysTypeAdapter = stringAdapter;
            if (lbldaysTypeAdapter == null) {
              lbldaysTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLbldays(lbldaysTypeAdapter.read(jsonReader));
            continue;
          }
          case "lbltrainingType": {
            TypeAdapter<String> lbltrainingTypeTypeAdapter = stringAdapter;
            if (lbltrainingTypeTypeAdapter == null) {
              lbltrainingTypeTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLbltrainingType(lbltrainingTypeTypeAdapter.read(jsonReader));
            continue;
          }
          case "lblgroupName": {
            TypeAdapter<String> lblgroupNameTypeAdapter = stringAdapter;
            if (lblgroupNameTypeAdapter == null) {
              lblgroupNameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLblgroupName(lblgroupNameTypeAdapter.read(jsonReader));
            continue;
          }
          case "lbldistrictLocation": {
            TypeAdapter<String> lbldistrictLocationTypeAdapter = stringAdapter;
            if (lbldistrictLocationTypeAdapter == null) {
              lbldistrictLocationTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderTraining.setLbldistrictLocation(lbldistrictLocationTypeAdapter.read(jsonReader));
            continue;
          }
          default: {
            // Any other key has its value skipped whole, whether a scalar, an array or a nested
            // object, which leaves the reader at the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends just past this object; build runs only after
      // every member has been seen.
      jsonReader.endObject();
      return builderTraining.build();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Training object) throws IOException {
      // A null Training becomes a JSON null, not an object with empty members.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Key spellings here must stay in step with the cases in read, since a key renamed on one
      // side only would be skipped when the output is read back.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null field still writes its key followed by a JSON null; JsonWriter drops that deferred
      // name along with the null when serializeNulls is off, and keeps both when it is on.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        // The adapter is fetched here too when write runs before any read, so either method may be
        // the first to fill the cache.
        TypeAdapter<String> nameTypeAdapter = stringAdapter;
        if (nameTypeAdapter == null) {
          nameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        nameTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("start");
      if (object.start() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> startTypeAdapter = stringAdapter;
        if (startTypeAdapter == null) {
          startTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        startTypeAdapter.write(jsonWriter, object.start());
      }
      jsonWriter.name("end");
      if (object.end() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> endTypeAdapter = stringAdapter;
        if (endTypeAdapter == null) {
          endTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        endTypeAdapter.write(jsonWriter, object.end());
      }
      // days goes out as whatever text it holds, so a value read from the number 3 is written back
      // as the quoted string "3".
      jsonWriter.name("days");
      if (object.days() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> daysTypeAdapter = stringAdapter;
        if (daysTypeAdapter == null) {
          daysTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        daysTypeAdapter.write(jsonWriter, object.days());
      }
      jsonWriter.name("trainingType");
      if (object.trainingType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> trainingTypeTypeAdapter = stringAdapter;
        if (trainingTypeTypeAdapter == null) {
          trainingTypeTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        trainingTypeTypeAdapter.write(jsonWriter, object.trainingType());
      }
      jsonWriter.name("groupName");
      if (object.groupName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> groupNameTypeAdapter = stringAdapter;
        if (groupNameTypeAdapter == null) {
          groupNameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        groupNameTypeAdapter.write(jsonWriter, object.groupName());
      }
      jsonWriter.name("districtLocation");
      if (object.districtLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> districtLocationTypeAdapter = stringAdapter;
        if (districtLocationTypeAdapter == null) {
          districtLocationTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        districtLocationTypeAdapter.write(jsonWriter, object.districtLocation());
      }
      // The seven lbl-prefixed fields follow in the same order as the first seven, each with the
      // same null check and the same shared adapter.
      jsonWriter.name("lblname");
      if (object.lblname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lblnameTypeAdapter = stringAdapter;
        if (lblnameTypeAdapter == null) {
          lblnameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lblnameTypeAdapter.write(jsonWriter, object.lblname());
      }
      jsonWriter.name("lblstart");
      if (object.lblstart() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lblstartTypeAdapter = stringAdapter;
        if (lblstartTypeAdapter == null) {
          lblstartTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lblstartTypeAdapter.write(jsonWriter, object.lblstart());
      }
      jsonWriter.name("lblend");
      if (object.lblend() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lblendTypeAdapter = stringAdapter;
        if (lblendTypeAdapter == null) {
          lblendTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lblendTypeAdapter.write(jsonWriter, object.lblend());
      }
      jsonWriter.name("lbldays");
      if (object.lbldays() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lbldaysTypeAdapter = stringAdapter;
        if (lbldaysTypeAdapter == null) {
          lbldaysTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lbldaysTypeAdapter.write(jsonWriter, object.lbldays());
      }
      jsonWriter.name("lbltrainingType");
      if (object.lbltrainingType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lbltrainingTypeTypeAdapter = stringAdapter;
        if (lbltrainingTypeTypeAdapter == null) {
          lbltrainingTypeTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lbltrainingTypeTypeAdapter.write(jsonWriter, object.lbltrainingType());
      }
      jsonWriter.name("lblgroupName");
      if (object.lblgroupName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lblgroupNameTypeAdapter = stringAdapter;
        if (lblgroupNameTypeAdapter == null) {
          lblgroupNameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lblgroupNameTypeAdapter.write(jsonWriter, object.lblgroupName());
      }
      // Last key before the object is closed; a new Training field needs its own name and null
      // check before endObject and a matching case in read.
      jsonWriter.name("lbldistrictLocation");
      if (object.lbldistrictLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> lbldistrictLocationTypeAdapter = stringAdapter;
        if (lbldistrictLocationTypeAdapter == null) {
          lbldistrictLocationTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        lbldistrictLocationTypeAdapter.write(jsonWriter, object.lbldistrictLocation());
      }
      // Closes the object opened above so the writer is ready for the next value.
      jsonWriter.endObject();
    }
    @Override
    public String toString() {
      // Returns the fixed text TypeAdapter(Training) regardless of what the adapter has cached.
      return new StringBuilder("TypeAdapter(").append("Training").append(")").toString();
    }
  }
}
