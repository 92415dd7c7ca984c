// Stand-in for the Thaumcraft 4 revival: tc4revival.content.WandFocusItem. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import tc4revival.aspect.Aspect;

/**
 * A focus that a casting wand carries in its "focus" tag. Costs are in centivis. Upgrades live in
 * the focus stack's "upgrades" tag as upgrade name -> level; one upgrade is chosen per rank.
 */
public abstract class WandFocusItem extends Item {
    protected WandFocusItem() { super(new Item.Properties().m_41487_(1)); }

    public abstract int color(ItemStack focus);
    public abstract String sortingPrefix();
    public abstract Map<Aspect, Integer> costs(ItemStack focus);
    public abstract List<FocusUpgrade> upgradesForRank(ItemStack focus, int rank);
    /** Right click with the wand (stack) holding this focus; hit is the block the player looks at, or a miss. */
    public abstract InteractionResultHolder<ItemStack> cast(ItemStack wand, Level level, Player player, InteractionHand hand, BlockHitResult hit);
    /** Each tick while the wand is held in use; foci without a continuous effect do nothing. */
    public void usingTick(ItemStack wand, Player player, int remaining) {}
    /** Whether the cost is paid every tick while held, rather than once per cast. */
    public boolean costPerTick(ItemStack focus) { return false; }

    /** Adds upgrade as the next rank; refused if rank is not the next one or the rank does not offer it. */
    public boolean applyUpgrade(ItemStack focus, FocusUpgrade upgrade, int rank) {
        CompoundTag upgrades = focus.m_41784_().m_128469_("upgrades");
        int ranks = 0;
        for (String key : upgrades.m_128431_()) ranks += upgrades.m_128451_(key);
        if (rank != ranks + 1 || !upgradesForRank(focus, rank).contains(upgrade)) return false;
        String key = upgrade.name().toLowerCase();
        upgrades.m_128405_(key, upgrades.m_128451_(key) + 1);
        focus.m_41784_().m_128365_("upgrades", upgrades);
        return true;
    }

    public static int upgradeLevel(ItemStack stack, FocusUpgrade upgrade) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0 : tag.m_128469_("upgrades").m_128451_(upgrade.name().toLowerCase());
    }

    public static void attach(ItemStack wand, ItemStack focus) {
        if (focus.m_41619_()) wand.m_41784_().m_128473_("focus");
        else wand.m_41784_().m_128365_("focus", focus.m_41739_(new CompoundTag()));
    }

    public static ItemStack attached(ItemStack wand) {
        CompoundTag tag = wand.m_41783_();
        return tag != null && tag.m_128441_("focus") ? ItemStack.m_41712_(tag.m_128469_("focus")) : ItemStack.f_41583_;
    }
}
