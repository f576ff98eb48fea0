/*
 * Creates and shows a dialog from a prepared builder; it is posted with runOnUiThread because
 * Android dialogs have to be shown on the UI thread.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.app.AlertDialog;

final class ShowBuilderRunnable implements Runnable {
    final AlertDialog.Builder builder;

    ShowBuilderRunnable(AlertDialog.Builder bdr) {
        this.builder = bdr;
    }

    @Override
    public final void run() {
        this.builder.create().show();
    }
}
