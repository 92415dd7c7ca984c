// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.animal.SnowGolem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.animal;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.level.Level;

public class SnowGolem extends net.minecraft.world.entity.PathfinderMob implements RangedAttackMob, net.minecraftforge.common.IForgeShearable {
    /**
     * Not saved or synced, and the golem leaves no snow and never melts; its attack applies the
     * hit at once with no snowball entity, so it cannot miss and blazes take no extra damage,
     * unlike the game's SnowGolem.
     */
    private boolean pumpkin = true;

    public SnowGolem(EntityType<? extends SnowGolem> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29934_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.2D); }

    @Override protected void m_8099_() {
        f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F));
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, e -> e instanceof Enemy));
    }

    /** Throws a snowball: a hit that does no damage but knocks back. */
    @Override public void m_6504_(LivingEntity target, float velocity) { target.m_6469_(m_269291_().m_269333_(this), 0.0F); }

    public void m_29937_(boolean pumpkin) { this.pumpkin = pumpkin; }
    public boolean m_6220_() { return m_6084_() && pumpkin; }

    @Override public boolean isShearable(ItemStack item, Level level, BlockPos pos) { return m_6220_(); }
    @Override public List<ItemStack> onSheared(Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
        m_29937_(false);
        List<ItemStack> drops = new ArrayList<>();
        Item pumpkin = ForgeRegistries.ITEMS.getValue(new ResourceLocation("carved_pumpkin"));
        if (pumpkin != null) drops.add(new ItemStack(pumpkin));
        return drops;
    }

}
