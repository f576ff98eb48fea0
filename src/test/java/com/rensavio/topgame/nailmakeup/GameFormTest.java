/*
 * Drives the decorating board that opens after the character select, only through touches at
 * layout points, and checks the results in the static model singletons and GameScreen fields. Each
 * test opens the board with openBoard and then covers one area: the entry state, the four boxes
 * that show one at a time, hand items, nail shapes, dragging a worn tattoo, the replay dialog and
 * leaving with back. NailDesignTest and ResultTest also use tapSlot, fingers and
 * assertBoardAsOnEntry, so their coordinates and finger order must stay in step with those tests.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.hlge.lib.audio.AudioPlayer;
import com.hlge.lib.h.l;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.model.BraceletBar;
import com.rensavio.topgame.nailmakeup.model.HandModel;
import com.rensavio.topgame.nailmakeup.model.NailBar;
import com.rensavio.topgame.nailmakeup.model.NailSet01Model;
import com.rensavio.topgame.nailmakeup.model.NailSet02Model;
import com.rensavio.topgame.nailmakeup.model.NailSet04Model;
import com.rensavio.topgame.nailmakeup.model.RingBar;
import com.rensavio.topgame.nailmakeup.model.RingfingerModel;
import com.rensavio.topgame.nailmakeup.model.TattooBox;
import com.rensavio.topgame.nailmakeup.model.ThumbModel;
import com.rensavio.topgame.nailmakeup.screen.CharacterScreen;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameFormTest extends GameTest {
    /** The middle of slot i of a box on the board. */
    static void tapSlot(int i) {
        // Slots lie 100 layout units apart on the row y 165, so slot 0 is at (140, 165) and slot 2
        // at (340, 165); touch scales these 480x854 points to the view's pixels.
        tap(140 + 100 * i, 165);
    }

    static BaseModel[] fingers() {
        // The order is thumb, forefinger, middle, ring finger, pinkie, which is why NailSet02Model
        // comes before NailSet01Model; the tilts below, ResultTest's designs array and the
        // GameScreen saved arrays are all indexed in this order.
        return new BaseModel[] {ThumbModel.getInstance(), NailSet02Model.getInstance(), NailSet01Model.getInstance(),
                RingfingerModel.getInstance(), NailSet04Model.getInstance()};
    }

    /** As on entry: the skin, no hand items, each finger bare in shape 0 with its tilt. */
    static void assertBoardAsOnEntry(int skin) {
        HandModel hand = HandModel.getInstance();
        // Part 0 of the hand shows the skin as its state; parts 1 to 3 hold the ring, bracelet and
        // tattoo, which handItemSlotsPutOnTakeOffAndSwap reaches as parts[b + 1].
        assertEquals(skin, state(hand.parts[0]));
        for (int part = 1; part < 4; part++) {
            assertFalse(hand.parts[part].visible);
        }
        // Each finger has its own tilt, and every one of its six parts must carry it exactly,
        // since the delta is 0.
        float[] tilts = {25, 8, 0, -8, -7};
        for (int f = 0; f < 5; f++) {
            BaseModel finger = fingers()[f];
            // Six entries per finger, with -1 for nothing chosen; entries 0 and 4 both hold the
            // nail shape, so only parts 0 and 4 are shown on entry.
            assertArrayEquals(new int[] {0, -1, -1, -1, 0, -1}, finger.selectedIndices);
            for (int part = 0; part < 6; part++) {
                assertEquals(part == 0 || part == 4, finger.parts[part].visible);
                assertEquals(tilts[f], finger.parts[part].rotation, 0f);
            }
            assertEquals(0, state(finger.parts[0]));
        }
        // The nail box is the one open on entry; the other three stay hidden until their buttons
        // are tapped.
        assertTrue(NailBar.instance.visible);
        assertFalse(TattooBox.instance.visible || RingBar.instance.visible || BraceletBar.instance.visible);
    }

    @Test
    public void goOpensTheBoardInTheChosenSkin() {
        openBoard(2);
        assertSame(GameScreen.getInstance(), form());
        assertEquals(1, form().C);
        assertBoardAsOnEntry(2);
    }

    @Test
    public void eachBoxShowsAloneWithItsItemsOnPages() {
        openBoard(0);
        String[] buttons = {"butt_tattoo", "butt_ring", "butt_bracelet", "butt_nail"};
        BaseChoiceBox[] boxes = {TattooBox.instance, RingBar.instance, BraceletBar.instance, NailBar.instance};
        // Page counts are 7 for tattoos, 5 for rings, 6 for bracelets and 2 for nail shapes. The
        // last tattoo page, index 6, holds states 18 and 19 and hides its third slot, so the
        // tattoos end part way through a page.
        assertEachShowsAlone(buttons, boxes, new int[] {7, 5, 6, 2});
        Component lastPage = pages(TattooBox.instance).children.get(6);
        assertEquals(18, state(lastPage.children.get(0)));
        assertEquals(19, state(lastPage.children.get(1)));
        assertFalse(lastPage.children.get(2).visible);
    }

    @Test
    public void aSwipeTurnsThePageAndSelectsNothing() {
        openBoard(0);
        tap("butt_tattoo");
        frames(400);
        l list = pages(TattooBox.instance);
        // A drag of 200 units left, from slot 2 to slot 0, turns page 0 to page 1 without wearing
        // anything or playing put_on.ogg. The later taps show three items per page: slot 0 on page
        // 1 selects tattoo 3, and after one more swipe slot 0 on page 2 selects 6.
        drag(340, 165, 140, 165);
        assertEquals(1, list.page);
        assertFalse(HandModel.getInstance().hasPart((byte) 3));
        // An index below 0 means put_on.ogg was never played in this test, since played is cleared
        // after each test.
        assertTrue(SoundPlayer.played.indexOf("put_on.ogg") < 0);
        tapSlot(0);
        assertEquals(3, HandModel.getInstance().selectedIndices[3]);
        drag(340, 165, 140, 165);
        tapSlot(0);
        assertEquals(6, HandModel.getInstance().selectedIndices[3]);
    }

    @Test
    public void handItemSlotsPutOnTakeOffAndSwap() {
        openBoard(0);
        String[] buttons = {"butt_ring", "butt_bracelet", "butt_tattoo"};
        Component[] parts = HandModel.getInstance().parts;
        // The buttons map to hand parts 1, 2 and 3 in turn. For each one, tapping slot 1 wears
        // item 1, and tapping it again takes it off with remove.ogg, which is checked only after
        // 400 ms of frames. Slot 0 followed by slot 2 then leaves only item 2 worn, so a new item
        // replaces the old one.
        for (int b = 0; b < 3; b++) {
            Component part = parts[b + 1];
            tap(buttons[b]);
            frames(400);
            tapSlot(1);
            assertTrue(part.visible);
            assertEquals(1, state(part));
            assertEquals("put_on.ogg", lastSound());
            tapSlot(1);
            frames(400);
            assertFalse(part.visible);
            assertEquals("remove.ogg", lastSound());
            tapSlot(0);
            tapSlot(2);
            assertTrue(part.visible);
            assertEquals(2, state(part));
        }
    }

    @Test
    public void aNailShapeGoesOnEveryFingerAndIsSnapshot() {
        openBoard(0);
        // The nail box is already open on entry, so slot 1 is nail shape 1 with no button tap
        // first.
        tapSlot(1);
        assertEquals(1, GameScreen.nailShape);
        for (BaseModel finger : fingers()) {
            assertEquals(1, state(finger.parts[0]));
            assertEquals(1, state(finger.parts[4]));
            assertArrayEquals(new int[] {1, -1, -1, -1, 1, -1}, finger.selectedIndices);
        }
        // Choosing a shape also writes each finger's indices to GameScreen's saved arrays, which
        // replay and back later clear.
        assertArrayEquals(ThumbModel.getInstance().selectedIndices, GameScreen.savedThumb);
        assertArrayEquals(NailSet02Model.getInstance().selectedIndices, GameScreen.savedForefinger);
        assertArrayEquals(NailSet01Model.getInstance().selectedIndices, GameScreen.savedMiddle);
        assertArrayEquals(RingfingerModel.getInstance().selectedIndices, GameScreen.savedRingfinger);
        assertArrayEquals(NailSet04Model.getInstance().selectedIndices, GameScreen.savedPinkie);
    }

    @Test
    public void aWornTattooFollowsTheDragAndIsPulledBackIntoTheHand() {
        openBoard(0);
        tap("butt_tattoo");
        frames(400);
        tapSlot(0);
        frames(400);
        Component tattoo = GameScreen.getInstance().handTattoo;
        // The drag starts on the worn tattoo and moves it 30 right and 40 down, leaving it at
        // (140, 260).
        drag(240, 590, 270, 630);
        assertEquals(140f, tattoo.x, 0.01f);
        assertEquals(260f, tattoo.y, 0.01f);
        // A second drag of 200 to the right would put x at 340, but the tattoo is held with its
        // right edge at 300, the same limit RulesTest shows clampToBounds applying in a 300-wide
        // parent; y stays the same because the drag is level.
        drag(280, 630, 480, 630);
        assertEquals(300f - tattoo.width, tattoo.x, 0.01f);
        assertEquals(260f, tattoo.y, 0.01f);
    }

    @Test
    public void replayAsksThenClearsTheDesign() {
        openBoard(1);
        tap("butt_ring");
        frames(400);
        tapSlot(0);
        tap("butt_nail");
        frames(400);
        tapSlot(2);
        // Before replay the design has ring 0 and nail shape 2 on skin 1; cancelling must keep it
        // and confirming must reset it.
        tap("replay");
        assertEquals("warning.ogg", lastSound());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Replay?", shadowOf(dialog).getTitle().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so that anything the click posted has run before the design is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HandModel.getInstance().parts[1].visible);
        assertEquals(2, state(ThumbModel.getInstance().parts[0]));

        tap("replay");
        // Confirming clears GameScreen's saved snapshot, with -1 as the unset tattoo x, and
        // rebuilds the board in the same skin 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames(400);
        assertNull(GameScreen.savedThumb);
        assertEquals(-1f, GameScreen.savedTattooX, 0f);
        assertBoardAsOnEntry(1);
    }

    @Test
    public void soundSwitchesAndBackOpensAFreshSelect() {
        openBoard(2);
        // musicSwitches leaves the music on; back then opens the select screen reset to skin 0,
        // whose state 1 is skin00's chosen state by MenuTest's rule 2i + 1, and the music keeps
        // playing.
        MenuTest.musicSwitches();
        tap("back");
        assertSame(CharacterScreen.getInstance(), form());
        assertEquals(0, GameScreen.initialColorIndex);
        assertEquals(1, state(find("skin00")));
        assertEquals("game_music.ogg", AudioPlayer.music);
    }
}
