/*
 * Shows a web page in a dialog over the player, with window flags set from the touch and modal
 * switches.
 */
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;

/**
 * Dialog showing a web page over the player.
 */
final class Overlay extends Dialog
{
    Overlay(Context context, UnityPlayer owner, String url, int id, boolean transparent, boolean interactive,
            boolean modal, String title)
    {
        super(context);
        WebView view = new WebView(context);
        view.setId(id);
        view.loadUrl(url);
        setContentView(view);
        setTitle(title);
        if (transparent)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Non-interactive lets touches pass through; non-modal lets outside touches reach windows
        // behind.
        getWindow().addFlags((interactive ? 0 : LayoutParams.FLAG_NOT_TOUCHABLE)
                             | (modal ? 0 : LayoutParams.FLAG_NOT_TOUCH_MODAL));
        setOnDismissListener(dialog ->
        {
            // Checked so dismissing an older dialog leaves a newer owner reference intact.
            if (owner.overlay == this)
                owner.overlay = null;
        });
    }
}
