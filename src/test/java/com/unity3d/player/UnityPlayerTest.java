/*
 * Robolectric tests drive the player on a paused main looper, where each posted task runs only
 * when the looper is idled. The video test calls playVideo from a background thread, waits for its
 * posted task and then runs it. It checks that the surface is detached during playback and
 * restored after completion.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.*;

import android.app.Activity;
import android.webkit.WebView;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerTest
{
    final UnityPlayer player = new UnityPlayer(Robolectric.setupActivity(Activity.class));

    {
        ((Activity) player.context).setContentView(player);
    }

    Future<Integer> play()
    {
        idleMainLooper();
        var call = CompletableFuture.supplyAsync(() -> player.playVideo("a", 1, 2, 3, true, 4, 0));
        ((ShadowPausedLooper) shadowMainLooper()).poll(5000);
        idleMainLooper();
        return call;
    }

    @Test
    public void pauseAndResume()
    {
        player.pause();
        assertNull(player.surface.getParent());
        player.resume();
        assertNotNull(player.surface.getParent());
    }

    @Test
    public void showOverlay()
    {
        player.showOverlay("a", 7, true, false, false, false, "A");
        idleMainLooper();
        assertEquals("a", shadowOf((WebView) player.overlay.findViewById(7)).getLastLoadedUrl());
        player.overlay.dismiss();
        idleMainLooper();
        assertNull(player.overlay);
    }

    @Test
    public void playVideo() throws Exception
    {
        Future<Integer> first = play();
        assertNull(player.surface.getParent());
        // A second call made while the first video plays is expected to return 2 without waiting.
        assertEquals(2, (int) play().get(5, TimeUnit.SECONDS));
        shadowOf(player.video).getOnCompletionListener().onCompletion(null);
        assertEquals(3, (int) first.get(5, TimeUnit.SECONDS));
        assertNotNull(player.surface.getParent());
    }
}
