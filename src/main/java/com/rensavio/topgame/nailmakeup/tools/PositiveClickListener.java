/*
 * Dialog button listener that calls the given callback's onFinished directly on the UI thread, not
 * through the frame-delayed callback queue; a null callback makes the click do nothing.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    final Callback callback;

    PositiveClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (callback != null) {
            callback.onFinished();
        }
    }
}
