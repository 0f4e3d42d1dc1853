package com.unity3d.player;

import android.util.Log;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable that starts video playback and reports an outcome code through result, then releases
 * done so the waiting caller can read it.
 */
final class VideoPlayTask implements Runnable
{
    final UnityPlayer player;
    final AtomicInteger result;
    final Semaphore done;
    final String path;
    final int x;
    final int y;
    final int width;
    final boolean controlsVisible;
    final int height;
    final int options;

    VideoPlayTask(UnityPlayer unityPlayer, AtomicInteger resultRef, Semaphore doneSem,
                  String path, int x, int y, int width, boolean controlsVisible, int height, int options)
    {
        this.player = unityPlayer;
        this.result = resultRef;
        this.done = doneSem;
        this.path = path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.controlsVisible = controlsVisible;
        this.height = height;
        this.options = options;
    }

    @Override
    public void run()
    {
        // Only one player.video may exist at a time; a second request reports 2 and releases the
        // waiter at once, without creating another.
        if (player.video != null)
        {
            PlayerLog.Log(Log.WARN, "Video already playing");
            result.set(2);
            done.release();
            return;
        }

        player.video = new VideoPlayer(player.context, path, x, y, width, controlsVisible, height, options,
            new VideoPlayer.Listener()
        {
            @Override
            public void onState(int state)
            {
                // The result is set before any release, so a thread woken by done sees this state.
                result.set(state);

                // State 3: tear down the video view and bring the main view back
                if (state == 3)
                {
                    // player.surface is added back only when detached, so a repeated state 3 never adds
                    // it twice.
                    if (player.surface.getParent() == null)
                        player.addView(player.surface);

                    if (player.video != null)
                    {
                        player.video.destroyPlayer();
                        player.removeView(player.video);
                        player.video = null;
                    }
                    player.resume();
                }

                // State 0 leaves the waiter blocked; every other state releases one permit.
                if (state != 0)
                    done.release();
            }
        });
        player.addView(player.video);
    }
}
