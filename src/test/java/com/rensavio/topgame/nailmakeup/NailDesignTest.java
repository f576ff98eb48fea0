/*
 * Checks the single-finger design form, GameScreen2, that the board's finger buttons open. The
 * form edits FingerNailModel, whose six entries design() copies: shape, polish, colour, tip, shape
 * again and accessory, with -1 for none. The tests cover which finger opens, the four boxes, how
 * polish, colour, tip and accessory replace or remove one another, and how butt_hand writes the
 * design back onto its finger on the board, where a later shape change renumbers it.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.hlge.lib.Engine;
import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.model.AccessoryBar;
import com.rensavio.topgame.nailmakeup.model.ColorNailBar;
import com.rensavio.topgame.nailmakeup.model.FingerNailModel;
import com.rensavio.topgame.nailmakeup.model.HandModel;
import com.rensavio.topgame.nailmakeup.model.NailBar;
import com.rensavio.topgame.nailmakeup.model.NailPolishBar;
import com.rensavio.topgame.nailmakeup.model.NailSet02Model;
import com.rensavio.topgame.nailmakeup.model.NailTipBar;
import com.rensavio.topgame.nailmakeup.model.ThumbModel;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;
import com.rensavio.topgame.nailmakeup.screen.GameScreen2;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;

import org.junit.Test;

public class NailDesignTest extends GameTest {
    static final String[] FINGER_BUTTONS = {"butt_thumb", "butt_forefinger", "butt_middle", "butt_ringfinger", "butt_pinkie"};

    /** The middle of slot i of a box on the finger's form. */
    static void tapSlot(int i) {
        // On this form the slots sit 100 units apart on the row y 105, starting at x 152, unlike
        // the board's slots.
        tap(152 + 100 * i, 105);
    }

    /** Opens a box of the finger's form and lets its slots grow in. */
    static void openBox(String button) {
        tap(button);
        frames(400);
    }

    /** Opens a finger from the board, once the last timed navigation's guard has gone. */
    static void openFinger(String button) throws InterruptedException {
        // The wait uses Thread.sleep, which is real time and not frames; every finger opening in
        // these tests comes after it.
        Thread.sleep(1300);
        tap(button);
        frames(400);
    }

    static int[] design() {
        // Copied so that later taps cannot change an array already held for comparison.
        return FingerNailModel.getInstance().selectedIndices.clone();
    }

    static BaseModel finger() {
        return FingerNailModel.getInstance();
    }

    @Test
    public void eachFingerButtonOpensItsDesignOnce() throws InterruptedException {
        openBoard(1);
        // Shape 2 is chosen on the board first, so every finger form must open with shape 2 in
        // parts 0 and 4.
        GameFormTest.tapSlot(2);
        Component board = form();
        for (int finger = 1; finger <= 5; finger++) {
            openFinger(FINGER_BUTTONS[finger - 1]);
            // selectedFinger counts from 1 for the thumb to 5 for the pinkie.
            assertEquals(finger, GameScreen.selectedFinger);
            assertSame(GameScreen2.getInstance(), form());
            assertEquals(5, form().C);
            assertEquals(1, state(finger()));
            assertEquals(2, state(finger().parts[0]));
            assertEquals(2, state(finger().parts[4]));
            assertTrue(NailTipBar.instance.visible);
            // The tip box is the one open when a finger form opens.
            assertFalse(AccessoryBar.instance.visible || NailPolishBar.instance.visible || ColorNailBar.instance.visible);
            tap("butt_hand");
            // butt_hand returns to the same board instance that was open before, not to a new one.
            assertSame(board, form());
        }
        Thread.sleep(1300);
        Component thumb = find("butt_thumb"), pinkie = find("butt_pinkie");
        // Two finger taps with no frames between them open only one finger form, leaving just the
        // board and that form on the stage.
        touch(MotionEvent.ACTION_DOWN, thumb.getCenterX(), thumb.getCenterY());
        touch(MotionEvent.ACTION_UP, thumb.getCenterX(), thumb.getCenterY());
        touch(MotionEvent.ACTION_DOWN, pinkie.getCenterX(), pinkie.getCenterY());
        touch(MotionEvent.ACTION_UP, pinkie.getCenterX(), pinkie.getCenterY());
        frames(400);
        assertEquals(2, Engine.stage.forms.size());
        assertSame(GameScreen2.getInstance(), form());
    }

    @Test
    public void eachBoxShowsAloneWithItsPages() throws InterruptedException {
        openBoard(0);
        openFinger("butt_middle");
        String[] buttons = {"butt_accessories", "butt_nailpolish", "butt_colornail", "butt_nailtip"};
        BaseChoiceBox[] boxes = {AccessoryBar.instance, NailPolishBar.instance, ColorNailBar.instance, NailTipBar.instance};
        // Page counts are 7 for accessories, 4 for polish, 5 for colour and 4 for tips.
        assertEachShowsAlone(buttons, boxes, new int[] {7, 4, 5, 4});
    }

    @Test
    public void polishColourNailTipAndAccessoryFollowTheirRules() throws InterruptedException {
        openBoard(0);
        GameFormTest.tapSlot(1);
        openFinger("butt_ringfinger");
        openBox("butt_accessories");
        // Shape 1 is on the board; accessory slot 2 fills entry 5 with 2.
        tapSlot(2);
        assertArrayEquals(new int[] {1, -1, -1, -1, 1, 2}, design());

        openBox("butt_nailpolish");
        // Polish slot 1 puts polish 11 in entry 1. Tapping it again removes it, and part 1 is
        // hidden once 400 ms of frames have passed.
        tapSlot(1);
        assertArrayEquals(new int[] {1, 11, -1, -1, 1, 2}, design());
        tapSlot(1);
        frames(400);
        assertArrayEquals(new int[] {1, -1, -1, -1, 1, 2}, design());
        assertFalse(finger().parts[1].visible);
        // Wears polish 0 so the colour step below can show that a colour replaces the polish.
        tapSlot(0);

        openBox("butt_colornail");
        // Colour 15 from slot 1 clears the polish entry and hides part 1; a second tap removes the
        // colour.
        tapSlot(1);
        assertArrayEquals(new int[] {1, -1, 15, -1, 1, 2}, design());
        assertFalse(finger().parts[1].visible);
        assertEquals(15, state(finger().parts[2]));
        tapSlot(1);
        assertArrayEquals(new int[] {1, -1, -1, -1, 1, 2}, design());
        tapSlot(2);

        openBox("butt_nailtip");
        // With colour 2 worn, tip 13 from slot 1 clears the colour and hides part 2, and a second
        // tap removes the tip. The accessory stays on through all of this.
        tapSlot(1);
        assertArrayEquals(new int[] {1, -1, -1, 13, 1, 2}, design());
        assertFalse(finger().parts[2].visible);
        tapSlot(1);
        assertArrayEquals(new int[] {1, -1, -1, -1, 1, 2}, design());

        openBox("butt_accessories");
        // Tapping the worn accessory's slot again removes it.
        tapSlot(2);
        frames(400);
        assertArrayEquals(new int[] {1, -1, -1, -1, 1, -1}, design());
        assertFalse(finger().parts[5].visible);
    }

    @Test
    public void buttHandPutsTheDesignOnItsFingerAndBack() throws InterruptedException {
        openBoard(0);
        tap("butt_ring");
        frames(400);
        GameFormTest.tapSlot(1);
        // Ring 1 is worn on the board so that the return to the board can show it was kept.
        Component board = form();
        openFinger("butt_forefinger");
        openBox("butt_nailpolish");
        // The forefinger gets polish 2 and the thumb gets polish 0, and butt_hand writes each one
        // back.
        tapSlot(2);
        tap("butt_hand");
        openFinger("butt_thumb");
        openBox("butt_nailpolish");
        tapSlot(0);
        tap("butt_hand");
        assertArrayEquals(new int[] {0, 0, -1, -1, 0, -1}, ThumbModel.getInstance().selectedIndices);

        openFinger("butt_thumb");
        // Reopening the thumb shows the design it was left with.
        assertArrayEquals(new int[] {0, 0, -1, -1, 0, -1}, design());
        openBox("butt_colornail");
        // Colour 1 replaces the thumb's polish.
        tapSlot(1);
        tap("butt_hand");
        assertSame(board, form());
        // Back on the board the nail box is open again even though the ring box was opened last,
        // and ring 1 is still worn.
        assertTrue(NailBar.instance.visible);
        assertEquals(1, state(HandModel.getInstance().parts[1]));
        BaseModel thumb = ThumbModel.getInstance();
        assertArrayEquals(new int[] {0, -1, 1, -1, 0, -1}, thumb.selectedIndices);
        // After 400 ms each thumb part is shown exactly when its entry is chosen.
        frames(400);
        for (int part = 0; part < 6; part++) {
            assertEquals(thumb.selectedIndices[part] >= 0, thumb.parts[part].visible);
        }
        assertArrayEquals(new int[] {0, 2, -1, -1, 0, -1}, NailSet02Model.getInstance().selectedIndices);
        openFinger("butt_thumb");
        assertArrayEquals(new int[] {0, -1, 1, -1, 0, -1}, design());
        tap("butt_hand");

        // Shape 2 on the board keeps each finger's decorations but renumbers them: the thumb's
        // colour 1 becomes 29 and the forefinger's polish 2 becomes 22, with both shape entries
        // set to 2.
        GameFormTest.tapSlot(2);
        assertArrayEquals(new int[] {2, -1, 29, -1, 2, -1}, thumb.selectedIndices);
        assertEquals(29, state(thumb.parts[2]));
        assertArrayEquals(new int[] {2, 22, -1, -1, 2, -1}, NailSet02Model.getInstance().selectedIndices);
    }

    @Test
    public void soundSwitchesTheMusic() throws InterruptedException {
        openBoard(0);
        openFinger("butt_pinkie");
        // The sound button works on the finger form too.
        MenuTest.musicSwitches();
    }
}
