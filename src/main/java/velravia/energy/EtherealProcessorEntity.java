/*
 * A smelting block entity with three slots: input 0, bonus 1 and output 2. While the machine can
 * work, tick counts cookTime up to ProcessorConfig.SPEED and then calls smelt. smelt adds twice
 * the recipe result, uses up one input and rolls for a bonus item in slot 1. Any idle tick resets
 * the progress. Automation reaches the slots through per-side Forge item handlers built on the
 * Container methods, and the menu from m_7208_ works on this same entity.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import tc4revival.content.NuggetType;
import tc4revival.content.TCItems;

public class EtherealProcessorEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
    /**
     * Replaced with a new three-slot list on each load, so slots missing from the saved tag come
     * back as f_41583_.
     */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);
    /**
     * One handler per side, created on first request and cached until invalidateCaps clears the
     * map.
     */
    protected final Map<Direction, LazyOptional<IItemHandler>> handlers = new EnumMap<>(Direction.class);
    /**
     * Set to false between invalidateCaps and reviveCaps, so getCapability gives an empty handler
     * during that window.
     */
    private boolean capabilitiesValid = true;
    private LazyOptional<IItemHandler> unsided = LazyOptional.of(() -> new InvWrapper(this));
    /**
     * Reused by result on every call, so the smelting lookup goes through one cached check.
     */
    private final RecipeManager.CachedCheck<Container, SmeltingRecipe> quickCheck = RecipeManager.m_220267_(RecipeType.f_44108_);
    public int cookTime;

    public EtherealProcessorEntity(BlockPos pos, BlockState state) {
        super(ElectroMagicTools.PROCESSOR_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, EtherealProcessorEntity tile) {
        if (level.f_46443_) {
            return;
        }
        // All four conditions must hold. An empty input already fails canSmelt and also counts as
        // blocked, and a bonus or output stack of 63 or more stops the work.
        boolean active = tile.canSmelt() && !tile.overLimit(1) && !tile.overLimit(2)
                && !blocked(tile.m_8020_(0));
        if (active) {
            tile.cookTime++;
            // With SPEED at 100, a smelt happens on the 100th active tick in a row. A single
            // inactive tick in between sends cookTime back to 0.
            if (tile.cookTime >= ProcessorConfig.SPEED.get()) {
                tile.cookTime = 0;
                tile.smelt();
            }
        } else {
            tile.cookTime = 0;
        }
        if (state.m_61143_(EtherealProcessorBlock.ACTIVE) != active) {
            level.m_46597_(pos, state.m_61124_(EtherealProcessorBlock.ACTIVE, active));
        }
        // Marked changed on every server tick, even when nothing moved.
        tile.m_6596_();
    }

    public ItemStack result() {
        // Uses this entity as the recipe input. It returns f_41583_ when there is no level or no
        // smelting recipe matches.
        return this.f_58857_ == null ? ItemStack.f_41583_ : this.quickCheck.m_213657_(this, this.f_58857_).map(recipe -> recipe.m_5874_(this, this.f_58857_.m_9598_())).orElse(ItemStack.f_41583_);
    }

    public boolean canSmelt() {
        if (this.m_8020_(0).m_41619_()) {
            return false;
        }
        ItemStack result = result();
        if (result.m_41619_()) {
            return false;
        }
        ItemStack output = this.m_8020_(2);
        // The && binds before the ||. For a result of count 1, each smelt needs room for 2: an
        // output of 62 passes (62 + 2 = 64) and 63 fails. The cap is the smaller of 64 and the
        // result's m_41741_.
        return output.m_41619_() || ItemStack.m_41656_(output, result) && output.m_41613_() + result.m_41613_() * 2 <= Math.min(64, result.m_41741_());
    }

    public boolean overLimit(int slot) {
        // True at 63 or more. An empty slot never counts as over the limit.
        return !this.m_8020_(slot).m_41619_() && this.m_8020_(slot).m_41613_() >= 63;
    }

    public void smelt() {
        if (!canSmelt()) {
            return;
        }
        ItemStack output = result();
        if (this.m_8020_(2).m_41619_()) {
            // With a result count of 1, an empty output slot receives a new stack of 2 and a
            // filled one grows by 2.
            this.m_6836_(2, output.m_255036_(output.m_41613_() * 2));
        } else {
            this.m_8020_(2).m_41769_(output.m_41613_() * 2);
        }
        // The input shrinks before bonus runs, so bonus sees the reduced stack. Smelting the last
        // input item makes canSmelt false there, and that smelt gives no bonus.
        this.m_8020_(0).m_41774_(1);
        bonus();
        this.m_6596_();
    }

    // Occasionally fills the side slot with an extra nugget.
    public void bonus() {
        // Goes on only when canSmelt still holds and the roll bounded by ProcessorConfig.BONUS
        // comes out as 0.
        if (!canSmelt() || this.f_58857_.f_46441_.m_188503_(ProcessorConfig.BONUS.get()) != 0) {
            return;
        }
        Item thaumium = TCItems.nugget(NuggetType.THAUMIUM);
        // An empty bonus slot receives a single thaumium nugget.
        if (this.m_8020_(1).m_41619_()) {
            this.m_6836_(1, new ItemStack(thaumium));
        } else if (this.m_8020_(1).m_150930_(thaumium) && !overLimit(1) && !overLimit(2)) {
            this.m_6836_(1, new ItemStack(ElectroMagicTools.CONTENT.get("legacy_tin_nugget").get(), this.m_8020_(1).m_41613_() + 1));
        }
    }

    // Inputs the processor refuses to work on.
    public static boolean blocked(ItemStack input) {
        // An empty slot counts as blocked, which keeps tick inactive when there is no input.
        if (input.m_41619_()) {
            return true;
        }
        Item item = input.m_41720_();
        // These ten items are always refused, whatever tags or key they have.
        if (item == Items.f_41830_
                || item == Items.f_41831_
                || item == Items.f_42620_
                || item == Items.f_42485_
                || item == Items.f_42579_
                || item == Items.f_42581_
                || item == Items.f_42526_
                || item == Items.f_42527_
                || item == Items.f_42528_
                || item == Items.f_42529_) {
            return true;
        }
        // Checks the name of every tag on the stack, in any namespace: an exact "cobblestone",
        // anything under "cobblestone/", or any name containing "dust".
        if (input.m_204131_().anyMatch(tag -> {
            String name = tag.f_203868_().m_135815_();
            return name.equals("cobblestone") || name.startsWith("cobblestone/") || name.contains("dust");
        })) {
            return true;
        }
        // Locale.ROOT makes the lowercase match independent of the system locale. The match is on
        // substrings, so any key containing "axe" or "boot" anywhere is refused.
        String key = item.m_5671_(input).toLowerCase(Locale.ROOT);
        for (String part : List.of("armour", "armor", "helm", "legging", "boot", "chestp", "pick", "shovel", "axe")) {
            if (key.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
        tag.m_128405_("CookTime", this.cookTime);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.items = NonNullList.m_122780_(3, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        // A negative saved cook time loads as 0. There is no upper clamp, and tick smelts on the
        // next active tick once cookTime is at or above SPEED.
        this.cookTime = Math.max(0, tag.m_128451_("CookTime"));
    }

    @Override
    public int m_6643_() {
        return 3;
    }

    @Override
    public boolean m_7983_() {
        return this.items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // A slot outside 0..2 reads as f_41583_ instead of throwing.
        return slot >= 0 && slot < 3 ? this.items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Marked changed only when something was actually removed.
        ItemStack removed = ContainerHelper.m_18969_(this.items, slot, amount);
        if (!removed.m_41619_()) {
            this.m_6596_();
        }
        return removed;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The stack is stored first and capped afterwards. Because the list holds this same
        // object, the cap applies to the stored stack: 70 becomes 64.
        this.items.set(slot, stack);
        if (stack.m_41613_() > 64) {
            stack.m_41764_(64);
        }
        this.m_6596_();
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < 3; i++) {
            this.items.set(i, ItemStack.f_41583_);
        }
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // The player must be within the 64.0 limit, and the level must still hold this exact
        // entity at its position.
        return this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this
                && player.m_20238_(this.f_58858_.m_252807_()) <= 64.0;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Only slot 0 accepts items, and only stacks that have a smelting recipe, checked against
        // a one-slot SimpleContainer.
        return slot == 0 && this.f_58857_ != null && this.f_58857_.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(stack), this.f_58857_).isPresent();
    }

    @Override
    public int[] m_7071_(Direction side) {
        // The top reaches the input, the bottom reaches output then bonus, and every other side
        // reaches the bonus slot. Since m_7155_ allows only slot 0, items can be inserted only
        // from the top.
        return side == Direction.UP ? new int[] {0} : side == Direction.DOWN ? new int[] {2, 1} : new int[] {1};
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, Direction side) {
        return m_7013_(slot, stack);
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        if (capability != ForgeCapabilities.ITEM_HANDLER) {
            return super.getCapability(capability, side);
        }
        if (this.m_58901_() || !this.capabilitiesValid) {
            return LazyOptional.empty();
        }
        // A null side gets the unsided InvWrapper over all three slots. Each real side gets its
        // own SidedInvWrapper, created once and then reused.
        return (side == null ? this.unsided : this.handlers.computeIfAbsent(side, key -> LazyOptional.of(() -> new SidedInvWrapper(this, key)))).cast();
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.capabilitiesValid = false;
        // The flag is cleared first, and the map is emptied after every handler is invalidated.
        // Any handler requested after reviveCaps is therefore new.
        this.unsided.invalidate();
        this.handlers.values().forEach(LazyOptional::invalidate);
        this.handlers.clear();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        this.capabilitiesValid = true;
        // Only the unsided handler is rebuilt here. Side handlers are created again on demand
        // because the map was cleared.
        this.unsided = LazyOptional.of(() -> new InvWrapper(this));
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("gui.EMT.etherealMacerator.title");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // The menu works directly on this entity's slots, so changes made in the screen reach
        // items at once.
        return new EtherealProcessorMenu(id, inventory, this);
    }
}
