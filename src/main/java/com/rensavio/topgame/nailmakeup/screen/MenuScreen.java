/*
 * Drives the main menu's buttons. initMenu looks them up on the current screen, sets three of them
 * to scale 0, parks start at x 490 and starts a chain of tweens: name, then sound through
 * MenuIntroCallback, then more-games and start through MenuOutroCallback. handleButtonClick maps
 * ids 87, 88 and 90 to the sound toggle, more games and the Select message; other ids do nothing.
 */
package com.rensavio.topgame.nailmakeup.screen;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Back;

import com.h.a.z.u.ad.IAd;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.Tweener;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.game.MainGame;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

public final class MenuScreen {
	private static MenuScreen instance;
	public static final String[] buttonNames = {"sound", "moregame", "name", "start"};
	public Component[] buttons;
	public Component soundButton, moreGameButton, nameButton, startButton;

	public MenuScreen() {
		instance = this;
	}

	/**
	 * Creates the menu on the first call; the constructor itself stores instance.
	 */
	public static MenuScreen getInstance() {
		if (instance == null) {
			new MenuScreen();
		}
		return instance;
	}

	public final void handleButtonClick(byte id) {
		switch (id) {
		case 87:
			SoundPlayer.play("button_sound.ogg");
			GameUtils.toggleSound(soundButton);
			break;
		case 88:
			SoundPlayer.play("button_sound.ogg");
			MainGame.getInstance().showMoreGames();
			break;
		case 90:
			SoundPlayer.play("button_sound.ogg");
			GameUtils.showMessage(
					MainGame.getInstance()
							.getCurrentScreen(),
					"Select", "select", new Object[0]);

			break;
		default:
			;
		}

	}

	public final void initMenu() {
		buttons = GameUtils.findComponents(MainGame
				.getInstance().getCurrentScreen(), buttonNames);
		soundButton = buttons[0];
		moreGameButton = buttons[1];
		nameButton = buttons[2];
		startButton = buttons[3];

		nameButton.setScale(0f, 0f);
		soundButton.setScale(0f, 0f);
		moreGameButton.setScale(0f, 0f);
		// x 490 lies beyond Config's 480 screen width until the tween brings it to 267.
		startButton.setPosition(490f, 630f);

		Tween tween = Tween.to(nameButton, 1, 0.6f)
		.ease(Back.OUT)
		.target(1f, 1f)
		.start(Tweener.tweenManager);
		
		tween.setCallback(new MenuIntroCallback(this));

		GameUtils.applyMusicState(soundButton);

		HlgeActivity.showBanner(IAd.AD_POS.RIGHT_BOTTOM);
	}
}
