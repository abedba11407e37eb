/*
 * Holds one forecast entry as an immutable value built through a builder, and maps it to and from
 * a flat SQLite row in the forecast table. toContentValues flattens the nested Main readings, the
 * optional Rain amount and only the first Weather entry into columns. parseCursor reverses that by
 * rebuilding a Main, a Rain and a one-element Weather list from the current cursor row. Fields
 * that have no column are filled with fixed values on the way back. The JSON path goes through the
 * type adapter instead.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class Forecast implements Parcelable {
    public static final String TABLE_NAME = "forecast";
    public static final String COLUMN_ID ="id";
    public static final String COLUMN_DT="dt";
    public static final String COLUMN_TEMP="temp";
    public static final String COLUMN_TEMP_MIN="temp_min";
    public static final String COLUMN_TEMP_MAX="temp_max";
    public static final String COLUMN_PRESSURE="pressure";
    public static final String COLUMN_SEA_LEVEL="sea_level";
    public static final String COLUMN_GRND_LEVEL="grnd_level";
    public static final String COLUMN_HUMIDITY="humidity";
    public static final String COLUMN_WEATHER_MAIN="weather_main";
    public static final String COLUMN_WEATHER_DESC="description";
    public static final String COLUMN_ICON="icon";
    public static final String COLUMN_DT_TXT="dt_txt";
    public static final String COLUMN_DT_LOCAL="dt_local";
    public static final String COLUMN_CREATED_AT="created_at";
    public static final String COLUMN_DAY_PART="day_part";
    public static final String COLUMN_RAIN="rain_level";
    /**
     * The table has no dt_local or day_part column, so parseCursor reads those two only when the
     * query that produced the cursor supplies them.
     */
    public static final String CREATE =
            "CREATE TABLE " + TABLE_NAME + " ("
                    + COLUMN_ID + " integer PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + COLUMN_DT + " integer,"
                    + COLUMN_TEMP + " real DEFAULT 0,"
                    + COLUMN_TEMP_MIN + " real DEFAULT 0,"
                    + COLUMN_TEMP_MAX + " real DEFAULT 0,"
                    + COLUMN_PRESSURE + " real DEFAULT 0,"
                    + COLUMN_SEA_LEVEL + " real DEFAULT 0,"
                    + COLUMN_GRND_LEVEL + " real DEFAULT 0,"
                    + COLUMN_HUMIDITY + " integer DEFAULT 0,"
                    + COLUMN_RAIN + "  real DEFAULT 0,"
                    + COLUMN_WEATHER_MAIN + " text,"
                    + COLUMN_WEATHER_DESC + " text,"
                    + COLUMN_ICON + " text,"
                    + COLUMN_DT_TXT + " text,"
                    + COLUMN_CREATED_AT + " text"
                    + ");";
    /**
     * Adds created_at to a table that lacks it; running it on a table made from CREATE fails,
     * since SQLite rejects a duplicate column name.
     */
    public static final String ALTER_ADD_CREATED = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_CREATED_AT + " text";

    public abstract long dt();
    public abstract Main main();
    @SerializedName("rain")
    public abstract Rain rain();
    public abstract List<Weather> weather();
    public abstract String dt_txt();
    public abstract String dt_local();
    public abstract Long created_at();
    public abstract String day_part();

    /**
     * Passes all eight values to the builder unchanged; build() is called last, so every property
     * the builder needs must be among them.
     */
    public static Forecast create(long dt, Main main, List<Weather> weather,String dt_txt,String dt_local,Long created_at,String day_part,Rain rain) {
        return builder().dt(dt).main(main).weather(weather).dt_txt(dt_txt).dt_local(dt_local).created_at(created_at).day_part(day_part).rain(rain).build();
    }

    public static Builder builder() { return new $$AutoValue_Forecast.Builder(); }

    public static abstract class Builder {
        public abstract Builder dt(long dt);
        public abstract Builder main(Main main);
        public abstract Builder rain(Rain rain);
        public abstract Builder weather(List<Weather> weather);
        public abstract Builder dt_txt(String dt_txt);
        public abstract Builder dt_local(String dt_local);
        public abstract Builder created_at(Long created_at);
        public abstract Builder day_part(String day_part);
        public abstract Forecast build();
    }

    /**
     * Hands the Gson instance to the adapter, so this is the entry point for registering Forecast
     * with Gson.
     */
    public static TypeAdapter<Forecast> typeAdapter(Gson gson) {
        return new AutoValueForecastBase.ForecastTypeAdapter(gson);
    }

    /**
     * Preconditions: main() must be non-null and weather() must hold at least one entry, or the
     * calls below throw. Entries after the first in weather() are dropped, and dt_local, day_part
     * and created_at() are not written.
     */
    public static ContentValues toContentValues(Forecast forecast){
        ContentValues values = new ContentValues();
        values.put(Forecast.COLUMN_DT,forecast.dt());
        values.put(Forecast.COLUMN_TEMP,forecast.main().temp());
        values.put(Forecast.COLUMN_TEMP_MIN,forecast.main().temp_min());
        values.put(Forecast.COLUMN_TEMP_MAX,forecast.main().temp_max());
        values.put(Forecast.COLUMN_PRESSURE,forecast.main().pressure());
        values.put(Forecast.COLUMN_SEA_LEVEL,forecast.main().sea_level());
        values.put(Forecast.COLUMN_GRND_LEVEL,forecast.main().grnd_level());
        values.put(Forecast.COLUMN_HUMIDITY,forecast.main().humidity());
        // A missing Rain is stored as the string "0", which the real column converts to 0.0, so a
        // later read gives a Rain with hour1 0 and never null.
        if (forecast.rain() == null) {
            values.put(Forecast.COLUMN_RAIN,"0");
        } else {
            values.put(Forecast.COLUMN_RAIN, forecast.rain().hour1());
        }
        values.put(Forecast.COLUMN_WEATHER_MAIN,forecast.weather().get(0).main());
        values.put(Forecast.COLUMN_WEATHER_DESC,forecast.weather().get(0).description());
        values.put(Forecast.COLUMN_ICON,forecast.weather().get(0).icon());
        values.put(Forecast.COLUMN_DT_TXT,forecast.dt_txt());
        // Stamps the wall-clock time of this conversion, not the forecast's own created_at().
        values.put(Forecast.COLUMN_CREATED_AT,System.currentTimeMillis());
        return values;
    }

    /**
     * Reads the row the cursor is positioned on; the caller must move it there first.
     * getColumnIndexOrThrow throws IllegalArgumentException for any required column the query did
     * not select.
     */
    public static Forecast parseCursor(Cursor cursor) {
        List<Weather> weatherList = new ArrayList<>();
        Weather.Builder weatherBuilder = Weather.builder();
        // Weather ids are not stored, so every rebuilt entry gets the fixed id 1 and the list
        // always has exactly one element.
        weatherBuilder.id(1);
        weatherBuilder.main(cursor.getString(cursor.getColumnIndexOrThrow(Forecast.COLUMN_WEATHER_MAIN)));
        weatherBuilder.description(cursor.getString(cursor.getColumnIndexOrThrow(Forecast.COLUMN_WEATHER_DESC)));
        weatherBuilder.icon(cursor.getString(cursor.getColumnIndexOrThrow(Forecast.COLUMN_ICON)));
        weatherList.add(weatherBuilder.build());

        Main.Builder mainBuilder =  Main.builder();
        mainBuilder.temp(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_TEMP)));
        mainBuilder.temp_min(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_TEMP_MIN)));
        mainBuilder.temp_max(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_TEMP_MAX)));
        mainBuilder.pressure(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_PRESSURE)));
        mainBuilder.sea_level(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_SEA_LEVEL)));
        mainBuilder.grnd_level(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_GRND_LEVEL)));
        mainBuilder.humidity(cursor.getLong(cursor.getColumnIndexOrThrow(Forecast.COLUMN_HUMIDITY)));
        // temp_kf has no column, so it is always rebuilt as 0.
        mainBuilder.temp_kf(0);

        Rain.Builder rainBuilder =Rain.builder();
        // A NULL rain value reads back from getDouble as 0.0, so hour1 ends up 0 in that case as
        // well.
        rainBuilder.hour1(cursor.getDouble(cursor.getColumnIndexOrThrow(Forecast.COLUMN_RAIN)));

        Forecast.Builder forecastBuilder = Forecast.builder();
        forecastBuilder.dt(cursor.getLong(cursor.getColumnIndexOrThrow(Forecast.COLUMN_DT)));
        forecastBuilder.dt_txt(cursor.getString(cursor.getColumnIndexOrThrow(Forecast.COLUMN_DT_TXT)));
        forecastBuilder.weather(weatherList);
        forecastBuilder.main(mainBuilder.build());
        forecastBuilder.rain(rainBuilder.build());
        // getColumnIndex returns -1 when the column is absent, which lets rows from the plain
        // table fall back to an empty string instead of throwing. For example, a query that
        // selects day_part as an extra column takes the first branch.
        if (cursor.getColumnIndex(Forecast.COLUMN_DAY_PART) > -1) {
            forecastBuilder.day_part(cursor.getString(cursor.getColumnIndexOrThrow(Forecast.COLUMN_DAY_PART)));
        }else {
            forecastBuilder.day_part("");
        }
        // created_at is required here; a row without that column makes getColumnIndexOrThrow
        // throw.
        forecastBuilder.created_at(cursor.getLong(cursor.getColumnIndexOrThrow(Forecast.COLUMN_CREATED_AT)));
        // Same optional-column check as day_part: without a dt_local column the value becomes an
        // empty string.
        if (cursor.getColumnIndex(Forecast.COLUMN_DT_LOCAL) > -1) {
            forecastBuilder.dt_local(cursor.getString(cursor.getColumnIndexOrThrow(Forecast.COLUMN_DT_LOCAL)));
        }else {
            forecastBuilder.dt_local("");
        }
        return forecastBuilder.build();

    }
}
