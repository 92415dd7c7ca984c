/*
 * Electric pickaxe that breaks a 3x3 plane around the mined block and pays charge for each extra
 * block; right-click while m_6144_ holds spends charge to scan elements at the clicked block for
 * the player. onBlockStartBreak stores the hit face per stack, and m_6813_ consumes it, so the
 * plane lies across the face being mined. For each position, harvestNeighbour breaks the block and
 * reports whether it should be charged.
 */
package velravia.item;

import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.PacketDistributor;

import tc4revival.content.ElementalProspecting;
import tc4revival.content.FollowingItemEntity;
import tc4revival.content.TCEntities;
import tc4revival.content.TCSounds;
import tc4revival.network.ElementalProspectingPacket;
import tc4revival.network.TCNetwork;

public class RockbreakerDrill extends ElectricPickaxe {
    public static final ToolProfile PROFILE = new ToolProfile(
            "rockbreaker_drill", "drill_rockbreaker", 900_000D, 3, 900D,
            350, 400, 12F, 25F, true,
            false, true, false);
    /**
     * Blocks here are broken in the area even though effective rejects them, but they still don't
     * count as correct for drops, since isCorrectToolForDrops uses effective alone.
     */
    protected static final Set<Block> EXTRA = Set.of(Blocks.f_50058_, Blocks.f_50141_, Blocks.f_50093_);
    /**
     * Holds the face per stack between the start of a break and m_6813_; weak keys keep a
     * discarded stack from being held, and m_6813_ removes the entry once it is read.
     */
    protected final Map<ItemStack, Direction> faces = new WeakHashMap<>();

    public RockbreakerDrill() {
        super(PROFILE);
    }

    @Override
    protected boolean hasCustomRightClick() {
        return true;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return effective(state);
    }

    public boolean areaEffective(BlockState state) {
        return effective(state) || EXTRA.contains(state.m_60734_());
    }

    // Remembers the face being mined so the 3x3 plane can be oriented in m_6813_.
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        HitResult hit = player.m_19907_(10, 1F, true);
        if (hit instanceof BlockHitResult block)
            faces.put(stack, block.m_82434_());
        return false;
    }

    /**
     * Returns the nine positions of the 3x3 square through origin that lies across the face's
     * axis, origin included; for face UP at (0,64,0) the list runs (-1,64,-1), (-1,64,0) …
     * (1,64,1), with the first offset in the outer loop.
     */
    public static List<BlockPos> plane(BlockPos origin, Direction face) {
        ArrayList<BlockPos> positions = new ArrayList<>(9);
        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                BlockPos pos = switch (face.m_122434_()) {
                    case Y -> origin.m_7918_(a, 0, b);
                    case Z -> origin.m_7918_(a, b, 0);
                    case X -> origin.m_7918_(0, a, b);
                };
                positions.add(pos);
            }
        }
        return positions;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos origin, LivingEntity user) {
        // Nothing is charged or broken while level.f_46443_ is set, and every branch returns true.
        if (level.f_46443_)
            return true;
        // With m_6144_ true, only the single block is paid for, once, if the charge covers
        // breakCost; no plane is broken.
        if (user.m_6144_()) {
            if (ElectricItem.manager.canUse(stack, breakCost()))
                ElectricItem.manager.use(stack, breakCost(), user);
            return true;
        }
        // If the mined block fails areaEffective, or the user is not a ServerPlayer, neither the
        // plane nor the mined block is charged.
        if (!areaEffective(state) || !(user instanceof ServerPlayer player))
            return true;
        // With no stored face the plane is horizontal, since DOWN lies on the Y axis; the entry is
        // then dropped so a later break can't reuse it.
        Direction face = faces.getOrDefault(stack, Direction.DOWN);
        faces.remove(stack);
        // The origin belongs to the plane too, and is broken and charged again only if the state
        // read there still passes areaEffective.
        for (BlockPos target : plane(origin, face)) {
            BlockState targetState = level.m_8055_(target);
            // Only blocks the charge pays for are broken, and only those harvestNeighbour reports as
            // broken are charged.
            if (areaEffective(targetState) && ElectricItem.manager.canUse(stack, breakCost()) && harvestNeighbour(player, target, stack))
                ElectricItem.manager.use(stack, breakCost(), player);
        }
        return true;
    }

    public boolean harvestNeighbour(ServerPlayer player, BlockPos pos, ItemStack drill) {
        ServerLevel level = player.m_284548_();
        // Any refusing guard returns false before the world is touched, so m_6813_ charges nothing
        // for this position.
        if (!level.m_46805_(pos) || !level.m_7966_(player, pos) || player.m_36187_(level, pos, player.f_8941_.m_9290_()))
            return false;
        BlockState state = level.m_8055_(pos);
        // Air, a negative m_60800_ value, or a negative result from the Forge break event, which
        // is how that event reports cancellation, also stop the harvest here.
        if (state.m_60795_() || state.m_60800_(level, pos) < 0F || ForgeHooks.onBlockBreakEvent(level, player.f_8941_.m_9290_(), player, pos) < 0)
            return false;
        // Drops are rolled with a copy of the drill that has no silk touch.
        ItemStack lootTool = drill.m_41777_();
        Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(lootTool);
        enchants.remove(Enchantments.f_44985_);
        EnchantmentHelper.m_44865_(enchants, lootTool);
        // Drops are rolled before removal, while the state and its block entity are still at pos;
        // when player.m_7500_() holds, none are rolled.
        List<ItemStack> drops = player.m_7500_() ? List.of() : Block.m_49874_(state, level, pos, level.m_7702_(pos), player, lootTool);
        state.m_60734_().m_5707_(level, pos, state, player);
        // If removal fails, the rolled drops are discarded, and false tells the caller not to
        // charge.
        if (!state.onDestroyedByPlayer(level, pos, player, !player.m_7500_(), level.m_6425_(pos))) return false;
        state.m_60734_().m_6786_(level, pos, state);
        level.m_46796_(2001, pos, Block.m_49956_(state));
        for (ItemStack drop : drops) {
            // Each drop becomes a FollowingItemEntity placed at pos and set to follow the player
            // with argument 3; a null from the entity type skips that drop.
            FollowingItemEntity following = TCEntities.FOLLOWING_ITEM.get().m_20615_(level);
            if (following != null) {
                following.m_146884_(Vec3.m_82512_(pos));
                following.m_32045_(drop);
                following.follow(player, 3);
                level.m_7967_(following);
            }
        }
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;
        if (!player.m_6144_()) return super.m_6225_(context);
        if (player instanceof ServerPlayer server) {
            // Every server-side scan takes 1,000 charge, before the sound and packet.
            ElectricItem.manager.use(context.m_43722_(), 1_000D, player);
            Level level = context.m_43725_();
            BlockPos pos = context.m_8083_();
            level.m_5594_(null, pos, TCSounds.WAND_FAIL.get(), SoundSource.BLOCKS, 0.2F, 0.2F + level.f_46441_.m_188501_() * 0.2F);
            // The scan result is sent only to this player, tagged with the id from
            // level.m_46472_() and the clicked position.
            TCNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> server),
                    new ElementalProspectingPacket(level.m_46472_().m_135782_(), pos, ElementalProspecting.scan(server.m_284548_(), pos)));
        } else player.m_6674_(context.m_43724_());
        return InteractionResult.PASS;
    }

    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        // Runs on the server side only; a Player target is affected only when the server exists
        // and its m_129799_() holds, while any other entity always gets m_20254_(2).
        if (!player.m_9236_().f_46443_ && (!(target instanceof Player) || player.m_20194_() != null && player.m_20194_().m_129799_()))
            target.m_20254_(2);
        return false;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        // Enchanting follows the shared ENCHANTING config value, and isBookEnchantable and m_6473_
        // use the same switch, giving 4 when on and 0 when off.
        return EmtEnergyConfig.ENCHANTING.get();
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return m_8120_(stack);
    }

    @Override
    public int m_6473_() {
        return EmtEnergyConfig.ENCHANTING.get() ? 4 : 0;
    }
}
