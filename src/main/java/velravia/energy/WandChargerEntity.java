/*
 * Block entity for the wand charger, holding one item slot and an IC2 energy sink. Each tick it
 * spends STATION_COST energy to add one vis of every primal aspect to a CastingWandItem in the
 * slot. The slot is exposed as a vanilla Container, through a Forge item-handler capability
 * wrapping InvWrapper, and through WandChargerMenu. The sink follows the load, unload and removal
 * hooks, and both the slot and the energy are saved with the entity.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.energy.prefab.BasicSink;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;

public class WandChargerEntity extends BlockEntity implements Container, MenuProvider {
	/**
	 * Capacity 100,000 matches the clamp applied on load.
	 */
	public final BasicSink energy = new BasicSink(this, 100_000, 4);
	protected NonNullList<ItemStack> items = NonNullList.m_122780_(1, ItemStack.f_41583_);
	/**
	 * Recreated in reviveCaps after invalidateCaps, so holders of the old optional see it
	 * invalidated.
	 */
	protected LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> new InvWrapper(this));

	public WandChargerEntity(BlockPos pos, BlockState state) {
		super(ElectroMagicTools.WAND_CHARGER_BE.get(), pos, state);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, WandChargerEntity be) {
		if (level.f_46443_) return;
		be.energy.update();
		ItemStack stack = be.m_8020_(0);
		if (!(stack.m_41720_() instanceof CastingWandItem wand)) return;
		var aspects = TCAspects.catalog().primals();
		// Only spend energy when at least one primal aspect can still take vis
		if (!aspects.stream().anyMatch(aspect -> wand.receiveVis(stack, aspect, 1, true) > 0)
			|| !be.energy.useEnergy(EmtFocusConfig.STATION_COST.get())) return;
		// addVis runs for every primal, including ones that reported no room.
		for (var aspect : aspects)
			wand.addVis(stack, aspect, 1, true, true);
		be.m_6596_();
	}

	@Override
	public void onLoad() {
		super.onLoad();
		if (f_58857_ != null && !f_58857_.f_46443_)
			energy.onLoad();
	}

	@Override
	public void onChunkUnloaded() {
		energy.onChunkUnload();
		super.onChunkUnloaded();
	}

	@Override
	public void m_7651_() {
		energy.invalidate();
		super.m_7651_();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		ContainerHelper.m_18973_(tag, items);
		energy.writeToNBT(tag);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Resets to a fresh one-slot list first, so a tag with no saved slot leaves the slot empty
		// instead of keeping the old stack.
		items = NonNullList.m_122780_(1, ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, items);
		energy.readFromNBT(tag);
		// Clamps the loaded amount into 0..100,000 so saved data cannot exceed the sink's
		// capacity.
		energy.setEnergyStored(Math.max(0, Math.min(100_000, energy.getEnergyStored())));
	}

	@Override
	public int m_6643_() {
		return 1;
	}

	@Override
	public boolean m_7983_() {
		return items.get(0).m_41619_();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// Any slot other than 0 reads as empty, matching the single-slot size.
		return slot == 0 ? items.get(0) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		// Marks the entity changed only when something was actually removed.
		ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
		if (!result.m_41619_())
			m_6596_();
		return result;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		// Unlike the split path, this does not mark the entity changed.
		return ContainerHelper.m_18966_(items, slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// The stack is stored first and then capped at 64; the cap still applies because the list
		// holds the same object.
		items.set(slot, stack);
		if (stack.m_41613_() > 64)
			stack.m_41764_(64);
		m_6596_();
	}

	@Override
	public void m_6211_() {
		items.set(0, ItemStack.f_41583_);
		m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		// Usable only while the level is set, this entity is still the one stored at its position,
		// and the player's distance check against 64 passes.
		return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this
			&& player.m_20238_(f_58858_.m_252807_()) <= 64;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237115_("gui.EMT.wandRecharge.title");
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return new WandChargerMenu(id, inventory, this);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction direction) {
		// The item handler is offered for any direction, including null; other capabilities fall
		// through to super.
		return capability == ForgeCapabilities.ITEM_HANDLER ? itemHandler.cast() : super.getCapability(capability, direction);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		// Invalidating the handler tells capability holders the wrapper is gone.
		itemHandler.invalidate();
	}

	@Override
	public void reviveCaps() {
		super.reviveCaps();
		// A new LazyOptional is needed because the invalidated one cannot become valid again.
		itemHandler = LazyOptional.of(() -> new InvWrapper(this));
	}
}
