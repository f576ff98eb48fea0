/*
 * Boots the game with launch() and checks the main menu: its buttons in order, their scale and the
 * start button's place after frames(1700), the music, the loaded sounds and the banner. It then
 * renders the view to target/screen.png and checks that the picture isn't one flat colour.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.h.a.z.u.ad.IAd;
import com.hlge.lib.Engine;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.audio.AudioPlayer;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.screen.MenuScreen;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class StartTest extends GameTest {
    @Test
    public void startOpensTheMenuAndPlaysTheIntro() throws Exception {
        launch();
        MenuScreen menu = MenuScreen.getInstance();
        assertEquals("main", form().name);
        // Component keeps Object's equals, so each entry must be the very instance that find
        // returned, and in this order.
        assertEquals(Arrays.asList(find("sound"), find("moregame"), find("name"), find("start")),
                Arrays.asList(menu.buttons));
        frames(1700);
        for (Component c : new Component[] {menu.nameButton, menu.soundButton, menu.moreGameButton}) {
            assertEquals(1f, c.scaleX, 0.001f);
            assertEquals(1f, c.scaleY, 0.001f);
        }
        assertEquals(267f, menu.startButton.x, 0.001f);
        assertEquals(630f, menu.startButton.y, 0.001f);
        assertEquals("game_music.ogg", AudioPlayer.music);
        // loaded is a LinkedHashSet, so this list follows first-load order, and a sound loaded
        // twice appears once.
        assertEquals(Arrays.asList("game_music.ogg", "button_sound.ogg", "warning.ogg", "camera.ogg",
                "main_begin.ogg", "put_on.ogg", "remove.ogg", "save_pic.ogg"), new ArrayList<>(SoundPlayer.loaded));
        assertEquals(IAd.AD_POS.RIGHT_BOTTOM, HlgeActivity.banner);

        Bitmap screen = Bitmap.createBitmap(Engine.view.getWidth(), Engine.view.getHeight(), Bitmap.Config.ARGB_8888);
        Engine.view.draw(new Canvas(screen));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        // The two pixels must differ, so a blank or single-colour drawing fails.
        assertFalse(screen.getPixel(1, 1) == screen.getPixel(350, 700));
    }
}
