package com.rensavio.topgame.nailmakeup.screen;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.hlge.lib.form.Form;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;
import com.rensavio.topgame.nailmakeup.model.AccessoryBar;
import com.rensavio.topgame.nailmakeup.model.ColorNailBar;
import com.rensavio.topgame.nailmakeup.model.FingerNailModel;
import com.rensavio.topgame.nailmakeup.model.NailBar;
import com.rensavio.topgame.nailmakeup.model.NailPolishBar;
import com.rensavio.topgame.nailmakeup.model.NailSet01Model;
import com.rensavio.topgame.nailmakeup.model.NailSet02Model;
import com.rensavio.topgame.nailmakeup.model.NailSet04Model;
import com.rensavio.topgame.nailmakeup.model.NailTipBar;
import com.rensavio.topgame.nailmakeup.model.RingfingerModel;
import com.rensavio.topgame.nailmakeup.model.ThumbModel;

/**
 * Detail form for one finger. Edits go to FingerNailModel, and leaving through button 108 copies
 * them to the hand model picked by GameScreen.selectedFinger.
 */
public final class GameScreen2 extends Form {

  /**
   * The order must match the buttons[] indices read in init. For example, "sound" is element 6 and
   * becomes soundButton.
   */
  public static final String[] BUTTON_NAMES = new String[] {
           "kuang",
           "butt_accessories",
           "butt_nailtip",
           "butt_hand",
           "butt_nailpolish",
           "butt_colornail",
           "sound" };
  public Component[] buttons;

 //components
  public Component frame;
  public Component accessoriesButton;
  public Component nailtipButton;
  public Component handButton;
  public Component nailpolishButton;
  public Component colornailButton;
  public Component soundButton;
  public Component fingerAccessories;

  
  

  //////////////////////////////Instance///////////////////
  private static GameScreen2 instance;

/**
 * Each construction replaces the shared instance, so getInstance returns the most recently built
 * form.
 */
public GameScreen2(Component parent) {
    super(parent);
    instance = this;
  }
  /**
   * Builds a parentless form only when none has been constructed yet.
   */
  public static GameScreen2 getInstance() {
    if (instance==null)
      instance = new GameScreen2(null);
    
    return instance;
  }
 
  
  
  
  

  /**
   * Touches that hit no child land on the form itself, so nothing behind it receives them.
   */
  @Override
  public Component hit(float localX, float localY) {
    Component hit = super.hit(localX, localY);
    return hit!=null ? hit : this;
  }

  /**
   * The menu buttons use ids 106 to 111. Any other id is ignored.
   */
  public void handleButton(byte id) {
    switch (id) {
    case 106:
      // game menu -> Accessory slot bar
      SoundPlayer.play("button_sound.ogg");
      AccessoryBar.instance.showBox();
     
      break;

      
    case 107:
      // game menu -> NailTip slot bar
      SoundPlayer.play("button_sound.ogg");
      NailTipBar.instance.showBox();
      
      break;

    

    case 110:
      // game menu -> Colornail slot bar
      SoundPlayer.play("button_sound.ogg");
      ColorNailBar.instance.showBox();
      break;

    case 109:
      // game menu -> NailPolish slot bar
      SoundPlayer.play("button_sound.ogg");
      NailPolishBar.instance.showBox();
      break;

    // save the edited nails for the selected finger and go back to the game form
	case 108:
		SoundPlayer.play("button_sound.ogg");
		NailBar.instance.showBox();
		// These cases must stay paired with the restore switch in init, because each finger number
		// writes and reads the same saved array. A finger value outside 1 to 5 saves nothing
		// but still leaves the form.
		switch (GameScreen.selectedFinger) {
		case 1:
			// The clone keeps the saved state from changing with later edits to FingerNailModel.
			GameScreen.savedThumb = FingerNailModel.getInstance().selectedIndices.clone();
			ThumbModel.getInstance().equipAll(GameScreen.savedThumb);
			break;

		case 2:
			GameScreen.savedForefinger = FingerNailModel.getInstance().selectedIndices.clone();
			NailSet02Model.getInstance().equipAll(GameScreen.savedForefinger);
			break;

		case 3:
			GameScreen.savedMiddle = FingerNailModel.getInstance().selectedIndices.clone();
			NailSet01Model.getInstance().equipAll(GameScreen.savedMiddle);
			break;

		case 4:
			GameScreen.savedRingfinger = FingerNailModel.getInstance().selectedIndices.clone();
			RingfingerModel.getInstance().equipAll(GameScreen.savedRingfinger);
			break;

		case 5:
			GameScreen.savedPinkie = FingerNailModel.getInstance().selectedIndices.clone();
			NailSet04Model.getInstance().equipAll(GameScreen.savedPinkie);
			break;
		}
		// Navigation comes last, after the edit has been saved and applied to the hand model.
		GameUtils.showTimedMessage("GameForm", "gameform", false);
		break;
    // toggle sound
    case 111:
      SoundPlayer.play("button_sound.ogg");
      GameUtils.toggleSound(soundButton);
      break;
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha, float parentY) {
    // Runs the shared per-frame update before the form draws itself.
    GameUtils.update();
    super.draw(batch, parentAlpha, parentY);
  }

  @Override
  protected void init() {
    super.init();

   

  // The indices below follow BUTTON_NAMES.
  buttons = GameUtils.findComponents(this, BUTTON_NAMES);
  frame = buttons[0];
  accessoriesButton = buttons[1];
  nailtipButton = buttons[2];
  handButton = buttons[3];
  nailpolishButton = buttons[4];
  colornailButton = buttons[5];
  soundButton = buttons[6];
  
  // Looked up under the "finger" child rather than directly on the form.
  fingerAccessories = findChild("finger").findChild("finger_accessories");
 

    //states-------------------------------------------------------------
    GameUtils.setComponentState(this, 0);
    GameUtils.setComponentState(handButton, 0);
    GameUtils.setComponentState(nailtipButton, 7);
    GameUtils.setComponentState(accessoriesButton, 10);
    GameUtils.setComponentState(nailpolishButton, 6);
    GameUtils.setComponentState(colornailButton, 8);


   //set up the bars and open the nail tip bar
    NailTipBar.instance.setPosition(100.0F, 50.0F);
    // All four bars share one offset so they open in the same place. The nail tip bar is the one
    // open on entry.
    AccessoryBar.instance.setPosition(100.0F, 50.0F);
    ColorNailBar.instance.setPosition(100.0F, 50.0F);
    NailPolishBar.instance.setPosition(100.0F, 50.0F);
    NailTipBar.instance.showBox();

    GameUtils.applySoundState(soundButton);

    FingerNailModel model = FingerNailModel.getInstance();
    model.setScale(1.0F, 1.0F);

    // Applies the skin stored in initialColorIndex by CharacterScreen.selectSkin.
    GameUtils.setComponentState(model, GameScreen.initialColorIndex);


  
    // Keeps only nail and nail line, the fixed types, and puts both on the current shape held in
    // GameScreen.nailShape.
    model.removeAllExcept(new byte[] { 0, 4 });
    FingerNailModel.getInstance().equipSilently((byte) 0, GameScreen.nailShape);
    FingerNailModel.getInstance().equipSilently((byte) 4, GameScreen.nailShape);
    
  // Restores the last saved edit for the selected finger, using the same finger-to-array pairs as
  // button 108. A finger outside 1 to 5 leaves only the bare nail.
  switch (GameScreen.selectedFinger) {
  case 1:
	FingerNailModel.getInstance().equipAll(GameScreen.savedThumb);
	break;

  case 2:
    FingerNailModel.getInstance().equipAll(GameScreen.savedForefinger);
    break;
  
  case 3:
    FingerNailModel.getInstance().equipAll(GameScreen.savedMiddle);
    break;
  
  case 4:
    FingerNailModel.getInstance().equipAll(GameScreen.savedRingfinger);
    break;

  case 5:
    FingerNailModel.getInstance().equipAll(GameScreen.savedPinkie);
    break;
  }
    
    // Signalled last, once buttons, bars and the model are set up.
    HlgeActivity.onFormReady();
  }
  
}
