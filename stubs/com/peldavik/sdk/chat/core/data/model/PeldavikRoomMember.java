/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. A member of a chat room.
 */
package com.peldavik.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PeldavikRoomMember implements Parcelable {

    private String email;
    private String username;
    private String avatar;

    public PeldavikRoomMember() {
    }

    public PeldavikRoomMember(String email, String username, String avatar) {
        this.email = email;
        this.username = username;
        this.avatar = avatar;
    }

    /** The member's user id. */
    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    protected PeldavikRoomMember(Parcel in) {
        email = in.readString();
        username = in.readString();
        avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(username);
        dest.writeString(avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PeldavikRoomMember> CREATOR = new Creator<PeldavikRoomMember>() {
        @Override
        public PeldavikRoomMember createFromParcel(Parcel in) {
            return new PeldavikRoomMember(in);
        }

        @Override
        public PeldavikRoomMember[] newArray(int size) {
            return new PeldavikRoomMember[size];
        }
    };
}
