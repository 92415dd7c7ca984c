/*
 * Adds a custom entry to the vanilla simple dungeon chest loot table through
 * LegacyDungeonLoot.append. When a roll runs, the entry checks its conditions and then offers a
 * choice whose weight comes from RingConfig: 0 while the ring is disabled, otherwise the
 * configured weight. If that choice is picked, a coin flip decides whether a One Ring actually
 * drops. The serializer stores nothing but the conditions.
 */
package velravia.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import velravia.ElectroMagicTools;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntry;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryType;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "emt")
public class OneRingLoot {
    public static final ResourceLocation ENTRY_ID =
            new ResourceLocation("emt", "one_ring");

    @SubscribeEvent
    public static void dungeon(LootTableLoadEvent event) {
        if (!event.getName().equals(
                new ResourceLocation("minecraft", "chests/simple_dungeon"))) return;
        // The entry is added with no conditions, so only its weight and the coin flip limit it.
        event.setTable(LegacyDungeonLoot.append(event.getTable(), new Entry(new LootItemCondition[0])));
    }

    public static class Entry extends LootPoolEntryContainer {
        public Entry(LootItemCondition[] conditions) { super(conditions); }

        @Override
        public LootPoolEntryType m_6751_() {
            return LegacyLootTypes.ONE_RING.get();
        }

        @Override
        public boolean m_6562_(LootContext context, Consumer<LootPoolEntry> entries) {
            // If the conditions fail, this entry offers nothing to the roll.
            if (!m_79639_(context)) return false;
            entries.accept(new LootPoolEntry() {
                @Override
                public int m_7067_(float luck) {
                    // Read at roll time, so config changes apply without reloading loot tables;
                    // luck is ignored.
                    return RingConfig.DISABLE_ONE_RING.get() ? 0 : RingConfig.ONE_RING_WEIGHT.get();
                }

                @Override
                public void m_6941_(Consumer<ItemStack> drops, LootContext ctx) {
                    // Even when picked, the ring drops only half the time, so the configured
                    // weight overstates its chance.
                    if (ctx.m_230907_().m_188499_())
                        drops.accept(new ItemStack(ElectroMagicTools.CONTENT.get("one_ring").get()));
                }
            });
            return true;
        }

        public static class Serializer extends LootPoolEntryContainer.Serializer<Entry> {
            @Override
            public void m_7219_(JsonObject json, Entry entry, JsonSerializationContext context) {}

            @Override
            public Entry m_5921_(JsonObject json, JsonDeserializationContext context,
                                 LootItemCondition[] conditions) {
                return new Entry(conditions);
            }
        }
    }
}
