// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TCItems. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Thaumcraft items, registered under thaumcraft:&lt;id&gt; when this class initialises (call init() at startup). */
public final class TCItems {
    public static final Supplier<CastingWandItem> CASTING_WAND = TCRegistry.add(ForgeRegistries.ITEMS, "casting_wand", new CastingWandItem());
    public static final Supplier<Item> NODE_JAR = plain("node_jar", 1);
    public static final Supplier<Item> THAUMIUM_INGOT = plain("thaumium_ingot", 64);
    public static final Supplier<Item> FOCUS_EXCAVATION = plain("focus_excavation", 1);
    private static final Map<NuggetType, Item> NUGGETS = new EnumMap<>(NuggetType.class);

    static {
        for (NuggetType type : NuggetType.values())
            NUGGETS.put(type, plain(type.name().toLowerCase() + "_nugget", 64).get());
        for (String s : new String[]{"amber", "iron_cluster", "earth_shard", "fire_shard", "water_shard"}) plain(s, 64);
        block("amber_ore", TCArcane.AMBER_ORE);
        block("cinnabar_ore", TCArcane.CINNABAR_ORE);
        block("essentia_jar", TCArcane.ESSENTIA_JAR);
        block("nitor", TCArcane.NITOR);
        block("silverwood_sapling", TCArcane.SILVERWOOD_SAPLING);
        block("silverwood_log", TCArcane.SILVERWOOD_LOG);
        block("silverwood_leaves", TCArcane.SILVERWOOD_LEAVES);
        block("arcane_bore", TCArcane.ARCANE_BORE);
    }

    public static Item nugget(NuggetType type) { return NUGGETS.get(type); }

    /** Loads every revival registry holder so their content is in the Forge registries. */
    public static void init() {
        TCEntities.FOLLOWING_ITEM.get(); TCEffects.FLUX_TAINT.get(); TCSounds.WAND.get();
        ArcaneRecipe.SERIALIZER.get(); CrucibleRecipe.SERIALIZER.get(); InfusionRecipe.SERIALIZER.get();
    }

    private static Supplier<Item> plain(String id, int stack) { return TCRegistry.add(ForgeRegistries.ITEMS, id, new Item(new Item.Properties().m_41487_(stack))); }
    private static void block(String id, Supplier<? extends net.minecraft.world.level.block.Block> block) {
        TCRegistry.add(ForgeRegistries.ITEMS, id, new BlockItem(block.get(), new Item.Properties()));
    }
}
