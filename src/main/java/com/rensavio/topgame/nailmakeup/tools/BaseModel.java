package com.rensavio.topgame.nailmakeup.tools;

import com.hlge.lib.sound.SoundPlayer;
import com.hlge.lib.ui.Component;

/**
 * Model built from part types, one child component per entry in partNames. selectedIndices holds
 * the shown part index per type, and -1 means none.
 */
public class BaseModel extends Component {
    public String[] partNames;
    public int[] selectedIndices;
    public int[] fixedTypes;
    public Component[] parts;
    public Component selectedPart;

    public BaseModel(Component parent) {
        super(parent);
        setRotation(0.0F);
    }

    /**
     * Check whether the specified typeID is invalid or not.
     * True if yes.
     */
    private boolean isInvalidType(byte typeID) {
        // Both arrays are checked, so a type outside either length is rejected and logged.
        boolean result = (typeID < 0) || (typeID >= parts.length) || (typeID >= selectedIndices.length);
        if (result) {
            System.out.println("BaseModel: IndexError! type = " + typeID);
        }
        return result;
    }

    /**
     * Check whether the specified typeID has no standing part or not.
     */
    private boolean isMissing(byte typeID) {
        // A type can be in range yet have no component when its name was not found.
        boolean result = (parts[typeID] == null);
        if (result) {
            System.out.println("BaseModel: NullError! typeID = " + typeID);
        }
        return result;
    }

    /**
     * Check whether the specified typeID and partID is equipped or not.
     */
    private boolean isEquipped(byte typeID, int partID) {
        // An invalid type counts as not equipped, so toggle goes on to equip, which rejects it
        // again.
        return !isInvalidType(typeID) && (selectedIndices[typeID] == partID);
    }

    /**
     * Equip the specified type by its ID while animation can or cannot be played by set flag argument.
     *
     * @param typeID      Index of part type in spawn order.
     * @param partID      Index of part in specified type that will be shown.
     * @param isAnimation Whether animation will be played.
     */
    private void equipPart(byte typeID, int partID, boolean isAnimation) {
        // selectedIndices is updated even when the component is missing, so hasPart can be true
        // for a part that is not shown.
        if (!isInvalidType(typeID)) {
            if (!isMissing(typeID)) {
                // Enable specified part, preparing for fade-in effect.
                parts[typeID].setVisible(true);
                // Change part to specified partID.
                GameUtils.setComponentState(parts[typeID], new int[]{partID});
                // Fade the part in.
                if (isAnimation) {
                    GameUtils.addFadeFlash(parts[typeID], 0.0F, 1.0F);
                }
            }
            // Set selected part state to make this part can be removed.
            selectedIndices[typeID] = partID;
            // Null when the component for this type was not found.
            selectedPart = parts[typeID];
        }
    }

    /**
     * Remove the specified type by its ID while animation can or cannot be played by set flag argument. Fixed types are left in place.
     *
     * @param typeID      Index of part type in spawn order.
     * @param isAnimation Whether animation will be played.
     */
    private void removePart(byte typeID, boolean isAnimation) {
        if (!isInvalidType(typeID)) {
            boolean isFixed = false;
            // A null fixedTypes means no type is fixed.
            if (fixedTypes != null) {
                for (int i = 0; i < fixedTypes.length; i++) {
                    if (fixedTypes[i] == typeID) {
                        isFixed = true;
                        break;
                    }
                }
            }
            if (isFixed) {
                System.out.println("BaseModel: " + partNames[typeID] + " is fixed type!");
            }
            // Fixed types keep both their component and their selectedIndices entry.
            if (!isFixed) {
                if (!isMissing(typeID)) {
                    // With animation, setVisible(false) is deferred to ModelFadeAction until the
                    // fade ends; without it, setVisible(false) runs at once.
                    if (isAnimation) {
                        // Fade-out effect for this part.
                        GameUtils.addFadeFlash(parts[typeID], 1.0F, 0.0F).setCallback(new ModelFadeAction(this, GameUtils.getInstance(), parts[typeID]));
                    } else {
                        parts[typeID].setVisible(false);
                    }
                }
                // Mark the type as having no equipped part.
                selectedIndices[typeID] = -1;
            }
        }
    }

    /**
     * Equip the specified type by its ID with animation and sound.
     *
     * @param typeID Index of part type in spawn order.
     * @param partID Index of part in specified type that will be shown.
     */
    public final void equip(byte typeID, int partID) {
        equipPart(typeID, partID, true);
        SoundPlayer.play("put_on.ogg");
    }

    /**
     * Remove part out of char while it's available on him or equip the specified part when its not found on char.
     *
     * @param typeID Index of part type in spawn order.
     * @param partID Index of part in specified type that will be shown.
     */
    public final void toggle(int typeID, int partID) {
        // Only the same partID counts as equipped. A different part of an equipped type is swapped
        // in, not removed.
        if (!isEquipped((byte) typeID, partID)) {
            // If specified partID was not equipped.
            equip((byte) typeID, partID);
        } else {
            removePart((byte) typeID, true);
            SoundPlayer.play("remove.ogg");
        }
    }

    /**
     * Remove all objects except ones specified in array argument.
     *
     * @param typeIDs Array of indexes which specify objects that won't be affected.
     */
    public final void removeAllExcept(byte... typeIDs) {
        // Loops over parts, so ids in typeIDs that are out of range never match; fixed types stay
        // either way.
        for (int i = 0; i < parts.length; i++) {
            boolean specified = false;
            if (typeIDs != null) {
                for (int value : typeIDs) {
                    if (i == value) {
                        specified = true;
                        break;
                    }
                }
            }
            if (!specified) {
                removePart((byte) i, false);
            }
        }
    }

    /**
     * Equip all part types of char when cloning specified char.
     *
     * @param cloneArr Part index per type, -1 for none.
     */
    public final void equipAll(int[] cloneArr) {
        if (cloneArr != null) {
            removeAllExcept();
            // Every type but the fixed ones was taken off above, so entries of -1 stay off.
            for (byte i = 0; i < cloneArr.length; i++) {
                // Can't equip -1 type, which means no equipped part at all.
                if (cloneArr[i] >= 0) {
                    // Goes through equip, so each type with an index plays the put-on sound.
                    equip(i, cloneArr[i]);
                }
            }
        } else {
            System.out.println("BaseModel: clone_array is null!");
        }
    }

    /**
     * Check whether the specified part type is equipped (a.k.a not equal to -1).
     *
     * @param typeID Index of part type in spawn order.
     * @return true if that type was equipped, false otherwise.
     */
    public final boolean hasPart(byte typeID) {
        // A fresh selectedIndices array holds 0 for every type, so hasPart is true for each type
        // until it is removed.
        return !isInvalidType(typeID) && (selectedIndices[typeID] >= 0);
    }

    /**
     * Equip the specified type by its ID without animation or sound.
     *
     * @param typeID Index of part type in spawn order.
     * @param partID Index of part in specified type that will be shown.
     */
    public final void equipSilently(byte typeID, int partID) {
        equipPart(typeID, partID, false);
    }

    /**
     * Remove part out of char while it's available on him or equip the specified part when its not found on char, without animation or sound.
     *
     * @param typeID Index of part type in spawn order.
     * @param partID Index of part in specified type that will be shown.
     */
    public final void toggleSilently(int typeID, int partID) {
        if (!isEquipped((byte) typeID, partID)) {
            equipPart((byte) typeID, partID, false);
        } else {
            removePart((byte) typeID, false);
        }
    }

    /**
     * Set the types that removePart leaves in place.
     *
     * @param typeIDs Array of indexes which specify objects that won't be affected.
     */
    public final void setFixedTypes(int... typeIDs) {
        if (typeIDs != null) {
            // Cloned, so later changes to the caller's array do not reach fixedTypes; a null
            // argument keeps the old value.
            fixedTypes = typeIDs.clone();
        }
    }

    @Override
    protected final void init() {
        super.init();
        if (partNames == null) {
            System.out.println("BaseModel: Initialized Error!");
        } else {
            // The arrays are allocated only once; a repeated init() keeps the current
            // selectedIndices.
            if (parts == null) {
                parts = new Component[partNames.length];
                selectedIndices = new int[partNames.length];
            }
            // Initialize all indexes as components are found on screen.
            for (int i = 0; i < parts.length; i++) {
                parts[i] = findChild(partNames[i]);
                // An empty name marks a type with no component and is not logged.
                if (parts[i] == null && partNames[i].length() > 0) {
                    System.out.println("BaseModel: " + partNames[i] + " is null!");
                }
            }
            GameUtils.resetComponentStates(parts);
        }
    }
}
