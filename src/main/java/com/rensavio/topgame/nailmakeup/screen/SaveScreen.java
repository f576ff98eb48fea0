/*
 * Shows the finished design for saving or sharing. init rebuilds the same base hand as
 * GameScreen.resetBoard, then applies GameScreen's saved fields, so those must be stored first.
 * handleButtonClick turns ids 82 to 86 into saving a screenshot, sharing it, toggling sound, a
 * replay dialog and a return to the game form. One captured bitmap is kept per instance and reused
 * by both save and share.
 */
package com.rensavio.topgame.nailmakeup.screen;

import android.graphics.Bitmap;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.h.a.z.u.Facade;
import com.h.a.z.u.ad.IAd;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.form.Form;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.game.MainGame;
import com.rensavio.topgame.nailmakeup.model.HandModel;
import com.rensavio.topgame.nailmakeup.model.NailSet01Model;
import com.rensavio.topgame.nailmakeup.model.NailSet02Model;
import com.rensavio.topgame.nailmakeup.model.NailSet04Model;
import com.rensavio.topgame.nailmakeup.model.RingfingerModel;
import com.rensavio.topgame.nailmakeup.model.ThumbModel;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

public final class SaveScreen extends Form {
	private static SaveScreen instance;
	public static final String[] buttonNames = {"savepic", "share", "sound", "replay", "back"};
	public Component[] buttons;
	public Component saveButton, shareButton, soundButton, replayButton, backButton;
	public Component  handTattoo;

	public SaveScreen(Component parent) {
		super(parent);
		instance = this;
	}
	
	public static SaveScreen getInstance() {
		if (instance == null) {
			// Builds a form with a null parent when none exists, unlike GameScreen.getInstance,
			// which only reports.
			instance = new SaveScreen(null);
		}
		return instance;
	}
	
	/**
	 * Hides the five buttons so a capture taken between the hide and show calls leaves them out.
	 */
	private void setButtonsVisible(boolean visible) {
		replayButton.setVisible(visible);
		soundButton.setVisible(visible);
		saveButton.setVisible(visible);
		backButton.setVisible(visible);
		shareButton.setVisible(visible);
	}

	/**
	 * Captured once, on the first save or share, and reused after that; later clicks do not
	 * capture the screen again.
	 */
	private Bitmap cachedBitmap;
	public final void handleButtonClick(byte id) {
		switch (id) {
		case 82:
			SoundPlayer.play("save_pic.ogg");
			setButtonsVisible(false);
			if (cachedBitmap == null) {
				cachedBitmap = GameUtils.captureBitmap(
						GameUtils.getScreenWidth(),
						GameUtils.getScreenHeight());
			}
			setButtonsVisible(true);
			// counter rises before it names the file: from 0, the first save writes photo1 and the
			// next photo2.
			MainGame.counter++;
			GameUtils.saveBitmapAsync(cachedBitmap,
					"/Nail Spa/Pic",
					"photo" + MainGame.counter);
			// Settings are saved right after each increment.
			MainGame.saveSettings();
			break;
		case 83:
			SoundPlayer.play("button_sound.ogg");
			setButtonsVisible(false);
			if (cachedBitmap == null) {
				cachedBitmap = GameUtils.captureBitmap(
						GameUtils.getScreenWidth(),
						GameUtils.getScreenHeight());
			}
			setButtonsVisible(true);
			// Shares the same cached bitmap that the save path uses.
			Facade.Instance().share(cachedBitmap);
			break;
		case 84:
			SoundPlayer.play("button_sound.ogg");
			GameUtils.toggleSound(soundButton);
			break;
		case 85:
			SoundPlayer.play("warning.ogg");
			// SaveExitListener's onFinished clears the saved design and shows Select.
			GameUtils.showConfirmDialog(
					"Replay?",
					"If you want to replay, all the decoration put on will be lost. Are you sure want to do it?",
					"No", "Yes", new SaveExitListener(
							this, GameUtils.getInstance()));
			break;
		case 86:
			SoundPlayer.play("button_sound.ogg");
			// Clearing before the GameForm message means the game form finds no saved design when
			// resetBoard next runs.
			GameScreen.getInstance().clearSavedState();
			GameUtils.showMessage(
					MainGame.getInstance().getCurrentScreen(),
					"GameForm", "gameform", new Object[0]);
			break;
		default:
			;
		}

	}

	@Override
	public void draw(Batch batch, float parentAlpha, float parentY) {
		// Same per-frame update as GameScreen.draw.
		GameUtils.update();
		super.draw(batch, parentAlpha, parentY);
	}

	@Override
	protected void init() {
		super.init();
		buttons = GameUtils.findComponents(this, buttonNames);
		saveButton = buttons[0];
		shareButton = buttons[1];
		soundButton = buttons[2];
		replayButton = buttons[3];
		backButton = buttons[4];

		// Found before the saved tattoo position is applied below.
		handTattoo = findChild("hand").findChild("tattoo");
		
		GameUtils.applySoundState(soundButton);

		// Same base look as GameScreen.resetBoard: slots cut back to 0 and 4, item 0 equipped,
		// initialColorIndex on the hand, and the same part rotations.
		byte[] bufferPinkie = new byte[] { 0 };
		HandModel.getInstance().removeAllExcept(bufferPinkie);
		HandModel.getInstance().equipSilently((byte) 0, GameScreen.initialColorIndex);
		for (int i = 0; i < ThumbModel.getInstance().parts.length; i++) {
			ThumbModel.getInstance().parts[i].rotation = 25f;
		}

		bufferPinkie = new byte[] { 0, 4 };
		ThumbModel.getInstance().removeAllExcept(bufferPinkie);
		ThumbModel.getInstance().equipSilently((byte) 0, 0);
		ThumbModel.getInstance().equipSilently((byte) 4, 0);

		for (int i = 0; i < NailSet02Model.getInstance().parts.length; i++) {
			NailSet02Model.getInstance().parts[i].rotation = 8f;
		}

		bufferPinkie = new byte[] { 0, 4 };
		NailSet02Model.getInstance().removeAllExcept(bufferPinkie);
		NailSet02Model.getInstance().equipSilently((byte) 0, 0);
		NailSet02Model.getInstance().equipSilently((byte) 4, 0);

		bufferPinkie = new byte[] { 0, 4 };
		NailSet01Model.getInstance().removeAllExcept(bufferPinkie);
		NailSet01Model.getInstance().equipSilently((byte) 0, 0);
		NailSet01Model.getInstance().equipSilently((byte) 4, 0);

		for (int i = 0; i < RingfingerModel.getInstance().parts.length; i++) {
			RingfingerModel.getInstance().parts[i].rotation = -8f;
		}
		bufferPinkie = new byte[] { 0, 4 };
		RingfingerModel.getInstance().removeAllExcept(bufferPinkie);
		RingfingerModel.getInstance().equipSilently((byte) 0, 0);
		RingfingerModel.getInstance().equipSilently((byte) 4, 0);

		for (int i = 0; i < NailSet04Model.getInstance().parts.length; i++) {
			NailSet04Model.getInstance().parts[i].rotation = -7f;
		}
		bufferPinkie = new byte[] { 0, 4 };
		NailSet04Model.getInstance().removeAllExcept(bufferPinkie);
		NailSet04Model.getInstance().equipSilently((byte) 0, 0);
		NailSet04Model.getInstance().equipSilently((byte) 4, 0);
		
		// Unlike resetBoard, savedHand is not checked here. The saved fields are used as they
		// stand.
		HandModel.getInstance().equipAll(GameScreen.savedHand);
		handTattoo.setPosition(GameScreen.savedTattooX, GameScreen.savedTattooY);
		ThumbModel.getInstance().equipAll(GameScreen.savedThumb);
		NailSet02Model.getInstance().equipAll(GameScreen.savedForefinger);
		NailSet01Model.getInstance().equipAll(GameScreen.savedMiddle);
		RingfingerModel.getInstance().equipAll(GameScreen.savedRingfinger);
		NailSet04Model.getInstance().equipAll(GameScreen.savedPinkie);

		// The GAME_PASSLEVEL ad is shown only after the hand is fully set up.
		HlgeActivity.showAd(IAd.AD_POS.GAME_PASSLEVEL);
	}
}
