/*
 * Nail shape bar whose release moves all five finger models to the chosen shape. For each model it
 * switches the nail (part 0) to the slot. It then re-equips any worn polish, colour nail or tip
 * (parts 1 to 3) on the new shape row while keeping their column, and last it switches the nail
 * line (part 4). Afterwards it copies each model's selectedIndices into the GameScreen saved
 * arrays for thumb, forefinger, middle, ring finger and pinkie.
 */
package com.rensavio.topgame.nailmakeup.model;

import com.hlge.lib.ui.Component;
import com.rensavio.topgame.nailmakeup.tools.BaseItemBar;
import com.rensavio.topgame.nailmakeup.screen.GameScreen;

/**
 * Nail shape bar. The slot becomes GameScreen.nailShape, which picks the row for polish, colour nail
 * and tip: index = nailShape * itemCount + column.
 */
public final class NailItem extends BaseItemBar {
  public static BaseItemBar instance;

  public NailItem(Component parent) {
    super(parent);
    setItems(4, new String[] { "nail00", "nail01", "nail02" });

    instance = this;
  }

  // switches the nail shape on every model and moves the worn polish, colour nail and tip to the matching shape
  @Override
  protected void onSlotReleased() {
	  // This is set first because every equip below reads the new shape.
	  GameScreen.nailShape = selectedSlot;

	
	  //---------------------------1
	  ThumbModel.getInstance().toggleSilently(0, selectedSlot);

	  // Only a worn part is moved, and a layer that is not worn stays absent.
	  if (ThumbModel.getInstance().hasPart((byte) 1)) {

		  // The modulo keeps the column and drops the old row. With itemCount 3, index 7 (shape 2,
		  // slot 1) and new shape 0, this gives 0 * 3 + 7 % 3 = 1. It reads
		  // NailPolishItem.instance, so the polish bar must already be built whenever a polish is
		  // worn.
		  ThumbModel.getInstance().equip((byte) 1, GameScreen.nailShape*NailPolishItem.instance.itemCount + ThumbModel.getInstance().selectedIndices[1]%NailPolishItem.instance.itemCount);

	}

	// Same move for the colour nail, using the row width of ColorNailItem.
	if (ThumbModel.getInstance().hasPart((byte) 2)) {

		ThumbModel.getInstance().equip((byte) 2, GameScreen.nailShape*ColorNailItem.instance.itemCount + ThumbModel.getInstance().selectedIndices[2]%ColorNailItem.instance.itemCount);
	}

	// Same move for the tip, using the row width of NailTipItem.
	if (ThumbModel.getInstance().hasPart((byte) 3)) {

		ThumbModel.getInstance().equip((byte) 3, GameScreen.nailShape*NailTipItem.instance.itemCount + ThumbModel.getInstance().selectedIndices[3]%NailTipItem.instance.itemCount);
	}

	// The nail line is switched after parts 1 to 3 and takes the slot as its index, as the nail
	// does.
	ThumbModel.getInstance().toggleSilently(4, selectedSlot);

	//-------------------------2

	NailSet02Model.getInstance().toggleSilently(0, selectedSlot);

	// Forefinger model, whose snapshot goes to savedForefinger. The steps are the same as in the
	// thumb block.
	if (NailSet02Model.getInstance().hasPart((byte) 1)) {

		NailSet02Model.getInstance().equip((byte) 1, GameScreen.nailShape*NailPolishItem.instance.itemCount + NailSet02Model.getInstance().selectedIndices[1]%NailPolishItem.instance.itemCount);
	}

	if (NailSet02Model.getInstance().hasPart((byte) 2)) {

		NailSet02Model.getInstance().equip((byte) 2, GameScreen.nailShape*ColorNailItem.instance.itemCount + NailSet02Model.getInstance().selectedIndices[2]%ColorNailItem.instance.itemCount);
	}

	if (NailSet02Model.getInstance().hasPart((byte) 3)) {

		NailSet02Model.getInstance().equip((byte) 3, GameScreen.nailShape*NailTipItem.instance.itemCount + NailSet02Model.getInstance().selectedIndices[3]%NailTipItem.instance.itemCount);
	}

	NailSet02Model.getInstance().toggleSilently(4, selectedSlot);

	//-----------------3
	NailSet01Model.getInstance().toggleSilently(0, selectedSlot);

	// Middle finger model, saved to savedMiddle, with the same steps.
	if (NailSet01Model.getInstance().hasPart((byte) 1)) {
		NailSet01Model.getInstance().equip((byte) 1,
				GameScreen.nailShape * NailPolishItem.instance.itemCount + NailSet01Model.getInstance().selectedIndices[1] % NailPolishItem.instance.itemCount);
	}

	if (NailSet01Model.getInstance().hasPart((byte) 2)) {
		NailSet01Model.getInstance()
				.equip((byte) 2, GameScreen.nailShape * ColorNailItem.instance.itemCount + NailSet01Model.getInstance().selectedIndices[2] % ColorNailItem.instance.itemCount);

	}

	if (NailSet01Model.getInstance().hasPart((byte) 3)) {

		NailSet01Model.getInstance().equip((byte) 3, GameScreen.nailShape*NailTipItem.instance.itemCount + NailSet01Model.getInstance().selectedIndices[3]%NailTipItem.instance.itemCount);
	}

	NailSet01Model.getInstance().toggleSilently(4, selectedSlot);

	//----------------------4
	RingfingerModel.getInstance().toggleSilently(0, selectedSlot);

	// Ring finger model, saved to savedRingfinger, with the same steps.
	if (RingfingerModel.getInstance().hasPart((byte) 1)) {
		RingfingerModel.getInstance().equip((byte) 1, GameScreen.nailShape*NailPolishItem.instance.itemCount + RingfingerModel.getInstance().selectedIndices[1]%NailPolishItem.instance.itemCount);
	}

	if (RingfingerModel.getInstance().hasPart((byte) 2)) {
		RingfingerModel.getInstance().equip((byte) 2, GameScreen.nailShape*ColorNailItem.instance.itemCount + RingfingerModel.getInstance().selectedIndices[2]%ColorNailItem.instance.itemCount);
	}

	if (RingfingerModel.getInstance().hasPart((byte) 3)) {
		RingfingerModel.getInstance().equip((byte) 3, GameScreen.nailShape*NailTipItem.instance.itemCount + RingfingerModel.getInstance().selectedIndices[3]%NailTipItem.instance.itemCount);
	}

	RingfingerModel.getInstance().toggleSilently(4, selectedSlot);


	//----------------------5
	NailSet04Model.getInstance().toggleSilently(0, selectedSlot);

	// Pinkie model, saved to savedPinkie, with the same steps.
	if (NailSet04Model.getInstance().hasPart((byte) 1)) {
		NailSet04Model.getInstance().equip((byte) 1, GameScreen.nailShape*NailPolishItem.instance.itemCount + NailSet04Model.getInstance().selectedIndices[1]%NailPolishItem.instance.itemCount);
	}

	if (NailSet04Model.getInstance().hasPart((byte) 2)) {
		NailSet04Model.getInstance().equip((byte) 2, GameScreen.nailShape*ColorNailItem.instance.itemCount + NailSet04Model.getInstance().selectedIndices[2]%ColorNailItem.instance.itemCount);
	}

	if (NailSet04Model.getInstance().hasPart((byte) 3)) {

		NailSet04Model.getInstance().equip((byte) 3, GameScreen.nailShape*NailTipItem.instance.itemCount + NailSet04Model.getInstance().selectedIndices[3]%NailTipItem.instance.itemCount);
	}

	NailSet04Model.getInstance().toggleSilently(4, selectedSlot);


    // Snapshots each model after the move so GameScreen2.init restores the new shape. The pairs
    // match selectedFinger 1 to 5 there.
    GameScreen.savedThumb = ThumbModel.getInstance().selectedIndices.clone();
	// clone gives each saved slot its own array, so later edits to a model do not change the
	// snapshot.
	GameScreen.savedForefinger = NailSet02Model.getInstance().selectedIndices.clone();
	GameScreen.savedMiddle = NailSet01Model.getInstance().selectedIndices.clone();
	GameScreen.savedRingfinger = RingfingerModel.getInstance().selectedIndices.clone();
	GameScreen.savedPinkie = NailSet04Model.getInstance().selectedIndices.clone();

  }
}
