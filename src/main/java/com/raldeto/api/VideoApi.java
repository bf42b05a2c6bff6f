package com.raldeto.api;

import com.raldeto.comments.model.ResourceComments;

import j.a0.d_2;
import j.a0.e_2;
import j.a0.l;
import j.a0.q;

/**
 * Paths are relative to the base set in ApiClient.
 */
public interface VideoApi {
    /**
     * Sends a single activity under index 0. The duration is the watch time in milliseconds
     * computed by VideoTracker.
     */
    @d_2
    @l("video/activity/register")
    j.d_2<Object> registerActivity(@q("videoId") String videoId,
                                   @j.a0.b("activities[0][duration]") int duration,
                                   @j.a0.b("activities[0][action]") String action);

    @e_2("video/comments")
    j.d_2<ResourceComments> getComments(@q("playlistId") String playlistId,
                                        @q("playlistItemId") String playlistItemId,
                                        @q("videoId") String videoId);

    @d_2
    @l("video/comment")
    j.d_2<Object> postComment(@j.a0.b("playlistId") String playlistId,
                              @j.a0.b("playlistItemId") String playlistItemId,
                              @j.a0.b("videoId") String videoId,
                              @j.a0.b("text") String text);
}
