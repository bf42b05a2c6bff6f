/*
 * Holds a list of comments that Gson fills from the "items" JSON key, and carries that list
 * between Android components as a Parcelable. Parceling writes the element count and then each
 * comment in its own parcel format. The nested Creator reads them back in the same order to
 * rebuild the list. Equality and hash code follow the list contents.
 */
package com.raldeto.comments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raldeto.api.model.Comment;

import java.util.ArrayList;

public final class ResourceComments implements Parcelable {
    /**
     * Parcelable lookups use this public static field to rebuild instances; because of the raw
     * type, createFromParcel returns Object and callers must cast.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("items")
    private final ArrayList<Comment> items;

    public ResourceComments(ArrayList<Comment> items) {
        this.items = items;
    }

    public final ArrayList<Comment> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceComments)) {
            return false;
        }
        ResourceComments other = (ResourceComments) o;
        return items != null ? items.equals(other.items) : other.items == null;
    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ResourceComments(items=" + items + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The count has to come first because createFromParcel reads it first to know how many
        // comments follow; items must be non-null when this runs.
        parcel.writeInt(items.size());
        for (Comment comment : items) {
            comment.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            int count = in.readInt();
            ArrayList<Comment> list = new ArrayList<>(count);
            for (; count != 0; count--) {
                list.add((Comment) Comment.CREATOR.createFromParcel(in));
            }
            return new ResourceComments(list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ResourceComments[size];
        }
    }
}
