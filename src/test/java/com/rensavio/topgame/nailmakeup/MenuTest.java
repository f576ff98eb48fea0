/*
 * Checks the main menu and the character select. The sound button turns the music off and on and
 * keeps the choice across a restart, more games plays the button sound, the select screen's name
 * grows in, each skin is chosen alone, and back returns to the main form.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hlge.lib.audio.AudioPlayer;
import com.hlge.lib.sound.SoundPlayer;
import com.rensavio.topgame.nailmakeup.game.MainGame;
import com.rensavio.topgame.nailmakeup.screen.CharacterScreen;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;

import org.junit.Test;

public class MenuTest extends GameTest {
    /** Presses the sound button twice: off, saved, then on again. */
    static void musicSwitches() {
        // Shared with the board, finger and save tests. It always ends with the music playing and
        // the button in state 0, and after each press it reads the Nail_isMusicOn key through
        // com.hlge.lib.g.b.
        tap("sound");
        assertNull(AudioPlayer.music);
        assertEquals(1, state(find("sound")));
        assertTrue(com.hlge.lib.g.b.b("Nail_isMusicOn"));
        assertFalse(com.hlge.lib.g.b.a("Nail_isMusicOn"));
        tap("sound");
        assertEquals("game_music.ogg", AudioPlayer.music);
        assertEquals(0, state(find("sound")));
        assertTrue(com.hlge.lib.g.b.a("Nail_isMusicOn"));
    }

    @Test
    public void musicSwitchIsSavedForTheNextStart() {
        launch();
        frames(1700);
        musicSwitches();
        // A third press leaves the music off, and after the activity is destroyed and launched
        // again the new menu shows that off state.
        tap("sound");
        controller.pause().stop().destroy();
        launch();
        assertNull(AudioPlayer.music);
        assertEquals(1, state(find("sound")));
    }

    @Test
    public void moreGamesReachesTheCrossPromotion() {
        launch();
        frames(1700);
        tap("moregame");
        // played is cleared after each test, so index 0 is the first sound of this one.
        assertEquals("button_sound.ogg", SoundPlayer.played.get(0));
        assertEquals(1, MainGame.getInstance().moreGamesShown);
    }

    @Test
    public void startOpensSelectAndItsNameGrows() {
        launch();
        frames(1700);
        tap("start");
        assertSame(CharacterScreen.getInstance(), form());
        assertEquals(6, form().C);
        // Right after the screen opens the name is below half scale; 600 ms of frames bring it to
        // full size.
        assertTrue(find("name").scaleX < 0.5f);
        frames(600);
        assertEquals(1f, find("name").scaleX, 0.001f);
    }

    @Test
    public void selectChoosesOneSkinSwitchesMusicAndGoesBack() {
        launch();
        frames(1700);
        tap("start");
        String[] skins = {"skin00", "skin01", "skin02"};
        for (int chosen = 0; chosen < 3; chosen++) {
            tap(skins[chosen]);
            assertEquals(chosen, GameScreen.initialColorIndex);
            for (int i = 0; i < 3; i++) {
                // An idle skin i shows state 2i and the chosen skin shows 2i + 1; with skin 1
                // chosen the states are 0, 3 and 4.
                assertEquals(2 * i + (i == chosen ? 1 : 0), state(find(skins[i])));
            }
        }
        musicSwitches();
        tap("back");
        assertEquals("main", form().name);
        assertEquals(4, form().C);
    }
}
