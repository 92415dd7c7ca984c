/*
 * A sword holding up to 1,000,000 IC2 charge, spent by both melee hits and right-clicks. A hit
 * where f_46443_ is false spends 5000 for 19 extra damage. A right-click with 75000 available
 * calls lightning in a ring around the user, spawns four "emt:archer" entities at the ring's
 * corners, then spends the 75000. Without enough charge, a right-click strikes the user's own
 * position and applies an effect instead. A full charge covers 13 right-clicks or 200 hits.
 */
package velravia.item;

import velravia.client.HammerTooltips;
import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class ElectricThorHammer extends SwordItem implements IElectricItem {
    /**
     * Lists 24 strike points, each with one coordinate at ±8, so all lie on the border of a 17 by
     * 17 square centred on the user.
     */
    public static final int[][] LIGHTNING_OFFSETS = {
            {8, -8}, {-8, 8}, {-8, -8}, {8, 8}, {8, 0}, {-8, 0}, {0, -8}, {0, 8},
            {8, 1}, {-8, 2}, {8, 3}, {-8, 4}, {8, -1}, {-8, -2}, {8, -3}, {-8, -4},
            {1, 8}, {2, -8}, {3, 8}, {4, -8}, {-1, 8}, {-2, -8}, {-3, 8}, {-4, -8}
    };
    /**
     * These are the same four corners as the first four lightning offsets.
     */
    public static final int[][] ARCHER_OFFSETS = {{8, -8}, {-8, 8}, {-8, -8}, {8, 8}};

    public ElectricThorHammer() { super(Tiers.DIAMOND, 3, -2.4f, new Properties().m_41503_(27)); }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity user) {
        // The 19 damage is applied only when use takes the 5000. A player user gives a
        // player-attributed source, and any other user gives a mob one.
        if (!user.m_9236_().f_46443_ && ElectricItem.manager.use(stack, 5000.0, user)) target.m_6469_(user instanceof Player player ? user.m_269291_().m_269075_(player) : user.m_269291_().m_269333_(user), 19.0f);
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.m_21120_(hand);
        // When f_35937_ is set, the click returns at once with no charge, lightning or effect.
        if (user.m_150110_().f_35937_) return InteractionResultHolder.m_19090_(stack);
        // Checked on both sides so both show the swing, but lightning, spawns and the charge use
        // happen where f_46443_ is false.
        if (ElectricItem.manager.canUse(stack, 75000.0)) {
            user.m_6674_(hand);
            if (!world.f_46443_) {
                for (int[] offset : LIGHTNING_OFFSETS) ThorHammer.lightning(world, user.m_20185_() + offset[0], user.m_20186_(), user.m_20189_() + offset[1]);
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("emt", "archer"));
                for (int[] offset : ARCHER_OFFSETS) {
                    // A null result skips only that corner, and the loop continues.
                    Entity archer = type.m_20615_(world);
                    if (archer != null) {
                        // Archers appear 2 blocks above the user's y, at the ring corners.
                        archer.m_6034_(user.m_20185_() + offset[0], user.m_20186_() + 2.0, user.m_20189_() + offset[1]);
                        world.m_7967_(archer);
                    }
                }
                // The charge is taken only after all lightning and spawns have run.
                ElectricItem.manager.use(stack, 75000.0, user);
            }
        } else if (!world.f_46443_) {
            // This fallback needs no charge and puts the lightning on the user.
            ThorHammer.lightning(world, user.m_20185_(), user.m_20186_(), user.m_20189_());
            user.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 1));
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override public boolean m_6832_(ItemStack tool, ItemStack repairStack) { return false; }
    @Override public boolean isRepairable(ItemStack stack) { return false; }
    @Override public int m_6473_() { return EmtEnergyConfig.ENCHANTING.get() ? 4 : 0; }
    @Override public boolean m_8120_(ItemStack stack) { return EmtEnergyConfig.ENCHANTING.get() && !stack.m_41793_(); }
    @Override public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return EmtEnergyConfig.ENCHANTING.get(); }
    @Override public boolean canProvideEnergy(ItemStack stack) { return false; }
    @Override public double getMaxCharge(ItemStack stack) { return 1000000.0; }
    @Override public int getTier(ItemStack stack) { return 2; }
    @Override public double getTransferLimit(ItemStack stack) { return 100.0; }
    @Override public boolean m_142522_(ItemStack stack) { return ElectricItem.manager.getCharge(stack) < getMaxCharge(stack); }
    /**
     * For example, 500000 charge gives 6.5, which rounds to 7 of 13.
     */
    @Override public int m_142158_(ItemStack stack) { return (int) Math.round(13.0 * ElectricItem.manager.getCharge(stack) / getMaxCharge(stack)); }
    @Override public int m_142159_(ItemStack stack) { return 0x66BBFF; }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flagIn) {
        // super is not called, so HammerTooltips.electric supplies the only extra lines, and only
        // on the CLIENT dist.
        if (FMLEnvironment.dist == Dist.CLIENT) HammerTooltips.electric(tooltip);
    }
}
