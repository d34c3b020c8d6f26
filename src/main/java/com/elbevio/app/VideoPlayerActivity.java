/*
 * Plays the video whose address arrives in the launching intent's "url" extra, in a VideoView with
 * MediaController transport controls anchored to it; playback starts as soon as the screen is
 * created.
 */
package com.elbevio.app;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.commons.lang.StringUtils;

public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // A missing extra becomes an empty string rather than null, so Uri.parse always receives a
        // value.
        videoView.setVideoURI(Uri.parse(StringUtils.defaultString(getIntent().getStringExtra("url"))));
        videoView.start();
    }
}
