/*
 * Listener for the save-result dialog's button: its click does nothing, so pressing it just
 * dismisses the dialog; it keeps a reference to the saving thread.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    final ImageSaveThread thread;

    NoOpClickListener(ImageSaveThread thread) {

        this.thread = thread;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

    }
}
