/*
 * Creates and shows the save-result dialog on the UI thread; the thread reference is only stored,
 * and run uses just the builder.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.app.AlertDialog;

final class ShowDialogRunnable implements Runnable {
    final ImageSaveThread thread;
    final AlertDialog.Builder builder;

    ShowDialogRunnable(ImageSaveThread thread, AlertDialog.Builder builder) {

        this.thread = thread;
        this.builder = builder;
    }

    @Override
    public final void run() {
        this.builder.create().show();
    }
}
