/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 sets transition names on two parallel
 * lists of views, and kind 1 forwards a stored result to a callback. The fields are shared slots
 * whose meaning depends on kind, so run casts each one back to the type its constructor stored.
 */
package app.ui;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public final class ViewNameRunnable implements Runnable {
    public final int kind;
    public final int number;
    public final Object source;
    public final Serializable detail;
    public final Object data;
    public final Object extra;

    /**
     * Sets kind 0. run reads the first count entries of each of the four lists, so every list
     * needs at least count items.
     */
    public ViewNameRunnable(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
        this.kind = 0;
        this.number = count;
        this.source = views;
        this.detail = names;
        this.data = targetViews;
        this.extra = targetNames;
    }

    public ViewNameRunnable(CallbackHolder holder, int code, Exception error, byte[] bytes, Map map) {
        this.kind = 1;
        this.source = holder;
        this.number = code;
        this.detail = error;
        this.data = bytes;
        this.extra = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Entry i of views gets entry i of names, and entry i of targetViews gets entry i
                // of targetNames. A count of 0 does nothing.
                for (int i = 0; i < this.number; i++) {
                    View view = (View) ((ArrayList) this.source).get(i);
                    String name = (String) ((ArrayList) this.detail).get(i);
                    ViewTransitions.setTransitionName(view, name);
                    ViewTransitions.setTransitionName((View) ((ArrayList) this.data).get(i), (String) ((ArrayList) this.extra).get(i));
                }
                return;
            default:
                // Any kind other than 0 takes this branch and passes the holder's request along
                // with code, error, bytes and map.
                CallbackHolder callbackHolder = (CallbackHolder) this.source;
                ((ResultCallback) callbackHolder.callback).onResult(callbackHolder.request, this.number, (Exception) this.detail, (byte[]) this.data, (Map) this.extra);
                return;
        }
    }
}
