/*
 * Declares the Retrofit endpoints for reporting watch activity and for reading and posting video
 * comments; ApiClient turns it into a live service.
 */
package com.raldeto.api;

import com.raldeto.comments.model.ResourceComments;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoApi {
    /**
     * Form-encoded, so the bracketed field names go out as literal keys for the first entry of an
     * activities array; VideoTracker passes the duration in milliseconds.
     */
    @FormUrlEncoded
    @POST("video/activity/register")
    Call<Object> registerActivity(@Query("videoId") String videoId,
                                   @Field("activities[0][duration]") int duration,
                                   @Field("activities[0][action]") String action);

    @GET("video/comments")
    Call<ResourceComments> getComments(@Query("playlistId") String playlistId,
                                        @Query("playlistItemId") String playlistItemId,
                                        @Query("videoId") String videoId);

    @FormUrlEncoded
    @POST("video/comment")
    Call<Object> postComment(@Field("playlistId") String playlistId,
                              @Field("playlistItemId") String playlistItemId,
                              @Field("videoId") String videoId,
                              @Field("text") String text);
}
