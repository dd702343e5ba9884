/*
 * Turns Android view clicks into calls on one shared Listener, tagging each call with the int id
 * given at construction so a single Listener can tell which source fired.
 */
package com.belvomex.hotlights.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener mListener;

    final int mSourceId;

    
    public OnClickListener (OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
