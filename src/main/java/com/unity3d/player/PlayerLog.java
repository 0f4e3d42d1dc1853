package com.unity3d.player;

import android.util.Log;

/**
 * The player's log, under one fixed tag.
 */
final class PlayerLog
{
    /**
     * Writes at an android.util.Log priority, such as Log.INFO, under the tag "Player".
     */
    static void Log(int priority, String message)
    {
        Log.println(priority, "Player", message);
    }
}
