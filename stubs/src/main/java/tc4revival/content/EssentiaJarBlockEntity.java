// Stand-in for the Thaumcraft 4 revival: tc4revival.content.EssentiaJarBlockEntity. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

/** A warded jar: up to 64 points of one aspect. */
public class EssentiaJarBlockEntity extends BlockEntity implements EssentiaSource {
    public static final int CAPACITY = 64;
    private Aspect aspect;
    private int amount;

    public EssentiaJarBlockEntity(BlockPos pos, BlockState state) { super(TCArcane.ESSENTIA_JAR_BE.get(), pos, state); }

    public int amount() { return amount; }

    /** Adds essentia of the jar's aspect (or any, when empty); returns what did not fit. */
    public int addToContainer(Aspect added, int count) {
        if (count <= 0 || aspect != null && aspect != added) return Math.max(0, count);
        int fits = Math.min(count, CAPACITY - amount);
        if (fits > 0) { aspect = added; amount += fits; m_6596_(); }
        return count - fits;
    }

    @Override public boolean contains(Aspect wanted, int count) { return aspect == wanted && amount >= count; }

    @Override
    public boolean takeFromContainer(Aspect wanted, int count) {
        if (!contains(wanted, count)) return false;
        amount -= count;
        if (amount == 0) aspect = null;
        m_6596_();
        return true;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (aspect != null) tag.m_128359_("aspect", aspect.tag());
        tag.m_128405_("amount", amount);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        aspect = tag.m_128441_("aspect") ? TCAspects.catalog().find(tag.m_128461_("aspect")) : null;
        amount = aspect == null ? 0 : Math.max(0, Math.min(CAPACITY, tag.m_128451_("amount")));
    }
}
