/*
 * Defines a solar generator block whose variant comes from a kind string and a compression level.
 * It creates a SolarBlockEntity and hands ticking to SolarBlockEntity.tick, returning a ticker
 * only when level.f_46443_ is false. The tooltip is built from EmtEnergyConfig.output(compression)
 * plus kind-specific effect lines. IC2 wrench queries get a fixed upward facing, refused rotation
 * and a plain stack of this block on removal.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.tile.IWrenchAble;

import java.math.BigDecimal;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SolarBlock extends BaseEntityBlock implements IWrenchAble {
	/**
	 * Read by SolarBlockEntity.tick to choose the SolarRule branch, and by the tooltip to choose
	 * its lines.
	 */
	public final String kind;
	public final int compression;

	/**
	 * kind is expected to be one of SolarRule.KINDS. Any other value gets the normal-conditions
	 * tooltip and the 1x daytime default in SolarRule.production.
	 */
	public SolarBlock(String kind, int compression) {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(4f).m_60918_(SoundType.f_56743_));
		this.kind = kind;
		this.compression = compression;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SolarBlockEntity(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	@Override
	public void m_5871_(ItemStack stack, BlockGetter level, List<Component> lines, TooltipFlag flags) {
		// BigDecimal with stripTrailingZeros and toPlainString prints the rate without a trailing
		// .0 or an exponent; for example 1000.0 shows as 1000 and 1.5 stays 1.5.
		var rate = Component.m_237113_(BigDecimal.valueOf(EmtEnergyConfig.output(compression)).stripTrailingZeros().toPlainString());
		// compressed shows only the rate; water and dark show the rate as a special effect with
		// its condition; every other kind shows it as the normal-conditions rate, followed by any
		// effect lines for that kind.
		if (kind.equals("compressed"))
			lines.add(rate.m_7220_(Component.m_237115_("tooltip.EMT.euPerTick")));
		else if (kind.equals("water") || kind.equals("dark"))
			lines.add(label("specialEffect", ChatFormatting.GREEN).m_7220_(rate.m_130940_(ChatFormatting.GRAY)).m_130946_(" ")
				.m_7220_(Component.m_237115_("tooltip.EMT.euPerTick").m_130940_(ChatFormatting.GRAY)).m_130946_(" ")
				.m_7220_(Component.m_237115_("tooltip.EMT." + (kind.equals("water") ? "raining" : "night")).m_130940_(ChatFormatting.GRAY)));
		else {
			lines.add(label("normalConditions", ChatFormatting.AQUA).m_7220_(rate.m_130940_(ChatFormatting.GRAY)).m_130946_(" ")
				.m_7220_(Component.m_237115_("tooltip.EMT.euPerTick").m_130940_(ChatFormatting.GRAY)));
			if (kind.equals("order")) lines.add(effect("output.triple", null));
			if (kind.equals("fire")) {
				// Compression 2 fire solars get an extra double-output line with the lava detail,
				// placed before the nether line.
				if (compression == 2) lines.add(effect("output.double", "output.double.lava"));
				lines.add(effect("output.double", "output.double.nether"));
			}
			// Both share one title; the detail key is height for air and low for earth.
			if (kind.equals("air") || kind.equals("earth"))
				lines.add(effect("output.double.half", "output.double.half." + (kind.equals("air") ? "height" : "low")));
		}
	}

	/**
	 * Returns a mutable component so callers can append the rest of the line after the colored key
	 * and its ": " separator.
	 */
	protected static MutableComponent label(String key, ChatFormatting color) {
		return Component.m_237115_("tooltip.EMT." + key).m_130940_(color).m_130946_(": ");
	}

	/**
	 * The detail is appended after a space only when it is not null, which lets order show its
	 * title alone.
	 */
	protected static Component effect(String title, String detail) {
		var text = label("specialEffect", ChatFormatting.GREEN)
			.m_7220_(Component.m_237115_("tooltip.EMT." + title).m_130940_(ChatFormatting.GRAY));
		if (detail != null) text.m_130946_(" ").m_7220_(Component.m_237115_("tooltip.EMT." + detail).m_130940_(ChatFormatting.GRAY));
		return text;
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
		Level level,
		BlockState state,
		BlockEntityType<T> type
	) {
		// Only the SOLAR_BE type gets the ticker; for any other type m_152132_ is given a
		// mismatched type and the lambda does not apply.
		return level.f_46443_ ? null : m_152132_(type, ElectroMagicTools.SOLAR_BE.get(),
			(lvl, pos, blockState, be) -> SolarBlockEntity.tick(lvl, pos, blockState, be));
	}

	@Override
	public Direction getFacing(Level level, BlockPos pos) {
		// Always reports up, and setFacing refuses every change, so a wrench cannot turn the
		// panel.
		return Direction.UP;
	}

	@Override
	public boolean setFacing(Level level, BlockPos pos, Direction facing, Player player) {
		return false;
	}

	@Override
	public boolean wrenchCanRemove(Level level, BlockPos pos, Player player) {
		return true;
	}

	@Override
	public List<ItemStack> getWrenchDrops(
		Level level,
		BlockPos pos,
		BlockState state,
		BlockEntity blockEntity,
		Player player,
		int fortune
	) {
		// Wrench removal yields exactly one plain stack of this block, with no tag attached.
		return List.of(new ItemStack(this));
	}
}
