/*
 * Dialog button listener that runs its callback on click; its only constructor sets the callback
 * to null, so a click does nothing beyond the dialog's own dismissal.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final Callback callback;

    NegativeClickListener() {
        callback = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (callback != null) {
            callback.onFinished();
        }
    }
}
