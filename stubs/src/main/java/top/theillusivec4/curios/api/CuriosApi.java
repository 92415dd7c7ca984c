// Stand-in for Curios: top.theillusivec4.curios.api.CuriosApi. A small working replacement written from its callers here.
package top.theillusivec4.curios.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/** Curio inventories, one per living entity, with two "ring" slots; worn curios tick with their player. */
public final class CuriosApi {
    static final Map<LivingEntity, Inventory> INVENTORIES = Collections.synchronizedMap(new WeakHashMap<>());

    static { MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.PlayerTickEvent.class, CuriosApi::tick); }

    /** Loads the class, which hooks the player tick (END phase) that ticks worn curios. */
    public static void init() {}

    /**
     * Gives any living entity an inventory; Curios gives an empty LazyOptional to entities without
     * curio slots.
     */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        ICuriosItemHandler inventory = INVENTORIES.computeIfAbsent(entity, Inventory::new);
        return LazyOptional.of(() -> inventory);
    }

    /**
     * Ticks curios of players only; Curios ticks them for every living entity.
     */
    static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Inventory inventory = INVENTORIES.get(event.player);
        if (inventory == null) return;
        for (Slots slots : inventory.curios.values())
            for (int i = 0; i < slots.stacks.length; i++)
                if (slots.stacks[i].m_41720_() instanceof ICurioItem curio) curio.curioTick(slots.context(i), slots.stacks[i]);
    }

    static class Inventory implements ICuriosItemHandler {
        final LivingEntity wearer;
        final Map<String, Slots> curios = new LinkedHashMap<>();

        Inventory(LivingEntity wearer) { this.wearer = wearer; reset(); }
        @SuppressWarnings({"unchecked", "rawtypes"}) public Map<String, ICurioStacksHandler> getCurios() { return (Map) curios; }
        /**
         * Always two "ring" slots here; Curios takes slot types and counts from slot data.
         */
        public void reset() { curios.clear(); curios.put("ring", new Slots(wearer, "ring", 2)); }
    }

    static class Slots implements ICurioStacksHandler, IDynamicStackHandler {
        final LivingEntity wearer;
        final String id;
        final ItemStack[] stacks;

        Slots(LivingEntity wearer, String id, int size) {
            this.wearer = wearer; this.id = id; stacks = new ItemStack[size];
            java.util.Arrays.fill(stacks, ItemStack.f_41583_);
        }
        public IDynamicStackHandler getStacks() { return this; }
        public SlotContext context(int index) { return new SlotContext(id, wearer, index, false, true); }
        public int getSlots() { return stacks.length; }
        public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

        /**
         * Fires onUnequip/onEquip at once; Curios fires them when the wearer's tick sees the
         * change.
         */
        public void setStackInSlot(int slot, ItemStack stack) {
            ItemStack old = stacks[slot];
            stacks[slot] = stack;
            if (old == stack) return;
            if (old.m_41720_() instanceof ICurioItem curio && !old.m_41619_()) curio.onUnequip(context(slot), stack, old);
            if (stack.m_41720_() instanceof ICurioItem curio && !stack.m_41619_()) curio.onEquip(context(slot), old, stack);
        }
    }
}
