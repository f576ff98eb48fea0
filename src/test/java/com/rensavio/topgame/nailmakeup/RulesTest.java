/*
 * Checks the GameUtils helpers on their own, BaseModel.toggle and removeAllExcept on the thumb,
 * and that a registered Callback still runs again after it calls findComponents inside onFinished.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.model.ThumbModel;
import com.rensavio.topgame.nailmakeup.tools.BaseModel;
import com.rensavio.topgame.nailmakeup.tools.Callback;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

import org.junit.Test;

public class RulesTest extends GameTest {
    @Test
    public void slotNumbersBoundsAndClamping() {
        // btn12 gives 2, not 12, so the results fit reading only the last character; null and the
        // empty string both give -1.
        assertEquals(2, GameUtils.parseTrailingInt("tattoo02"));
        assertEquals(2, GameUtils.parseTrailingInt("btn12"));
        assertEquals(-1, GameUtils.parseTrailingInt(null));
        assertEquals(-1, GameUtils.parseTrailingInt(""));
        // In a 300 by 420 area, x 0 and x 300 are both outside and (299, 419) is inside, so x must
        // lie strictly between 0 and the width.
        assertFalse(GameUtils.isInBounds(300, 420, 0, 10));
        assertFalse(GameUtils.isInBounds(300, 420, 300, 10));
        assertTrue(GameUtils.isInBounds(300, 420, 299, 419));

        Component parent = new Component(null);
        parent.width = 300;
        parent.height = 420;
        Component c = new Component(parent);
        c.width = 80;
        c.height = 80;
        c.setPosition(-20, 500);
        // x -20 rises to 0 and y 500 drops to 420 - 80 = 340, keeping the 80-unit box inside its
        // parent.
        GameUtils.clampToBounds(c);
        assertEquals(0f, c.x, 0f);
        assertEquals(340f, c.y, 0f);
        c.width = 400;
        // When the box is 400 wide in a 300-wide parent, the right edge wins: x becomes 300 - 400
        // = -100.
        GameUtils.clampToBounds(c);
        assertEquals(-100f, c.x, 0f);
    }

    @Test
    public void aModelRejectsUnknownTypesAndKeepsItsFixedOnes() {
        openBoard(0);
        BaseModel thumb = ThumbModel.getInstance();
        // Polish 3 goes on. Types 9 and -1 change nothing, and toggling type 0, the shape, leaves
        // it at 0.
        thumb.toggle(1, 3);
        int[] worn = {0, 3, -1, -1, 0, -1};
        assertArrayEquals(worn, thumb.selectedIndices);
        thumb.toggle(9, 1);
        thumb.toggle(-1, 1);
        assertFalse(thumb.hasPart((byte) 9));
        assertArrayEquals(worn, thumb.selectedIndices);
        thumb.toggle(0, 0);
        // With no arguments, removeAllExcept takes off the polish but keeps both shape entries and
        // their parts.
        thumb.removeAllExcept();
        frames(400);
        assertArrayEquals(new int[] {0, -1, -1, -1, 0, -1}, thumb.selectedIndices);
        assertTrue(thumb.parts[0].visible && thumb.parts[4].visible);
        assertFalse(thumb.parts[1].visible);
    }

    @Test
    public void aFinishedCallbackMayBuildANewScreen() {
        Component screen = new Component(null);
        int[] runs = {0};
        // onFinished counts its runs and calls findComponents on the screen from inside the
        // callback.
        Callback buildScreen = new Callback(GameUtils.getInstance()) {
            @Override
            public void onFinished() {
                runs[0]++;
                GameUtils.findComponents(screen, new String[0]);
            }
        };
        GameUtils.registerCallback(buildScreen);
        GameUtils.addFadeFlash(screen, 1f, 0f).setCallback(buildScreen);
        for (int i = 0; i < 21; i++) {
            GameUtils.update();
        }
        // After the first 21 updates the callback is registered again and 21 more updates follow;
        // it must run exactly twice in all, so the findComponents call inside onFinished does not
        // stop the second run.
        GameUtils.registerCallback(buildScreen);
        for (int i = 0; i < 21; i++) {
            GameUtils.update();
        }
        assertEquals(2, runs[0]);
    }
}
