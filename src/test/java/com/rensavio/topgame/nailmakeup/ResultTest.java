/*
 * Checks the save screen that done opens over the board. It must show the same hand and nails,
 * write a picture without its buttons to external storage, share a captured PNG, and lead back
 * either to a fresh board or to the select screen. decorateAndFinish builds one fixed design on
 * skin 2 for most tests and records each finger's indices before done, so the save screen can be
 * compared with what the board had. The last test checks the toasts shown when the activity starts
 * and when it is destroyed.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.hlge.lib.Engine;
import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.model.HandModel;
import com.rensavio.topgame.nailmakeup.screen.CharacterScreen;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;
import com.rensavio.topgame.nailmakeup.screen.SaveScreen;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class ResultTest extends GameTest {
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    /** A board with hand items, a dragged tattoo and three designed fingers; then done. */
    NewActivity decorateAndFinish(int[][] designs) throws InterruptedException {
        NewActivity activity = openBoard(2);
        // Wears item 1 of the ring, bracelet and tattoo, giving the hand indices {2, 1, 1, 1},
        // with skin 2 first.
        for (String box : new String[] {"butt_ring", "butt_bracelet", "butt_tattoo"}) {
            tap(box);
            frames(400);
            GameFormTest.tapSlot(1);
        }
        // Moves the worn tattoo by (-40, -30). GameFormTest's drag of (30, 40) ends at (140, 260),
        // so the tattoo starts at (110, 220), and this drag puts it at (70, 190), where the save
        // screen must show it.
        drag(240, 590, 200, 560);
        tap("butt_nail");
        frames(400);
        // Puts nail shape 1 on every finger.
        GameFormTest.tapSlot(1);
        // The thumb gets polish from slot 2 and then accessory 0, giving {1, 12, -1, -1, 1, 0}.
        // The middle finger gets a colour and then tip 0, and the tip clears the colour, giving
        // {1, -1, -1, 12, 1, -1}.
        String[][] fingerDesigns = {{"butt_thumb", "butt_nailpolish", "butt_accessories"},
                {"butt_middle", "butt_colornail", "butt_nailtip"}};
        for (String[] design : fingerDesigns) {
            NailDesignTest.openFinger(design[0]);
            NailDesignTest.openBox(design[1]);
            NailDesignTest.tapSlot(2);
            NailDesignTest.openBox(design[2]);
            NailDesignTest.tapSlot(0);
            tap("butt_hand");
        }
        frames(400);
        for (int f = 0; f < 5; f++) {
            // Fills the caller's five-entry array with copies of each finger's indices, in
            // GameFormTest.fingers order.
            designs[f] = GameFormTest.fingers()[f].selectedIndices.clone();
        }
        // Waits the same 1300 ms as openFinger before tapping done.
        Thread.sleep(1300);
        tap("done");
        frames(400);
        return activity;
    }

    static AlertDialog awaitDialog() throws InterruptedException {
        // Polls at most 250 times, sleeping 20 ms and idling the looper each time, about 5 seconds
        // in all; the result may still be null if no dialog appeared.
        for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static Bitmap decode(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // decodeByteArray returns null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static Bitmap screen() {
        // Draws the live engine view into a 480x854 bitmap, the same space the touch helpers use,
        // so it can be compared with saved pictures.
        Bitmap screen = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);
        Engine.view.draw(new Canvas(screen));
        return screen;
    }

    static void assertSameColour(int expected, int actual) {
        // Allows a difference of 12 per channel and ignores alpha, since the saved JPEG is lossy.
        assertEquals(Color.red(expected), Color.red(actual), 12);
        assertEquals(Color.green(expected), Color.green(actual), 12);
        assertEquals(Color.blue(expected), Color.blue(actual), 12);
    }

    @Test
    public void doneShowsTheSameDesign() throws InterruptedException {
        int[][] designs = new int[5][];
        decorateAndFinish(designs);
        assertSame(SaveScreen.getInstance(), form());
        assertEquals(2, form().C);
        assertEquals(2, Engine.stage.forms.size());
        HandModel hand = HandModel.getInstance();
        assertArrayEquals(new int[] {2, 1, 1, 1}, hand.selectedIndices);
        for (Component part : hand.parts) {
            assertTrue(part.visible);
        }
        assertEquals(70f, SaveScreen.getInstance().handTattoo.x, 0.01f);
        assertEquals(190f, SaveScreen.getInstance().handTattoo.y, 0.01f);
        assertArrayEquals(new int[] {1, 12, -1, -1, 1, 0}, designs[0]);
        assertArrayEquals(new int[] {1, -1, -1, 12, 1, -1}, designs[2]);
        for (int f = 0; f < 5; f++) {
            BaseModel finger = GameFormTest.fingers()[f];
            assertArrayEquals(designs[f], finger.selectedIndices);
            for (int part = 0; part < 6; part++) {
                assertEquals(designs[f][part] >= 0, finger.parts[part].visible);
                if (designs[f][part] >= 0) {
                    assertEquals(designs[f][part], state(finger.parts[part]));
                }
            }
        }
    }

    @Test
    public void savePictureWritesTheScreenWithoutButtons() throws Exception {
        decorateAndFinish(new int[5][]);
        // External storage must report mounted before a save is tried.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap("savepic");
        assertEquals("save_pic.ogg", lastSound());
        AlertDialog dialog = awaitDialog();
        // The first save in a test is photo1.jpg, and the next one is numbered 2.
        assertEquals("This image was saved to \"/Nail Spa/Pic/photo1.jpg\"", shadowOf(dialog).getMessage().toString());
        Bitmap picture = decode(new File(Environment.getExternalStorageDirectory(), "Nail Spa/Pic/photo1.jpg"));
        Bitmap screen = screen();
        // The two sample points differ on screen, so matching both shows that the picture is the
        // screen and not one flat colour.
        assertNotEquals(screen.getPixel(240, 150), screen.getPixel(240, 704));
        assertSameColour(screen.getPixel(240, 150), picture.getPixel(240, 150));
        assertSameColour(screen.getPixel(240, 704), picture.getPixel(240, 704));
        // Every button is visible on screen, yet at each button's centre the picture has the
        // colour of point (240, 150), so the buttons are left out of the picture.
        for (Component button : SaveScreen.getInstance().buttons) {
            assertTrue(button.visible);
            assertSameColour(screen.getPixel(240, 150), picture.getPixel((int) button.getCenterX(), (int) button.getCenterY()));
        }
        // Clears the first dialog so that awaitDialog waits for the one from the second save.
        ShadowAlertDialog.reset();
        tap("savepic");
        assertEquals("This image was saved to \"/Nail Spa/Pic/photo2.jpg\"",
                shadowOf(awaitDialog()).getMessage().toString());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Nail Spa/Pic/photo2.jpg").length() > 0);
    }

    @Test
    public void savePictureFailsWhereItsFolderCantBeMade() throws Exception {
        decorateAndFinish(new int[5][]);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage directory is a plain file, so no folder can be made under it and the save
        // reports failure.
        ShadowEnvironment.setExternalStorageDirectory(temporary.newFile("storage").toPath());
        tap("savepic");
        assertEquals("Save failed", shadowOf(awaitDialog()).getMessage().toString());
    }

    @Test
    public void shareOffersTheCapturedPicture() throws Exception {
        NewActivity activity = decorateAndFinish(new int[5][]);
        tap("share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared picture is a PNG, so its pixels are compared exactly, without the JPEG
        // tolerance.
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap picture = decode(new File(stream.getPath()));
        Bitmap screen = screen();
        assertEquals(screen.getPixel(240, 704), picture.getPixel(240, 704));
        assertEquals(screen.getPixel(240, 150), picture.getPixel((int) find("share").getCenterX(), (int) find("share").getCenterY()));
    }

    @Test
    public void replayOpensAFreshSelectAndBackAFreshBoard() throws Exception {
        decorateAndFinish(new int[5][]);
        MenuTest.musicSwitches();
        // Index 0 is the board under the save screen.
        Component board = Engine.stage.forms.get(0);
        tap("back");
        assertEquals(1, Engine.stage.forms.size());
        // back leaves a single form: a new board, which GameScreen.getInstance now returns, with
        // the saved snapshot cleared and the entry state in skin 2.
        assertNotSame(board, form());
        assertSame(GameScreen.getInstance(), form());
        assertNull(GameScreen.savedThumb);
        GameFormTest.assertBoardAsOnEntry(2);

        // done from the fresh board leads to the save screen again; confirming replay there resets
        // the saved tattoo x to -1 and leaves only the select screen.
        tap("done");
        frames(400);
        tap("replay");
        assertEquals("warning.ogg", lastSound());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Replay?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames(400);
        assertEquals(-1f, GameScreen.savedTattooX, 0f);
        assertEquals(1, Engine.stage.forms.size());
        assertSame(CharacterScreen.getInstance(), form());
    }

    @Test
    public void theEngineMessagesShowAtStartAndEnd() {
        launch();
        // One toast appears at launch and a second on destroy, both showing Nail Makeup.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Nail Makeup", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Nail Makeup", ShadowToast.getTextOfLatestToast());
    }
}
