/*
 * Builds an IC2 electric item whose tool roles come from a ToolProfile, whose pick, axe, shovel
 * and shears flags decide which block tags, tool actions and entity interactions apply. Speed,
 * drops, tool actions and shearing all first ask powered, which checks through
 * ElectricItem.manager that the stack can pay profile.breakCost(). Server-side calls then spend
 * breakCost per broken block or shear and hitCost per hit. Using the tool on a block places the
 * first torch found in the player's main inventory. Capacity, tier and transfer limit are read
 * from the profile, and the bar value tracks stored charge as a fraction of capacity.
 */
package velravia.item;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ElectricTool extends Item implements IElectricItem {
    private final ToolProfile profile;

    /**
     * Any profile with pick set gets ElectricPickaxe, so a profile with both pick and axe still
     * yields the pickaxe class; all others get ElectricChainsaw.
     */
    public static Item create(ToolProfile profile) {
        return profile.pick() ? new ElectricPickaxe(profile) : new ElectricChainsaw(profile);
    }

    public ElectricTool(ToolProfile profile) {
        super(new Properties().m_41487_(1));
        this.profile = profile;
    }

    public ToolProfile profile() { return profile; }

    /**
     * A stack holding some charge but less than one breakCost counts as unpowered, which turns off
     * every gated behaviour below.
     */
    public boolean powered(ItemStack stack) {
        return ElectricItem.manager.canUse(stack, profile.breakCost());
    }

    /**
     * Each enabled role adds its own tag test and the results are OR-ed, shears accepting either
     * of two tags; a profile with no roles set matches nothing.
     */
    public boolean effective(BlockState state) {
        return (profile.pick() && state.m_204336_(BlockTags.f_144282_))
            || (profile.axe() && state.m_204336_(BlockTags.f_144280_))
            || (profile.shovel() && state.m_204336_(BlockTags.f_144283_))
            || (profile.shears() && (state.m_204336_(BlockTags.f_13035_) || state.m_204336_(BlockTags.f_13089_)));
    }

    /**
     * Both tests must pass, so a drained tool on a matching block gets the same 1.0F as a
     * non-matching block, with no separate charge check needed.
     */
    @Override public float m_8102_(ItemStack stack, BlockState state) { return powered(stack) && effective(state) ? profile.speed() : 1.0F; }

    /**
     * Uses the same powered-and-effective test as the speed value, so running dry on a matching
     * block also makes this false.
     */
    @Override public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return powered(stack) && effective(state); }

    @Override public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity user) {
        // Charge is spent only when f_46443_ is false, breakCost for any block whether effective
        // or not, and true is returned even if the payment fails.
        if (!level.f_46443_) ElectricItem.manager.use(stack, profile.breakCost(), user);
        return true;
    }

    @Override public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Extra damage is added only when hitCost is positive and paying it succeeds on the
        // server; a profile with hitCost 0 never adds damage. Players are credited through
        // m_269075_, other attackers through m_269333_.
        if (!attacker.m_9236_().f_46443_ && profile.hitCost() > 0 && ElectricItem.manager.use(stack, profile.hitCost(), attacker))
            target.m_6469_(attacker instanceof Player player ? attacker.m_269291_().m_269075_(player) :
                attacker.m_269291_().m_269333_(attacker), profile.hitDamage());
        return true;
    }

    @Override public boolean canPerformAction(ItemStack stack, ToolAction action) {
        // Unlike effective, a pick profile accepts the whole default pickaxe action set, and no
        // action at all is reported while unpowered.
        return powered(stack) && ((profile.pick() && ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(action))
            || (profile.axe() && action == ToolActions.AXE_DIG)
            || (profile.shovel() && action == ToolActions.SHOVEL_DIG)
            || (profile.shears() && ToolActions.DEFAULT_SHEARS_ACTIONS.contains(action)));
    }

    @Override public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        if (!profile.shears() || !(entity instanceof IForgeShearable target) || !powered(stack)) return InteractionResult.PASS;
        if (target.isShearable(stack, entity.m_9236_(), entity.m_20183_())) {
            // Drops appear only on the server and only if paying breakCost succeeds; each stack
            // returned by onSheared is spawned at the entity.
            if (!entity.m_9236_().f_46443_ && ElectricItem.manager.use(stack, profile.breakCost(), player))
                for (ItemStack drop : target.onSheared(player, stack, entity.m_9236_(), entity.m_20183_(), 0))
                    entity.m_5552_(drop, 1.0F);
            // Reached on both sides once the entity is shearable, even when payment failed, so the
            // result depends only on f_46443_.
            return InteractionResult.m_19078_(entity.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;
        // Main inventory slots are tried in index order; a torch whose placement fails lets the
        // loop move on to the next torch stack.
        for (int slot = 0; slot < player.m_150109_().f_35974_.size(); ++slot) {
            ItemStack candidate = player.m_150109_().f_35974_.get(slot);
            if (candidate.m_41720_() instanceof BlockItem item && item.m_40614_() instanceof TorchBlock) {
                int count = candidate.m_41613_();
                // The hit result rebuilds the original click location, face, block position and
                // inside flag, so the torch goes where the tool was aimed.
                BlockPlaceContext use = new BlockPlaceContext(player, context.m_43724_(), candidate,
                    new BlockHitResult(context.m_43720_(), context.m_43719_(), context.m_8083_(), context.m_43721_()));
                InteractionResult result = item.m_40576_(use);
                // creative players keep their torch count
                if (player.m_150110_().f_35937_) candidate.m_41764_(count);
                if (result.m_19077_()) return result;
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * The tool only takes charge; false keeps it from being drained to power other items.
     */
    @Override public boolean canProvideEnergy(ItemStack stack) { return false; }
    @Override public double getMaxCharge(ItemStack stack) { return profile.capacity(); }
    @Override public int getTier(ItemStack stack) { return profile.tier(); }
    @Override public double getTransferLimit(ItemStack stack) { return profile.transfer(); }
    @Override public boolean m_142522_(ItemStack stack) { return ElectricItem.manager.getCharge(stack) < profile.capacity(); }
    /**
     * Scales charge onto 0 to 13; for example 50,000 of 100,000 gives round(13 × 0.5) = round(6.5)
     * = 7.
     */
    @Override public int m_142158_(ItemStack stack) { return (int) Math.round(13.0D * ElectricItem.manager.getCharge(stack) / profile.capacity()); }
    @Override public int m_142159_(ItemStack stack) { return 0x66BBFF; }
}
