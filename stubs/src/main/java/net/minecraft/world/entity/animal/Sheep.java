// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.Sheep. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.animal;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Sheep extends Animal implements net.minecraftforge.common.IForgeShearable {
    private boolean sheared;
    /**
     * Always white, with no dye or setter, and neither colour nor sheared state is saved, unlike
     * the game's Sheep.
     */
    private String color = "white";

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29873_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.23D); }

    public boolean m_29875_() { return sheared; }
    public void m_29878_(boolean sheared) { this.sheared = sheared; }
    /**
     * No baby check here, where the game also refuses to shear lambs.
     */
    public boolean m_6220_() { return m_6084_() && !sheared; }

    @Override public boolean isShearable(ItemStack item, Level level, BlockPos pos) { return m_6220_(); }
    @Override public List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
        m_29878_(true);
        List<ItemStack> drops = new ArrayList<>();
        Item wool = ForgeRegistries.ITEMS.getValue(new ResourceLocation(color + "_wool"));
        int count = 1 + f_19796_.m_188503_(3);
        if (wool != null) for (int i = 0; i < count; i++) drops.add(new ItemStack(wool));
        return drops;
    }

}
