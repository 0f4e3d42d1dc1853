/*
 * Hosts a surface view that is detached while paused and while a video plays. Overlays are posted
 * to the view's UI thread. Video playback is also started there, while the calling thread blocks
 * for its result. Overlay clears the overlay field when dismissed, and resume reads the video
 * field before reattaching the surface.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View hosting the main surface, with overlays and videos over it.
 */
public class UnityPlayer extends FrameLayout
{
    final Context context;
    final SurfaceView surface;
    VideoPlayer video;
    Overlay overlay;

    public UnityPlayer(Context context)
    {
        super(context);
        this.context = context;
        surface = new SurfaceView(context);
        addView(surface);
    }

    public void pause()
    {
        removeView(surface);
    }

    public void resume()
    {
        // The parent check keeps the surface from being added twice, and the video check keeps it
        // off while a video is showing.
        if (surface.getParent() == null && video == null)
            addView(surface);
    }

    public void showOverlay(String url, int id, boolean transparent, boolean interactive, boolean modal,
                            boolean autoClose, String title)
    {
        post(new ShowOverlayTask(this, this, url, id, transparent, interactive, modal, autoClose, title));
    }

    public int playVideo(String path, int x, int y, int width, boolean controlsVisible, int height, int options)
    {
        AtomicInteger result = new AtomicInteger();
        Semaphore done = new Semaphore(0);
        post(() ->
        {
            pause();
            new VideoPlayTask(this, result, done, path, x, y, width, controlsVisible, height, options).run();
        });
        // Waits until the semaphore handed to the task is released, then reads the result the task
        // stored; the caller must not be the UI thread that runs the posted task.
        done.acquireUninterruptibly();
        return result.get();
    }
}
