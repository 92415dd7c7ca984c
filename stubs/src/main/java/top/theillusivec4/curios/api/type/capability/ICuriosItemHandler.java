// Stand-in for Curios: top.theillusivec4.curios.api.type.capability.ICuriosItemHandler. A small working replacement written from its callers here.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/** An entity's curio inventory: slot types by identifier. */
public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();
    default Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(getCurios().get(identifier)); }
    /** Empties every slot back to the default layout. */
    void reset();

    default Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        for (ICurioStacksHandler handler : getCurios().values())
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStacks().getStackInSlot(i);
                if (!stack.m_41619_() && filter.test(stack)) return Optional.of(new SlotResult(handler.context(i), stack));
            }
        return Optional.empty();
    }
}
