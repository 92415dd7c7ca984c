/*
 * Registers two loot pool entry types under the "emt" namespace, each backed by a serializer from
 * OneRingLoot or HammerLoot. register must be given the event bus for the suppliers to run.
 */
package velravia.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class LegacyLootTypes {
  public static final DeferredRegister<LootPoolEntryType> TYPES = DeferredRegister.create(Registries.f_257032_, "emt");

  public static final RegistryObject<LootPoolEntryType> ONE_RING = TYPES.register("one_ring", () -> new LootPoolEntryType(new OneRingLoot.Entry.Serializer()));
  /**
   * The registry name is tainted_mjolnir, not hammer.
   */
  public static final RegistryObject<LootPoolEntryType> HAMMER = TYPES.register("tainted_mjolnir", () -> new LootPoolEntryType(new HammerLoot.Entry.Serializer()));

  public static void register(IEventBus bus) { TYPES.register(bus); }
}
