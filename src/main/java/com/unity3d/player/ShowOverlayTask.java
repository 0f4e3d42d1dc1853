package com.unity3d.player;

/**
 * Runnable holding overlay settings until run() builds and shows the dialog.
 */
final class ShowOverlayTask implements Runnable
{
    final UnityPlayer player;
    final UnityPlayer owner;
    final String url;
    final int id;
    final boolean transparent;
    final boolean interactive;
    final boolean modal;
    final boolean autoClose;
    final String title;

    ShowOverlayTask(UnityPlayer unityPlayer, UnityPlayer parent, String url, int id, boolean transparent,
                    boolean interactive, boolean modal, boolean autoClose, String title)
    {
        this.player = unityPlayer;
        this.owner = parent;
        this.url = url;
        this.id = id;
        this.transparent = transparent;
        this.interactive = interactive;
        this.modal = modal;
        this.autoClose = autoClose;
        this.title = title;
    }

    @Override
    public void run()
    {
        // The field is assigned before show(), so player.overlay already refers to this instance while
        // it is being shown.
        player.overlay = new Overlay(player.context, owner, url, id, transparent, interactive, modal, title);
        player.overlay.show();
    }
}
