package com.raldeto.views;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.core.app.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.raldeto.api.ApiClient;
import com.raldeto.api.AuthToken;
import com.raldeto.api.VideoApi;
import com.raldeto.comments.model.ResourceComments;
import com.raldeto.data.complex.VideoTracker;
import com.raldeto.twa.brothersacademy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the video of the Intent extras videoId, playlistId and playlistItemId, reports its watch
 * time and lists and posts its comments as the user of the extra token.
 */
public final class VideoActivity extends ComponentActivity implements YouTubePlayer.OnInitializedListener {
    private static final String TAG = "VideoActivity";

    /** The YouTube API key; the stand-in player needs none. */
    private static final String YOUTUBE_KEY = "";

    private VideoApi api;
    private VideoTracker tracker;
    private CommentListAdapter adapter;
    private EditText commentField;
    private String videoId;
    private String playlistId;
    private String playlistItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoId = getIntent().getStringExtra("videoId");
        playlistId = getIntent().getStringExtra("playlistId");
        playlistItemId = getIntent().getStringExtra("playlistItemId");
        String token = getIntent().getStringExtra("token");
        AuthToken.INSTANCE.setToken(token != null ? token : "");

        api = ApiClient.INSTANCE.getService();
        tracker = new VideoTracker(api, videoId, playlistItemId, playlistId, null);
        getLifecycle().addObserver(tracker);
        ((YouTubePlayerView) findViewById(R.id.player)).initialize(YOUTUBE_KEY, this);

        adapter = new CommentListAdapter(this, null);
        RecyclerView list = findViewById(R.id.comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        commentField = findViewById(R.id.comment_text);
        findViewById(R.id.send).setOnClickListener(view -> postComment());
        loadComments();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlaybackEventListener(tracker);
        player.loadVideo(videoId);
        ((YoutubePlayerViewContainer) findViewById(R.id.player_container)).setSeekListener(
                new YoutubePlayerViewContainer.SeekListener() {
                    @Override
                    public void onSingleTapSeek(float percent) {
                        player.seekToMillis((int) (player.getDurationMillis() * percent / 100));
                    }

                    @Override
                    public void onDoubleTapSeek(float percent) {
                        onSingleTapSeek(percent);
                    }
                });
    }

    private void loadComments() {
        api.getComments(playlistId, playlistItemId, videoId).enqueue(new Callback<ResourceComments>() {
            @Override
            public void onResponse(Call<ResourceComments> call, Response<ResourceComments> response) {
                ResourceComments body = response.body();
                if (body != null) {
                    runOnUiThread(() -> adapter.setComments(body.getItems()));
                } else {
                    Log.d(TAG, "comments not loaded: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ResourceComments> call, Throwable t) {
                Log.d(TAG, "comments not loaded", t);
            }
        });
    }

    private void postComment() {
        String text = commentField.getText().toString();
        api.postComment(playlistId, playlistItemId, videoId, text).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        commentField.setText("");
                        loadComments();
                    });
                } else {
                    Log.d(TAG, "comment not posted: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.d(TAG, "comment not posted", t);
            }
        });
    }
}
