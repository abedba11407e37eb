/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. A chat room: id, name, avatar, members, last comment and unread count.
 */
package com.peldavik.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PeldavikChatRoom implements Parcelable {

    private long id;
    private String name;
    private String avatarUrl;
    private boolean group;
    private boolean channel;
    private List<PeldavikRoomMember> member = new ArrayList<>();
    private PeldavikComment lastComment;
    private int unreadCount;

    public PeldavikChatRoom() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }

    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }

    public boolean isChannel() { return channel; }

    public List<PeldavikRoomMember> getMember() { return member; }
    public void setMember(List<PeldavikRoomMember> member) { this.member = member; }

    public PeldavikComment getLastComment() { return lastComment; }
    public void setLastComment(PeldavikComment lastComment) { this.lastComment = lastComment; }

    public int getUnreadCount() { return unreadCount; }
    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }

    protected PeldavikChatRoom(Parcel in) {
        id = in.readLong();
        name = in.readString();
        avatarUrl = in.readString();
        group = in.readByte() != 0;
        channel = in.readByte() != 0;
        member = in.createTypedArrayList(PeldavikRoomMember.CREATOR);
        lastComment = in.readParcelable(PeldavikComment.class.getClassLoader());
        unreadCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeByte((byte) (group ? 1 : 0));
        dest.writeByte((byte) (channel ? 1 : 0));
        dest.writeTypedList(member);
        dest.writeParcelable(lastComment, flags);
        dest.writeInt(unreadCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PeldavikChatRoom> CREATOR = new Creator<PeldavikChatRoom>() {
        @Override
        public PeldavikChatRoom createFromParcel(Parcel in) {
            return new PeldavikChatRoom(in);
        }

        @Override
        public PeldavikChatRoom[] newArray(int size) {
            return new PeldavikChatRoom[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof PeldavikChatRoom && ((PeldavikChatRoom) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
