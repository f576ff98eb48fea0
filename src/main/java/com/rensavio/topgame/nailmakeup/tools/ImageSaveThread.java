/*
 * Saves a bitmap away from the calling thread and then tells the user the result. It calls
 * saveBitmap with .jpg added to the name, builds a one-button dialog with either the saved path or
 * a failure text, and hands the dialog to the activity's UI thread to show.
 */
package com.rensavio.topgame.nailmakeup.tools;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import com.rensavio.topgame.nailmakeup.NewActivity;

final class ImageSaveThread extends Thread {
    final Bitmap bitmap;
    final String path;
    final String fileName;

    ImageSaveThread(Bitmap bitmap, String path, String fileName) {
        this.bitmap = bitmap;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        String message;
        // The .jpg ending makes saveBitmap write JPEG; the message shows path as passed, without
        // the storage root that saveBitmap puts in front.
        if (GameUtils.saveBitmap(this.bitmap, this.path, this.fileName + ".jpg")) {
            message = "This image was saved to \"" +
                    this.path + "/" +
                    this.fileName + ".jpg\"";
        } else {
            message = "Save failed";
        }
        AlertDialog.Builder bdr = new AlertDialog.Builder(NewActivity.getInstance())
                .setMessage(message)
                .setPositiveButton("Ok", new NoOpClickListener(this));
        NewActivity.getInstance().runOnUiThread(new ShowDialogRunnable(this, bdr));
    }
}
