/*
 * Adds a tainted Mjolnir entry to the vanilla simple dungeon chest table as that table loads. The
 * entry is a custom LootPoolEntryContainer whose weight is read from HammerConfig at roll time: 0
 * when Mjolnir research is disabled, otherwise the configured weight. When the entry is picked, it
 * gives the item only if ctx.m_230907_().m_188499_() is true, so a pick can still yield nothing.
 * Its serializer stores no fields and rebuilds the entry from its conditions alone.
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
public class HammerLoot {
    public static final ResourceLocation ID = new ResourceLocation("emt", "tainted_mjolnir");

    @SubscribeEvent
    public static void dungeon(LootTableLoadEvent event) {
        // Every other table passes through unchanged.
        if (event.getName().equals(new ResourceLocation("minecraft", "chests/simple_dungeon"))) {
            // The entry is created with no conditions and merged into the loaded table by
            // LegacyDungeonLoot.append.
            event.setTable(LegacyDungeonLoot.append(event.getTable(), new Entry(new LootItemCondition[0])));
        }
    }

    public static class Entry extends LootPoolEntryContainer {
        public Entry(LootItemCondition[] conditions) { super(conditions); }
        @Override public LootPoolEntryType m_6751_() { return LegacyLootTypes.HAMMER.get(); }

        @Override
        public boolean m_6562_(LootContext context, Consumer<LootPoolEntry> accept) {
            // When m_79639_ rejects the context, nothing is offered and false is returned.
            if (!m_79639_(context)) return false;
            accept.accept(new LootPoolEntry() {
                // The luck argument is ignored. With research enabled and the default config, the
                // weight is 25; with DISABLE_MJOLNIR true it is 0 whatever BROKEN_WEIGHT holds.
                @Override public int m_7067_(float luck) { return HammerConfig.DISABLE_MJOLNIR.get() ? 0 : HammerConfig.BROKEN_WEIGHT.get(); }
                @Override public void m_6941_(Consumer<ItemStack> output, LootContext ctx) {
                    if (ctx.m_230907_().m_188499_()) {
                        // The item is looked up by name in ElectroMagicTools.CONTENT on each call
                        // rather than held in a field.
                        output.accept(new ItemStack(ElectroMagicTools.CONTENT.get("tainted_mjolnir").get()));
                    }
                }
            });
            return true;
        }

        public static class Serializer extends LootPoolEntryContainer.Serializer<Entry> {
            /**
             * The entry keeps no state beyond its conditions, and the deserializer receives those
             * separately, so there is nothing to write.
             */
            @Override public void m_7219_(JsonObject json, Entry entry, JsonSerializationContext ctx) {}
            @Override public Entry m_5921_(JsonObject json, JsonDeserializationContext ctx, LootItemCondition[] conditions) {
                return new Entry(conditions);
            }
        }
    }
}
