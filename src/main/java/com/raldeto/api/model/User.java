/*
 * Immutable user value that Gson fills, with the picture under the dp key, and that Android passes
 * between components as a Parcelable. Equality, hash and text form cover all three fields, and two
 * nulls count as equal. writeToParcel stores userId, username and profilePicture as three strings
 * in that order. UserCreator reads them back in the same order, which lets Comment embed a User
 * inside its own parcel.
 */
package com.raldeto.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class User implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserCreator();

    @SerializedName("_id")
    private final String userId;

    @SerializedName("username")
    private final String username;

    @SerializedName("dp")
    private final String profilePicture;

    public final String getUsername() {
        return username;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof User) {
                User user = (User)other;
                if (Intrinsics.areEqual(userId, user.userId) && Intrinsics.areEqual(username, user.username) && Intrinsics.areEqual(profilePicture, user.profilePicture))
                    return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the field hashes as (userId*31 + username)*31 + profilePicture, with 0 for a
        // null field.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        result = (result + (username != null ? username.hashCode() : 0)) * 31;
        return result + (profilePicture != null ? profilePicture.hashCode() : 0);
    }

    public String toString() {
        return "User(userId=" + userId + ", username=" + username + ", dp=" + profilePicture + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match createFromParcel, since Comment reads the nested user straight from the
        // same parcel.
        parcel.writeString(userId);
        parcel.writeString(username);
        parcel.writeString(profilePicture);
    }

    public static final class UserCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            return new User(in.readString(),
                    in.readString(),
                    in.readString());
        }

        public final Object[] newArray(int size) {
            return new User[size];
        }

        public UserCreator() {
        }
    }

    public User(String userId, String username, String profilePicture) {
        this.userId = userId;
        this.username = username;
        this.profilePicture = profilePicture;
    }
}
