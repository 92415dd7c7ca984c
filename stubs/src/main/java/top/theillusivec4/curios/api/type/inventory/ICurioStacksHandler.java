// Stand-in for Curios: top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler. A small working replacement written from its callers here.
package top.theillusivec4.curios.api.type.inventory;

import top.theillusivec4.curios.api.SlotContext;

/** The slots of one curio type (e.g. "ring") on one entity. */
public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
    default int getSlots() { return getStacks().getSlots(); }
    SlotContext context(int index);
}
