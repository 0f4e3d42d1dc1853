/*
 * Plays a video file in a view placed at the given position and size, optionally with media
 * controls, starting at once. When playback ends it reports state 3 to the listener.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout.LayoutParams;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Video view reporting state 3 when playback ends.
 */
final class VideoPlayer extends VideoView
{
    interface Listener
    {
        void onState(int state);
    }

    VideoPlayer(Context context, String path, int x, int y, int width, boolean controlsVisible, int height,
                int options, Listener listener)
    {
        super(context);
        setX(x);
        setY(y);
        setLayoutParams(new LayoutParams(width, height));
        if (controlsVisible)
            setMediaController(new MediaController(context));
        // Completion is the only event this class reports; state 3 means playback ended.
        setOnCompletionListener(player -> listener.onState(3));
        setVideoPath(path);
        start();
    }

    void destroyPlayer()
    {
        stopPlayback();
    }
}
