/*
 * Immutable, Parcelable profile holding a Name, bio, email, colour string, birth date and avatar;
 * it is built through builder() and handed to Gson through ProfileJsonAdapters.ProfileTypeAdapter.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue public abstract class Profile implements Parcelable {

  public abstract Name name();

  public abstract String bio();

  public abstract String email();

  public abstract String hexColor();

  public abstract Date dateOfBirth();

  public abstract String avatar();

  public static TypeAdapter<Profile> typeAdapter(Gson gson) {
    return new ProfileJsonAdapters.ProfileTypeAdapter(gson);
  }

  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder setName(Name name);
    public abstract Builder setBio(String bio);
    public abstract Builder setEmail(String email);
    public abstract Builder setDateOfBirth(Date dateOfBirth);
    public abstract Builder setHexColor(String hexColor);
    public abstract Builder setAvatar(String avatar);

    public abstract Profile build();
  }

  public static Builder builder() {
    return new $$AutoValue_Profile.Builder();
  }
}
