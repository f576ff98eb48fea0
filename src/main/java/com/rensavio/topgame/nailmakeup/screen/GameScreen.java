/*
 * Runs the nail design form. init looks up its buttons by name, registers the hand tattoo with a
 * drag controller, places the item boxes, opens the nail box and sets up the hand through
 * resetBoard. Touches pass through the controller: hit offers each hit component to press,
 * touchDragged forwards to drag and touchUp to release. handleButtonClick turns byte ids into
 * sounds, finger choices, messages and dialogs. The static saved fields are shared with SaveScreen
 * and both listeners: id 75 stores the hand and tattoo, resetBoard restores them and
 * clearSavedState wipes them.
 */
package com.rensavio.topgame.nailmakeup.screen;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.h.a.z.u.ad.IAd;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.form.Form;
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
import com.rensavio.topgame.nailmakeup.tools.DragController;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

public final class GameScreen extends Form {
	/**
	 * init reads the found components by position, so this order decides each field: 0 is the
	 * frame, 1 to 5 the finger buttons, 6 to 9 the item buttons, 10 to 13 sound, replay, done and
	 * back.
	 */
	public static final String[] buttonNames = {
		 "kuang",
		"butt_pinkie", "butt_ringfinger", "butt_middle", "butt_forefinger",
		"butt_thumb",
		"butt_nail",
		"butt_tattoo", "butt_ring", "butt_bracelet",
		 "sound", "replay", "done", "back" };
	private static GameScreen instance;
	/**
	 * Static, so the chosen finger can be read without the form instance; it is 0 until a finger
	 * button is clicked.
	 */
	public static int selectedFinger;
	/**
	 * Created in init; hit, touchDragged and touchUp all use it.
	 */
	private DragController touchHandler;
	public Component[] buttons;
	public Component frame, pinkieButton, ringFingerButton, middleButton, forefingerButton, thumbButton, nailButton,
			tattooButton, ringButton, braceletButton, soundButton, replayButton, doneButton, backButton;
	public Component  handTattoo;
	/**
	 * Colour index equipped in the hand's slot 0 by resetBoard and SaveScreen.init.
	 */
	public static int initialColorIndex;

	public GameScreen(Component parent) {
		super(parent);
		instance = this;
	}

	/**
	 * Sets every hand model back to its base look. The hand keeps only slot 0, which gets
	 * initialColorIndex; each finger model keeps slots 0 and 4, both given item 0. Part rotations
	 * are fixed: 25 for ThumbModel, 8 for NailSet02Model, -8 for RingfingerModel, -7 for
	 * NailSet04Model, while NailSet01Model keeps its own. Package-private; RestartListener calls
	 * it.
	 */
	final void resetBoard() {
		byte[] bufferPinkie = new byte[] { 0 };
		HandModel.getInstance().removeAllExcept(bufferPinkie);
		HandModel.getInstance().equipSilently((byte) 0, initialColorIndex);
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

		// savedHand is the "saved" flag: null means nothing to restore. savedTattooX is the
		// tattoo x, which may be negative.
		if (savedHand != null) {
			// Restoring after the base look lets equipAll replace it. handTattoo is only touched
			// on this path, and init assigns it before calling this method.
			HandModel.getInstance().equipAll(savedHand);
			handTattoo.setPosition(savedTattooX,
					savedTattooY);
			ThumbModel.getInstance().equipAll(savedThumb);
			NailSet02Model.getInstance().equipAll(savedForefinger);
			NailSet01Model.getInstance().equipAll(savedMiddle);
			RingfingerModel.getInstance().equipAll(savedRingfinger);
			NailSet04Model.getInstance().equipAll(savedPinkie);
		}
	}

	/**
	 * Does not create a form; it prints a line and returns null when no GameScreen has been built
	 * yet.
	 */
	public static GameScreen getInstance() {
		if (instance == null) {
			System.out.println("GameForm.instance is null!");
		}
		return instance;
	}

	/**
	 * Setting savedHand to null stops resetBoard from restoring anything.
	 */
	public static void clearSavedState() {
		savedTattooX = -1;
		savedHand = null;
		savedThumb = null;
		savedForefinger = null;
		savedMiddle = null;
		savedRingfinger = null;
		savedPinkie = null;
	}

	// The form keeps the touch while the drag controller takes the hit component
	@Override
	public Component hit(float x, float y) {
		// A miss (null) returns this form; a hit that press accepts also returns this form; a hit
		// that press refuses returns the component itself.
		Component t = super.hit(x, y);
		return t != null && !touchHandler.press(t, x, y) ? t : this;
	}

	/**
	 * Ids 67 to 71 pick fingers 5 down to 1. Ids 20, 23, 26 and 72 close the matching item
	 * box.
	 */
	public final void handleButtonClick(byte id) {
		switch (id) {
		case 67:
			SoundPlayer.play("button_sound.ogg");
			selectedFinger = 5;
			GameUtils.showTimedMessage("NailDesign",
					"naildesign", false);
			break;
		case 68:
			SoundPlayer.play("button_sound.ogg");
			selectedFinger = 4;
			GameUtils.showTimedMessage("NailDesign",
					"naildesign", false);
			break;
		case 69:
			SoundPlayer.play("button_sound.ogg");
			selectedFinger = 3;
			GameUtils.showTimedMessage("NailDesign",
					"naildesign", false);
			break;
		case 70:
			SoundPlayer.play("button_sound.ogg");
			selectedFinger = 2;
			GameUtils.showTimedMessage("NailDesign",
					"naildesign", false);
			break;
		case 71:
			SoundPlayer.play("button_sound.ogg");
			selectedFinger = 1;
			GameUtils.showTimedMessage("NailDesign",
					"naildesign", false);
			break;

		case 72:
			SoundPlayer.play("button_sound.ogg");
			NailBar.instance.showBox();
			break;
		case 73:
			SoundPlayer.play("button_sound.ogg");
			GameUtils.toggleSound(soundButton);
			break;
		case 74:
			SoundPlayer.play("warning.ogg");
			// The dialog gets a RestartListener, whose onFinished clears the saved state and
			// rebuilds the board.
			GameUtils.showConfirmDialog(
					"Replay?",
					"If you want to replay, all the decoration put on will be lost. Are you sure want to do it?",
					"No", "Yes", new RestartListener(this,
							GameUtils.getInstance()));

			break;
		case 75:
			SoundPlayer.play("button_sound.ogg");
			// clone stores a separate array, so later changes to the hand's selectedIndices leave
			// the saved copy as it is. The finger arrays are not written here.
			savedHand = HandModel.getInstance().selectedIndices.clone();
			// After this, resetBoard restores the design, the tattoo at this place.
			savedTattooX = handTattoo.getX();
			savedTattooY = handTattoo.getY();
			GameUtils.showTimedMessage("GameOver", "gameover",
					false);
			break;
		case 76:
			SoundPlayer.play("button_sound.ogg");
			GameUtils.showMessage(getInstance(),
					"Select", "select", new Object[0]);
			break;
		case 20: {
			SoundPlayer.play("button_sound.ogg");
			TattooBox.instance.showBox();
			break;
		}
		case 26: {
			SoundPlayer.play("button_sound.ogg");
			RingBar.instance.showBox();
			break;
		}
		case 23: {
			SoundPlayer.play("button_sound.ogg");
			BraceletBar.instance.showBox();
			break;
		}
		default:
			;
		}

	}

	@Override
	public void draw(Batch batch, float parentAlpha, float parentY) {
		// GameUtils.update runs once per frame, before the children draw.
		GameUtils.update();
		super.draw(batch, parentAlpha, parentY);
	}

	@Override
	public boolean touchDragged(float x, float y) {
		touchHandler.drag(x, y);
		return super.touchDragged(x, y);
	}

	@Override
	protected void init() {
		super.init();
		buttons = GameUtils.findComponents(this, buttonNames);
		frame = buttons[0];

		pinkieButton = buttons[1];
		ringFingerButton = buttons[2];
		middleButton = buttons[3];
		forefingerButton = buttons[4];
		thumbButton = buttons[5];

		nailButton = buttons[6];

		tattooButton = buttons[7];
		ringButton = buttons[8];
		braceletButton = buttons[9];

		soundButton = buttons[10];
		replayButton = buttons[11];
		doneButton = buttons[12];

		backButton = buttons[13];

		// The tattoo must be found before the controller registers it and before resetBoard, which
		// may move it.
		handTattoo = findChild("hand").findChild("tattoo");

		GameUtils.setComponentState(this, new int[] { 0 });

		touchHandler = new DragController();
		touchHandler.register(handTattoo);

		// All four item boxes share the spot 88, 110; only the nail box is shown at start.
		NailBar.instance.setPosition(88f, 110f);
		TattooBox.instance.setPosition(88f, 110f);
		BraceletBar.instance.setPosition(88f, 110f);
		RingBar.instance.setPosition(88f, 110f);

		NailBar.instance.showBox();

		GameUtils.setComponentState(nailButton, new int[] { 1 });

		GameUtils.setComponentState(tattooButton, new int[] { 2 });

		GameUtils.setComponentState(ringButton, new int[] { 3 });

		GameUtils.setComponentState(braceletButton, new int[] { 4 });

		pinkieButton.setAlpha(0);
		ringFingerButton.setAlpha(0);
		middleButton.setAlpha(0);
		forefingerButton.setAlpha(0);
		thumbButton.setAlpha(0);

		GameUtils.applySoundState(soundButton);

		// Runs after handTattoo and the boxes are set, so a stored design comes back when the form
		// opens.
		resetBoard();

		HlgeActivity.showBanner(IAd.AD_POS.MIDDLE_TOP);
	}

	@Override
	public boolean touchUp(float x, float y) {
		// The controller is released before the base form handles the touch-up.
		touchHandler.release();
		return super.touchUp(x, y);
	}

	/**
	 * The saved tattoo x; -1 until a design is saved.
	 */
	public static float savedTattooX = -1;
	public static float savedTattooY;
	public static int nailShape;
	/**
	 * Each array goes to its model's equipAll on restore, in resetBoard and in SaveScreen.init.
	 */
	public static int[] savedHand;
	public static int[] savedThumb;
	public static int[] savedForefinger;
	public static int[] savedMiddle;
	public static int[] savedRingfinger;
	public static int[] savedPinkie;
}
