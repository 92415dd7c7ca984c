/*
 * Defines a block that resists removal: its properties pass four always-false predicates, its loot
 * method returns nothing, canEntityDestroy refuses every entity, and onBlockExploded does nothing.
 * Together these keep entities and explosions from clearing it and stop any item from being
 * yielded.
 */
package velravia.energy;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;

public class ShieldBlock extends Block {
	public ShieldBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(1f, 1e37f).m_60955_()
			.m_60922_((state, level, pos, type) -> false).m_60924_((state, level, pos) -> false).m_60960_((state, level, pos) -> false).m_60971_((state, level, pos) -> false));
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder loot) {
		// Returns an empty list, so any loot evaluation for this block yields no items.
		return List.of();
	}

	@Override
	public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
		return false;
	}

	@Override
	public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {}
}
