package com.rensavio.topgame.nailmakeup.tools;

/**
 * Its only job is to let showBox run again; choiceBox is stored but not read here.
 */
final class ChoiceBoxCloseAction extends Callback {
    final BaseChoiceBox choiceBox;

    ChoiceBoxCloseAction(BaseChoiceBox box, GameUtils gameUtils) {
        super(gameUtils);
        choiceBox = box;
    }

    @Override
    public final void onFinished() {
        // This clears the flag for every box, not only choiceBox.
        BaseChoiceBox.isShowing = false;
    }
}
