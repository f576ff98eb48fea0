/*
 * Character form where the player picks one of three skins before the game. init looks up the
 * seven buttons by name, tweens the name label in, selects skin 0 and applies the sound state.
 * handleButton turns button ids into a click sound plus a skin pick, a sound toggle or a change of
 * form. The chosen skin is stored in GameScreen.initialColorIndex, which GameScreen2 later sets as
 * the finger model's state.
 */
package com.rensavio.topgame.nailmakeup.screen;

import com.badlogic.gdx.graphics.g2d.Batch;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Back;

import com.hlge.lib.Tweener;
import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;
import com.hlge.lib.form.Form;
import com.rensavio.topgame.nailmakeup.tools.GameUtils;

public final class CharacterScreen extends Form {
  /**
   * The order must match the indices that init reads from buttons.
   */
  public static final String[] BUTTON_NAMES = new String[] {
          "back",
          "name",
          "sound",
          "go",
          "skin00",
          "skin01",
          "skin02" };
  public Component[] buttons;

  public Component backButton;
  public Component nameButton;
  public Component soundButton;
  public Component goButton;
  public Component skin00Button;
  public Component skin01Button;
  public Component skin02Button;

  // --------------------------------------------------------------------------------
  private static CharacterScreen instance;

  public CharacterScreen(Component parent) {
    super(parent);
    instance = this;
  }

  public static CharacterScreen getInstance() {
    // On first call this builds the form with no parent.
    if (instance==null)
      instance = new CharacterScreen(null);

    return instance;
  }

  // --------------------------------------------------------------------------------
  private void selectSkin(int number) {
    // This is stored even for a number outside 0 to 2, which then leaves every skin button
    // unselected.
    GameScreen.initialColorIndex = number;

    // Skin button k uses state 2k when unselected and 2k + 1 when picked, so skin01 goes from 2 to
    // 3. All three are reset first so that only one shows as picked.
    GameUtils.setComponentState(skin00Button, 0);
    GameUtils.setComponentState(skin01Button, 2);
    GameUtils.setComponentState(skin02Button, 4);

    switch (number) {
      case 0:
        GameUtils.setComponentState(skin00Button, 1);
        break;

      case 1:
        GameUtils.setComponentState(skin01Button, 3);
        break;

      case 2:
        GameUtils.setComponentState(skin02Button, 5);
        break;
    }
  }

  public void handleButton(byte id) {
    // Ids with no case here are ignored.
    switch (id) {
      // back to main menu
      case 112:
        SoundPlayer.play("button_sound.ogg");
        GameUtils.showMessage(this, null, "main");
        break;

      // sound toggle
      case 113:
        SoundPlayer.play("button_sound.ogg");
        GameUtils.toggleSound(soundButton);
        break;

      // skins
      case 114:
        SoundPlayer.play("button_sound.ogg");
        selectSkin(0);
        break;
      case 115:
        SoundPlayer.play("button_sound.ogg");
        selectSkin(1);
        break;
      case 116:
        SoundPlayer.play("button_sound.ogg");
        selectSkin(2);
        break;

      // go to game
      case 117:
        SoundPlayer.play("button_sound.ogg");
        GameUtils.showMessage(this, "GameForm", "gameform");
        break;
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha, float parentY) {
    GameUtils.update();
    super.draw(batch, parentAlpha, parentY);
  }

  @Override
  protected void init() {
    super.init();

    // Components come back in BUTTON_NAMES order, which the assignments below rely on.
    buttons = GameUtils.findComponents(this, BUTTON_NAMES);

    backButton = buttons[0];
    nameButton = buttons[1];
    soundButton = buttons[2];
    goButton = buttons[3];
    skin00Button = buttons[4];
    skin01Button = buttons[5];
    skin02Button = buttons[6];

    GameUtils.setComponentState(this, 0);

    // Set here so the tween always starts from zero scale, even after an earlier tween left the
    // label at full size.
    nameButton.setScale(0.0f, 0.0f);

    // grow the name from nothing to full size
    Tween.to(nameButton, 1, 0.5f).ease(Back.INOUT)
            .target(1.0f, 1.0f).start(Tweener.tweenManager);

    // Each init resets the pick to skin 0, and so sets initialColorIndex back to 0.
    selectSkin(0);
    GameUtils.applySoundState(soundButton);
  }
}
