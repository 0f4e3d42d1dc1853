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
        ((Activity) player.l).setContentView(player);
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
        assertNull(player.m.getParent());
        player.resume();
        assertNotNull(player.m.getParent());
    }

    @Test
    public void showOverlay()
    {
        player.showOverlay("a", 7, true, false, false, false, "A");
        idleMainLooper();
        assertEquals("a", shadowOf((WebView) player.b_3.findViewById(7)).getLastLoadedUrl());
        player.b_3.dismiss();
        idleMainLooper();
        assertNull(player.b_3);
    }

    @Test
    public void playVideo() throws Exception
    {
        Future<Integer> first = play();
        assertNull(player.m.getParent());
        assertEquals(2, (int) play().get(5, TimeUnit.SECONDS));
        shadowOf(player.q).getOnCompletionListener().onCompletion(null);
        assertEquals(3, (int) first.get(5, TimeUnit.SECONDS));
        assertNotNull(player.m.getParent());
    }
}
