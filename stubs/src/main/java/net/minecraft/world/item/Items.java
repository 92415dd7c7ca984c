// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.Items. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

/** Vanilla items the mod and its data use, registered under their minecraft: ids. */
public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    public static final Item f_41830_ = block("sand"), f_41831_ = block("red_sand"), f_41833_ = block("gold_ore"), f_41834_ = block("iron_ore"),
        f_42594_ = block("cobblestone");
    public static final Item f_42398_ = item("stick"), f_42412_ = item("arrow"), f_42416_ = item("iron_ingot"), f_42417_ = item("gold_ingot"),
        f_42500_ = item("bone"), f_42485_ = item("porkchop"), f_42526_ = item("cod"), f_42527_ = item("salmon"), f_42528_ = item("tropical_fish"),
        f_42529_ = item("pufferfish"), f_42579_ = item("beef"), f_42581_ = item("chicken"), f_42620_ = item("potato"), f_42415_ = item("diamond");
    public static final Item f_42452_ = reg("snowball", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42446_ = reg("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42455_ = reg("milk_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42411_ = reg("bow", new Item(new Item.Properties().m_41503_(384)));
    public static final Item f_42615_ = reg("written_book", new WrittenBookItem(new Item.Properties().m_41487_(16)));
    public static final Item f_42690_ = reg("enchanted_book", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42386_ = reg("iron_axe", new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties()));
    public static final Item f_42390_ = reg("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties()));
    /**
     * A plain item with durability, not armor, so unlike the game's helmet it cannot be worn.
     */
    public static final Item f_42468_ = reg("iron_helmet", new Item(new Item.Properties().m_41503_(165)));

    static {
        for (String id : new String[] {"obsidian", "torch", "dirt", "stone", "glass", "oak_log"}) block(id);
        // Plain items with default properties, like the item() ids above: unlike the game's, the
        // foods here are not edible, the saddle stacks past one and the name tag names nothing.
        for (String id : new String[] {"saddle", "golden_apple", "bread", "string", "gunpowder", "redstone", "lapis_lazuli", "wheat", "coal", "name_tag", "white_wool",
            "baked_potato", "cooked_porkchop", "cooked_beef", "cooked_chicken", "cooked_cod", "cooked_salmon", "iron_nugget"}) item(id);
    }

    private static Item item(String id) { return reg(id, new Item(new Item.Properties())); }

    // A BlockItem when the block is registered, else a plain item under the same id.
    private static Item block(String id) {
        Block block = Blocks.f_50016_ == null ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", id));
        return reg(id, block != null ? new BlockItem(block, new Item.Properties()) : new Item(new Item.Properties()));
    }

    private static Item reg(String id, Item item) { ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item); return item; }
}
