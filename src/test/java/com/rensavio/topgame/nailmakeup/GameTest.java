/*
 * Base of every game test: it starts NewActivity under Robolectric on a 480x854 dp screen and
 * plays it the way a user would. Time moves only when frames idles the paused main looper, and
 * every touch is given in 480x854 layout units that touch scales to the engine view before
 * dispatching. tap and drag add frames after each gesture, so a test reads the state once the
 * engine has reacted, and the assert and lookup helpers read the top form of Engine.stage.
 */
package com.rensavio.topgame.nailmakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.hlge.lib.Engine;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.Tweener;
import com.hlge.lib.h.l;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.hlge.lib.ui.StateView;
import com.rensavio.topgame.nailmakeup.game.MainGame;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;
import com.rensavio.topgame.nailmakeup.tools.BaseChoiceBox;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Starts the game from NewActivity and plays it with touches on the engine view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp")
public abstract class GameTest {
    /**
     * Kept so that a test can pause, stop and destroy the activity and then launch it again.
     */
    protected ActivityController<NewActivity> controller;

    @After
    public void endProcess() {
        // The game's static state lives as long as its process; each test leaves it as a fresh one.
        GameScreen.clearSavedState();
        GameScreen.nailShape = 0;
        MainGame.counter = 0;
        SoundPlayer.loaded.clear();
        SoundPlayer.played.clear();
        HlgeActivity.banner = null;
        // Stops any tweens still running so that they cannot move components during the next test.
        Tweener.tweenManager.killAll();
    }

    protected NewActivity launch() {
        // setup takes the activity through create, start and resume; the 100 ms of frames let the
        // engine draw its first form.
        controller = Robolectric.buildActivity(NewActivity.class).setup();
        frames(100);
        return controller.get();
    }

    /** Menu start, the skin, then select go: the board is open. */
    protected NewActivity openBoard(int skin) {
        NewActivity activity = launch();
        // Gives the menu 1700 ms of frames before its first tap, as the menu tests also do after
        // launch.
        frames(1700);
        tap("start");
        // Builds skin00 to skin02 from the argument, so it works for one-digit skins only.
        tap("skin0" + skin);
        tap("go");
        frames(400);
        return activity;
    }

    protected static void frames(long millis) {
        // Advances the looper clock by millis and runs everything that falls due, which is how
        // animations and timed steps progress in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void touch(int action, float x, float y) {
        View view = Engine.view;
        // Maps layout units to view pixels; for example, x 240 becomes 480 on a view 960 pixels
        // wide. The down time and event time are both 0.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f, y * view.getHeight() / 854f, 0);
        view.dispatchTouchEvent(e);
        // The event is recycled once it has been dispatched, so a new one is built for every
        // action.
        e.recycle();
    }

    /** A tap at a layout point, then the frames that follow it. */
    protected static void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(100);
    }

    /** A tap at the middle of the named component of the open form. */
    protected static void tap(String name) {
        Component c = find(name);
        // Starts at the component's centre in its own units and adds each offset up to the root,
        // leaving out the root's own x and y; a 100-wide button at x 20 directly inside the root
        // gives x 50 + 20 = 70.
        float x = c.width / 2, y = c.height / 2;
        for (; c.parent != null; c = c.parent) {
            x += c.x;
            y += c.y;
        }
        tap(x, y);
    }

    protected static void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Four moves at quarter steps; from x 340 to 140 they fall at 290, 240, 190 and 140, so
        // the engine sees a gradual drag rather than a jump.
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, x + (toX - x) * i / 4, y + (toY - y) * i / 4);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
        frames(400);
    }

    protected static Component form() {
        return Engine.stage.top();
    }

    protected static Component find(String name) {
        return Engine.stage.findComponent(name);
    }

    /** Each button shows its box alone, its slots growing in, with that many pages. */
    protected static void assertEachShowsAlone(String[] buttons, BaseChoiceBox[] boxes, int[] pageCounts) {
        for (int b = 0; b < boxes.length; b++) {
            tap(buttons[b]);
            for (BaseChoiceBox box : boxes) {
                // Only the tapped box may be visible.
                assertEquals(box == boxes[b], box.visible);
            }
            Component firstSlot = pages(boxes[b]).children.get(0).children.get(0);
            // The slots start below full size and must reach exactly scale 1 within 400 ms of
            // frames.
            assertTrue(firstSlot.scaleX < 1f);
            frames(400);
            assertEquals(1f, firstSlot.scaleX, 0f);
            // Each child of the box's l is one page.
            assertEquals(pageCounts[b], pages(boxes[b]).children.size());
        }
    }

    /** The list view of a box: its pages. */
    protected static l pages(Component box) {
        // Returns the first child that is an l, or null when the box has none.
        for (Component c : box.children) {
            if (c instanceof l) {
                return (l) c;
            }
        }
        return null;
    }

    protected static String lastSound() {
        // Throws when no sound has been played yet.
        return SoundPlayer.played.get(SoundPlayer.played.size() - 1);
    }

    protected static int state(Component c) {
        // Works only for components whose view is a StateView; any other view fails the cast.
        return ((StateView) c.view).state;
    }
}
