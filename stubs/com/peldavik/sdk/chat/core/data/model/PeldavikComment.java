/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. A message in a room: text, or a custom payload, or an attachment (image, video, audio, file).
 */
package com.peldavik.sdk.chat.core.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public class PeldavikComment implements Parcelable {

    public enum Type { TEXT, IMAGE, VIDEO, AUDIO, FILE, LOCATION, CUSTOM }

    private long id;
    private long roomId;
    private String uniqueId;
    private String roomName;
    private String roomAvatar;
    private boolean groupMessage;
    private String message;
    private String rawType = "text";
    private String extraPayload;
    private String sender;
    private String senderEmail;
    private Date time;
    private boolean myComment;
    private boolean downloading;
    private int progress;

    public PeldavikComment() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public long getRoomId() { return roomId; }
    public void setRoomId(long roomId) { this.roomId = roomId; }

    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }

    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }

    public String getRoomAvatar() { return roomAvatar; }

    public boolean isGroupMessage() { return groupMessage; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public void setRawType(String rawType) { this.rawType = rawType; }

    public String getExtraPayload() { return extraPayload; }
    public void setExtraPayload(String extraPayload) { this.extraPayload = extraPayload; }

    /** The sender's display name. */
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }

    public String getSenderEmail() { return senderEmail; }
    public void setSenderEmail(String senderEmail) { this.senderEmail = senderEmail; }

    public Date getTime() { return time; }
    public void setTime(Date time) { this.time = time; }

    public boolean isMyComment() { return myComment; }
    public void setMyComment(boolean myComment) { this.myComment = myComment; }

    public boolean isDownloading() { return downloading; }
    public void setDownloading(boolean downloading) { this.downloading = downloading; }

    public void setProgress(int progress) { this.progress = progress; }

    /** Attachments are sent as "[file] url [/file]". */
    public boolean isAttachment() {
        return message != null && message.trim().startsWith("[file]") && message.trim().endsWith("[/file]");
    }

    public Uri getAttachmentUri() {
        if (!isAttachment()) {
            return null;
        }
        String trimmed = message.trim();
        return Uri.parse(trimmed.substring("[file]".length(), trimmed.length() - "[/file]".length()).trim());
    }

    public String getAttachmentName() {
        Uri uri = getAttachmentUri();
        return uri == null ? null : uri.getLastPathSegment();
    }

    private String extension() {
        String name = getAttachmentName();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    public boolean isImage() {
        String ext = extension();
        return isAttachment() && (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif") || ext.equals("webp"));
    }

    public boolean isVideo() {
        String ext = extension();
        return isAttachment() && (ext.equals("mp4") || ext.equals("3gp") || ext.equals("mkv") || ext.equals("webm"));
    }

    public boolean isAudio() {
        String ext = extension();
        return isAttachment() && (ext.equals("m4a") || ext.equals("mp3") || ext.equals("aac") || ext.equals("ogg") || ext.equals("wav"));
    }

    public Type getType() {
        if ("custom".equals(rawType)) return Type.CUSTOM;
        if ("location".equals(rawType)) return Type.LOCATION;
        if (isImage()) return Type.IMAGE;
        if (isVideo()) return Type.VIDEO;
        if (isAudio()) return Type.AUDIO;
        if (isAttachment()) return Type.FILE;
        return Type.TEXT;
    }

    protected PeldavikComment(Parcel in) {
        id = in.readLong();
        roomId = in.readLong();
        uniqueId = in.readString();
        roomName = in.readString();
        roomAvatar = in.readString();
        groupMessage = in.readByte() != 0;
        message = in.readString();
        rawType = in.readString();
        extraPayload = in.readString();
        sender = in.readString();
        senderEmail = in.readString();
        long millis = in.readLong();
        time = millis < 0 ? null : new Date(millis);
        myComment = in.readByte() != 0;
        downloading = in.readByte() != 0;
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(roomId);
        dest.writeString(uniqueId);
        dest.writeString(roomName);
        dest.writeString(roomAvatar);
        dest.writeByte((byte) (groupMessage ? 1 : 0));
        dest.writeString(message);
        dest.writeString(rawType);
        dest.writeString(extraPayload);
        dest.writeString(sender);
        dest.writeString(senderEmail);
        dest.writeLong(time == null ? -1 : time.getTime());
        dest.writeByte((byte) (myComment ? 1 : 0));
        dest.writeByte((byte) (downloading ? 1 : 0));
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PeldavikComment> CREATOR = new Creator<PeldavikComment>() {
        @Override
        public PeldavikComment createFromParcel(Parcel in) {
            return new PeldavikComment(in);
        }

        @Override
        public PeldavikComment[] newArray(int size) {
            return new PeldavikComment[size];
        }
    };

    /** A copy, so what the store keeps is not changed by the caller's object. */
    public PeldavikComment copy() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new PeldavikComment(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
