// Stand-in for the Thaumcraft 4 revival: tc4revival.content.AuraNodeBlockEntity. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;

/**
 * An aura node: current aspects, the full amounts it regrows towards (one point per aspect each
 * regeneration interval of its modifier), its type, modifier and id.
 */
public class AuraNodeBlockEntity extends BlockEntity {
    private AspectAmounts aspects = new AspectAmounts();
    private AspectAmounts full = new AspectAmounts();
    private AuraNodeType type = AuraNodeType.NORMAL;
    private AuraNodeModifier modifier;
    private String id = "";
    private int age;

    public AuraNodeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public AspectAmounts aspects() { return aspects; }
    public AuraNodeType nodeType() { return type; }
    public AuraNodeModifier nodeModifier() { return modifier; }

    /** Replaces the node's contents; sync marks it changed so it is saved and sent. */
    public void configure(AspectAmounts amounts, AuraNodeType type, AuraNodeModifier modifier, String id, boolean sync) {
        this.aspects = copy(amounts);
        this.full = copy(amounts);
        this.type = type;
        this.modifier = modifier;
        this.id = id;
        if (sync) m_6596_();
    }

    /** Draws up to amount of aspect from the node; returns what was drawn. */
    public int take(Aspect aspect, int amount) {
        int taken = aspects.take(aspect, amount);
        if (taken > 0) m_6596_();
        return taken;
    }

    public void tick() {
        age++;
        AuraNodeModifier mod = nodeModifier();
        int interval = mod == null ? 200 : mod.regenInterval;
        if (interval <= 0 || age % interval != 0) return;
        boolean grew = false;
        for (var e : full.view().entrySet())
            if (aspects.amount(e.getKey()) < e.getValue()) { aspects.add(e.getKey(), 1); grew = true; }
        if (grew) m_6596_();
    }

    private static AspectAmounts copy(AspectAmounts from) {
        AspectAmounts out = new AspectAmounts();
        from.view().forEach(out::add);
        return out;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("aspects", aspects.save());
        tag.m_128365_("full", full.save());
        tag.m_128359_("type", type.name());
        if (modifier != null) tag.m_128359_("modifier", modifier.name());
        tag.m_128359_("nodeId", id);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        aspects = AspectAmounts.load(tag.m_128469_("aspects"));
        full = AspectAmounts.load(tag.m_128469_("full"));
        type = tag.m_128441_("type") ? AuraNodeType.valueOf(tag.m_128461_("type")) : AuraNodeType.NORMAL;
        modifier = tag.m_128441_("modifier") ? AuraNodeModifier.valueOf(tag.m_128461_("modifier")) : null;
        id = tag.m_128461_("nodeId");
    }
}
