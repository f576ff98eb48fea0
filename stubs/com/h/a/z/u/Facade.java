/* Stand-in for the ad/share SDK com.h.a.z.u, which can't be had: sharing a picture. */
package com.h.a.z.u;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.hlge.lib.Engine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Facade {
    private static Facade instance;

    public static Facade Instance() {
        if (instance == null) {
            instance = new Facade();
        }
        return instance;
    }

    /** Writes the picture to the app's cache folder and offers it to a chooser. */
    public void share(Bitmap bitmap) {
        Activity activity = Engine.activity;
        File file = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(send, null));
    }
}
