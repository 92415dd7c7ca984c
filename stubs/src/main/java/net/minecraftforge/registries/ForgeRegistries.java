// Stand-in for Forge 47: net.minecraftforge.registries.ForgeRegistries. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> get(ResourceLocation name) { return (IForgeRegistry<V>) ALL.computeIfAbsent(name, ForgeRegistry::new); }
    private static <V> IForgeRegistry<V> make(String name) { return get(new ResourceLocation("minecraft", name)); }

    public static final IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = make("block");
    public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = make("item");
    public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = make("menu");
    public static final IForgeRegistry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer");
    public static final IForgeRegistry<net.minecraft.world.item.crafting.RecipeType<?>> RECIPE_TYPES = make("recipe_type");
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = make("sound_event");
    public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = make("mob_effect");
    public static final IForgeRegistry<net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENTS = make("enchantment");
    public static final IForgeRegistry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTES = make("attribute");
    public static final IForgeRegistry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TABS = make("creative_mode_tab");
    public static final IForgeRegistry<net.minecraft.world.level.storage.loot.entries.LootPoolEntryType> LOOT_POOL_ENTRY_TYPES = make("loot_pool_entry_type");

    /** Order in which RegisterEvent fires: blocks, items, then the others in creation order (as Forge puts blocks and items first). */
    public static synchronized List<IForgeRegistry<?>> inRegistrationOrder() {
        List<IForgeRegistry<?>> out = new ArrayList<>(List.of(BLOCKS, ITEMS));
        for (IForgeRegistry<?> r : ALL.values()) if (!out.contains(r)) out.add(r);
        return out;
    }
}
