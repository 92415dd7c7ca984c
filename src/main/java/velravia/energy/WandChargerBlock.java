/*
 * Defines a facing-aware block that holds a WandChargerEntity. Placement sets FACING from the
 * placement context, a use opens the entity's menu for a server player, the ticker delegates to
 * WandChargerEntity.tick, and replacing it with another block spills the stored item. IC2 wrench
 * queries get the stored facing and refused rotation, and removal returns either the charger or an
 * IC2 machine casing.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.tile.IWrenchAble;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class WandChargerBlock extends BaseEntityBlock implements IWrenchAble {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public WandChargerBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(4f).m_60918_(SoundType.f_56743_));
		// The default state faces north until placement overrides it.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be registered here, or setting it in the constructor and at placement would
		// fail.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WandChargerEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
		Level level,
		BlockState state,
		BlockEntityType<T> type
	) {
		return level.f_46443_ ? null : m_152132_(type, ElectroMagicTools.WAND_CHARGER_BE.get(),
			(lvl, pos, blockState, be) -> WandChargerEntity.tick(lvl, pos, blockState, be));
	}

	@Override
	public InteractionResult m_6227_(
		BlockState state,
		Level level,
		BlockPos pos,
		Player player,
		InteractionHand hand,
		BlockHitResult hit
	) {
		// Only a ServerPlayer with a WandChargerEntity at pos gets the menu; openScreen also
		// writes pos into the open-screen data.
		if (player instanceof ServerPlayer serverPlayer
			&& level.m_7702_(pos) instanceof WandChargerEntity be)
			NetworkHooks.openScreen(serverPlayer, be, pos);
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public void m_6810_(
		BlockState oldState,
		Level level,
		BlockPos pos,
		BlockState newState,
		boolean moving
	) {
		// Spills the item only when the block type changes, so a state change such as a new FACING
		// keeps it; this runs before super, which drops the block entity.
		if (!oldState.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof WandChargerEntity be)
			Containers.m_19002_(level, pos, be);
		super.m_6810_(oldState, level, pos, newState, moving);
	}

	@Override
	public Direction getFacing(Level level, BlockPos pos) {
		// Reads FACING from the current state at pos rather than from the block instance.
		return level.m_8055_(pos).m_61143_(FACING);
	}

	@Override
	public boolean setFacing(Level level, BlockPos pos, Direction facing, Player player) {
		return false;
	}

	@Override
	public boolean wrenchCanRemove(Level level, BlockPos pos, Player player) {
		return true;
	}

	// 80% chance to drop the charger itself, otherwise a basic IC2 machine casing
	@Override
	public List<ItemStack> getWrenchDrops(
		Level level,
		BlockPos pos,
		BlockState state,
		BlockEntity blockEntity,
		Player player,
		int fortune
	) {
		// A roll below 0.8 returns the charger; any other roll returns the item registered as
		// ic2:machine, always as a single stack.
		return List.of(new ItemStack(level.f_46441_.m_188501_() < 0.8
			? m_5456_() : ForgeRegistries.ITEMS.getValue(
				new ResourceLocation("ic2:machine"))));
	}
}
