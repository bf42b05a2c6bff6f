package com.raldeto.comments.model;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.raldeto.api.model.Comment;
import com.raldeto.api.model.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceCommentsTest {
    @Test
    public void commentsInABundleReadBackEqualThroughAParcel() {
        ResourceComments sent = new ResourceComments(new ArrayList<>(List.of(
                new Comment("c1", "First", new User("u1", "ann", "ann.png")),
                new Comment("c2", null, new User("u2", "bob", null)))));
        Bundle bundle = new Bundle();
        bundle.putParcelable("comments", sent);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);

        Bundle received = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        assertEquals(sent, received.getParcelable("comments"));
    }
}
