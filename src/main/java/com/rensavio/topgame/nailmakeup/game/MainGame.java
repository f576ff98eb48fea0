/*
 * Builds the screen and model components for each screen id string and routes button presses to
 * the screen singleton that matches d.C. When a component whose C is 4 is passed to a(Component),
 * it publishes this object as the instance, loads musicOn from the stored key, and initializes the
 * menu. currentScreen is written by both a(Component) and a(byte), so getCurrentScreen reports
 * whichever of them ran last. saveSettings writes musicOn back under the same key that
 * a(Component) reads.
 */
package com.rensavio.topgame.nailmakeup.game;

import com.hlge.lib.ui.Component;
import com.hlge.lib.b.v;
import com.rensavio.topgame.nailmakeup.model.AccessoryBar;
import com.rensavio.topgame.nailmakeup.model.AccessoryItem;
import com.rensavio.topgame.nailmakeup.model.BraceletBar;
import com.rensavio.topgame.nailmakeup.model.BraceletItem;
import com.rensavio.topgame.nailmakeup.model.ColorNailBar;
import com.rensavio.topgame.nailmakeup.model.ColorNailItem;
import com.rensavio.topgame.nailmakeup.model.FingerNailModel;
import com.rensavio.topgame.nailmakeup.model.HandModel;
import com.rensavio.topgame.nailmakeup.model.NailBar;
import com.rensavio.topgame.nailmakeup.model.NailItem;
import com.rensavio.topgame.nailmakeup.model.NailPolishBar;
import com.rensavio.topgame.nailmakeup.model.NailPolishItem;
import com.rensavio.topgame.nailmakeup.model.NailSet01Model;
import com.rensavio.topgame.nailmakeup.model.NailSet02Model;
import com.rensavio.topgame.nailmakeup.model.NailSet04Model;
import com.rensavio.topgame.nailmakeup.model.NailTipBar;
import com.rensavio.topgame.nailmakeup.model.NailTipItem;
import com.rensavio.topgame.nailmakeup.model.RingBar;
import com.rensavio.topgame.nailmakeup.model.RingItem;
import com.rensavio.topgame.nailmakeup.model.RingfingerModel;
import com.rensavio.topgame.nailmakeup.model.TattooBar;
import com.rensavio.topgame.nailmakeup.model.TattooBox;
import com.rensavio.topgame.nailmakeup.model.ThumbModel;
import com.rensavio.topgame.nailmakeup.screen.CharacterScreen;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;
import com.rensavio.topgame.nailmakeup.screen.GameScreen2;
import com.rensavio.topgame.nailmakeup.screen.MenuScreen;
import com.rensavio.topgame.nailmakeup.screen.SaveScreen;

public class MainGame extends v {
    /**
     * Stays false until state 4 reaches a(Component), which loads the stored value or defaults it to true.
     */
    public static boolean musicOn = false;
    public static int counter = 0;
    /**
     * Set only in the C == 4 case of a(Component), and never cleared afterwards.
     */
    private static MainGame instance;
    /**
     * Written by a(Component) with its argument and by a(byte) with d; it is null until one of
     * them runs.
     */
    private Component currentScreen;

    /**
     * Returns null until a screen with C == 4 has been passed to a(Component).
     */
    public static MainGame getInstance() {
        return instance;
    }

    /**
     * Saves the music setting.
     */
    public static void saveSettings() {
        // This key must match the key read in a(Component), or the setting is not loaded back.
        com.hlge.lib.g.b.a("Nail_isMusicOn", musicOn);
        com.hlge.lib.g.b.a();
    }

    @Override
    public final Component a(Component parent, String screenId) {
        try {
            // A null screenId throws NullPointerException here, which the catch below turns into a
            // printed stack trace and a null return.
            if (screenId.equals("Select")) {
                return new CharacterScreen(parent);
            } else if (screenId.equals("GameForm")) {
                return new GameScreen(parent);
            } else if (screenId.equals("NailDesign")) {
                return new GameScreen2(parent);
            } else if (screenId.equals("GameOver")) {
                return new SaveScreen(parent);
            } else if (screenId.equals("Hand")) {
                return new HandModel(parent);
            } else if (screenId.equals("Finger")) {
                return new FingerNailModel(parent);
            } else if (screenId.equals("NailtipBar")) {
                return new NailTipItem(parent);
            } else if (screenId.equals("NailtipBox")) {
                return new NailTipBar(parent);
            } else if (screenId.equals("NailBar")) {
                return new NailItem(parent);
            } else if (screenId.equals("NailBox")) {
                return new NailBar(parent);
            } else if (screenId.equals("TattooBar")) {
                return new TattooBar(parent);
            } else if (screenId.equals("TattooBox")) {
                return new TattooBox(parent);
            } else if (screenId.equals("BraceletBar")) {
                return new BraceletItem(parent);
            } else if (screenId.equals("BraceletBox")) {
                return new BraceletBar(parent);
            } else if (screenId.equals("NailpolishBar")) {
                return new NailPolishItem(parent);
            } else if (screenId.equals("NailpolishBox")) {
                return new NailPolishBar(parent);
            } else if (screenId.equals("ColornailBar")) {
                return new ColorNailItem(parent);
            } else if (screenId.equals("ColornailBox")) {
                return new ColorNailBar(parent);
            } else if (screenId.equals("AccessoriesBar")) {
                return new AccessoryItem(parent);
            } else if (screenId.equals("AccessoriesBox")) {
                return new AccessoryBar(parent);
            } else if (screenId.equals("RingBar")) {
                return new RingItem(parent);
            } else if (screenId.equals("RingBox")) {
                return new RingBar(parent);
            } else if (screenId.equals("Thumb")) {
                return new ThumbModel(parent);
            } else if (screenId.equals("Forefinger")) {
                return new NailSet02Model(parent);
            } else if (screenId.equals("Middle")) {
                return new NailSet01Model(parent);
            } else if (screenId.equals("Ringfinger")) {
                return new RingfingerModel(parent);
            } else if (screenId.equals("Pinkie")) {
                return new NailSet04Model(parent);
            }
        } catch (Exception ex) {
            // An exception from any constructor is also swallowed here, so the caller gets null,
            // the same result as for an unknown id.
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public final void a(Component screen) {
        // The screen is recorded before the switch, so getCurrentScreen reflects every screen
        // passed in, not only the C == 4 one.
        currentScreen = screen;
        switch (screen.C) {
            case 4: {
                instance = this;
                // On a first run the key is absent, so the else branch leaves music on by default.
                if (com.hlge.lib.g.b.b("Nail_isMusicOn")) {
                    musicOn = com.hlge.lib.g.b.a("Nail_isMusicOn");
                } else {
                    musicOn = true;
                }
                MenuScreen.getInstance().initMenu();
                break;
            }
        }
    }

    @Override
    protected final boolean a(byte buttonIndex) {
        // Dispatch goes by d.C, not by the component last passed to a(Component); currentScreen is
        // overwritten with d so the two agree.
        currentScreen = d;
        // C values 1, 6, 2, 4 and 5 go to GameScreen, CharacterScreen, SaveScreen, MenuScreen and
        // GameScreen2 in that order, and any other value does nothing.
        switch (d.C) {
            case 1: {
                GameScreen.getInstance().handleButtonClick(buttonIndex);
                break;
            }
            case 6: {
                CharacterScreen.getInstance().handleButton(buttonIndex);
                break;
            }
            case 2: {
                SaveScreen.getInstance().handleButtonClick(buttonIndex);
                break;
            }
            case 4: {
                MenuScreen.getInstance().handleButtonClick(buttonIndex);
                break;
            }
            case 5: {
                GameScreen2.getInstance().handleButton(buttonIndex);
                break;
            }
        }
        // Returns false whatever the handler did.
        return false;
    }

    public final Component getCurrentScreen() {
        return currentScreen;
    }
}
