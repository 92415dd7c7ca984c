// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.crafting.Ingredient. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

/** Matches any of its item stacks (by item) or any item in its tags; empty matches only empty stacks. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    protected Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) { this.stacks = stacks; this.tags = tags; }

    public static Ingredient m_43929_(ItemLike... items) { return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(List.of(stacks), List.of()); }

    public ItemStack[] m_43908_() {
        List<ItemStack> all = new ArrayList<>(stacks);
        for (TagKey<Item> tag : tags)
            for (ResourceLocation id : TagLoader.members(tag)) if (ForgeRegistries.ITEMS.containsKey(id)) all.add(new ItemStack(ForgeRegistries.ITEMS.getValue(id)));
        return all.toArray(ItemStack[]::new);
    }
    public boolean m_43947_() { return stacks.isEmpty() && tags.isEmpty(); }
    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        return stacks.stream().anyMatch(s -> stack.m_150930_(s.m_41720_())) || tags.stream().anyMatch(stack::m_204117_);
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonParseException("Item cannot be null");
        List<ItemStack> stacks = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        // An empty array gives the empty ingredient here, which matches only empty stacks, while
        // the game throws for an empty array.
        JsonArray values = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (!json.isJsonArray()) values.add(json);
        for (JsonElement e : values) {
            JsonObject o = e.getAsJsonObject();
            // An entry with both a tag and an item is read as a tag here; the game rejects such an
            // entry.
            if (o.has("tag")) tags.add(new TagKey<>(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
            else stacks.add(new ItemStack(item(o.get("item").getAsString())));
        }
        return new Ingredient(stacks, tags);
    }
    /**
     * The air id passes here, while the game's ingredient parsing throws for it.
     */
    static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonParseException("Unknown item '" + id + "'");
        return item;
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] items = m_43908_();
        buffer.m_130130_(items.length);
        for (ItemStack s : items) buffer.m_130055_(s);
    }
    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] items = new ItemStack[buffer.m_130242_()];
        for (int i = 0; i < items.length; i++) items[i] = buffer.m_130267_();
        return m_43927_(items);
    }
}
