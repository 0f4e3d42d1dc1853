package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout.LayoutParams;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Video view reporting state 3 when playback ends.
 */
final class m extends VideoView
{
    interface a
    {
        void a(int state);
    }

    m(Context context, String path, int x, int y, int width, boolean controlsVisible, int height, int options,
      a listener)
    {
        super(context);
        setX(x);
        setY(y);
        setLayoutParams(new LayoutParams(width, height));
        if (controlsVisible)
            setMediaController(new MediaController(context));
        setOnCompletionListener(player -> listener.a(3));
        setVideoPath(path);
        start();
    }

    void destroyPlayer()
    {
        stopPlayback();
    }
}
