// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

/** What a session screen adds: buttons in its title bar. */
public class SessionCustomization implements Serializable {
    public ArrayList<OptionsButton> buttons;

    public abstract static class OptionsButton implements Serializable {
        public int iconId;
        /** Text of the button (this stand-in draws buttons as text). */
        public String title;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
