/*
 * Collects slot callbacks in a list and replays them in insertion order on render, inside a
 * restart group that re-renders with the same holder and scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentSlotHolder {
    /**
     * Each call appends one new entry, so adding the same content twice renders it twice.
     */
    public static final void addSlot(ContentSlotHolder contentSlotHolder, SlotContent slotContent, SlotLambda optionalSlot, Function0 action0, int i) {
        // Bit 3 of the default mask means the optional slot was not passed.
        if ((i & 8) != 0) {
            optionalSlot = null;
        }
        SlotList slotList = contentSlotHolder.slots;
        SlotWrapper slotWrapper = new SlotWrapper(slotContent, contentSlotHolder, optionalSlot, action0);
        slotList.add(new SlotLambda(slotWrapper, true, -1789283891));
    }

    public final SlotList slots = new SlotList();

    public final void render(SlotScope slotScope, UiComposer composer, int i) {
        composer.startRestartGroup(-798501095);
        // For example, a changed scope, an unchanged holder and i = 0 give 4 | 16 = 20, which
        // executes and passes 20 & 14 = 4 to every slot.
        int changed = (composer.changed(slotScope) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            SlotList slotList = this.slots;
            int size = slotList.size();
            for (int index = 0; index < size; index++) {
                ((Function3) slotList.get(index)).invoke(slotScope, composer, changed & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(i, 1, this, slotScope);
        }
    }
}
