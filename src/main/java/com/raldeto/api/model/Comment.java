/*
 * Immutable comment value that Gson fills through the SerializedName keys and that Android passes
 * between components as a Parcelable. Equality, hash and text form cover id, text and user.
 * Parceling writes id and text and then delegates to User, and CommentCreator reads the same three
 * values back in that order through User.CREATOR.
 */
package com.raldeto.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Comment implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommentCreator();

    @SerializedName("_id")
    private final String id;

    @SerializedName("text")
    private final String text;

    @SerializedName("user")
    private final User user;

    public final String getText() {
        return text;
    }

    public final User getUser() {
        return user;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Comment) {
                Comment comment = (Comment)other;
                if (Intrinsics.areEqual(id, comment.id) && Intrinsics.areEqual(text, comment.text) && Intrinsics.areEqual(user, comment.user)) return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the field hashes as (id*31 + text)*31 + user, with 0 for a null field, so equal
        // comments always hash equally.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        return result + (user != null ? user.hashCode() : 0);
    }

    public String toString() {
        return "Comment(id=" + id + ", text=" + text + ", user=" + user + ")";
    }

    public Comment(String id, String text, User user) {
        this.id = id;
        this.text = text;
        this.user = user;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(text);
        // Needs a non-null user, and its strings must follow id and text so createFromParcel reads
        // them back in the same order.
        user.writeToParcel(parcel, 0);
    }

    public static final class CommentCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            // Argument order matches the write order: id, text, then the nested User read from the
            // same parcel.
            return new Comment(
                in.readString(),
                in.readString(),
                    (User)User.CREATOR.createFromParcel(in));
        }

        public final Object[] newArray(int size) {
            return new Comment[size];
        }

        public CommentCreator() {
        }
    }
}
