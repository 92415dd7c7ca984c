// Stand-in for the Thaumcraft 4 revival: tc4revival.content.CastingWandItem. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;
import thaumcraft.api.IVisDiscountGear;

/**
 * A casting wand. The stack tag holds "rod", "cap", "sceptre", "vis" (aspect tag -> centivis, i.e.
 * hundredths of a vis) and the attached "focus". Capacity per primal is the rod's whole vis x 100,
 * half again for a sceptre.
 */
public class CastingWandItem extends Item {
    public CastingWandItem() { super(new Item.Properties().m_41487_(1)); }

    public ItemStack create(WandParts.Rod rod, WandParts.Cap cap, boolean sceptre, boolean full) {
        ItemStack stack = new ItemStack(this);
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_("rod", rod.name());
        tag.m_128359_("cap", cap.name());
        tag.m_128379_("sceptre", sceptre);
        if (full) for (Aspect a : TCAspects.catalog().primals()) setVis(stack, a, capacity(stack));
        return stack;
    }

    public WandParts.Rod rod(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("rod") ? WandParts.Rod.valueOf(tag.m_128461_("rod")) : WandParts.Rod.WOOD;
    }

    public WandParts.Cap cap(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("cap") ? WandParts.Cap.valueOf(tag.m_128461_("cap")) : WandParts.Cap.IRON;
    }

    public boolean sceptre(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128471_("sceptre"); }

    public int capacity(ItemStack stack) { return rod(stack).capacity * 100 * (sceptre(stack) ? 3 : 2) / 2; }

    public int vis(ItemStack stack, Aspect aspect) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0 : tag.m_128469_("vis").m_128451_(aspect.tag());
    }

    private void setVis(ItemStack stack, Aspect aspect, int centivis) {
        CompoundTag vis = stack.m_41784_().m_128469_("vis");
        vis.m_128405_(aspect.tag(), centivis);
        stack.m_41784_().m_128365_("vis", vis);
    }

    /** Stores up to amount centivis of a primal (nothing when simulating); returns how much fits. */
    public int receiveVis(ItemStack stack, Aspect aspect, int amount, boolean simulate) {
        if (!aspect.primal()) return 0;
        int fits = Math.max(0, Math.min(amount, capacity(stack) - vis(stack, aspect)));
        if (!simulate && fits > 0) setVis(stack, aspect, vis(stack, aspect) + fits);
        return fits;
    }

    /** Adds vis (whole vis when whole, else centivis); returns the centivis that did not fit. */
    public int addVis(ItemStack stack, Aspect aspect, int amount, boolean whole, boolean doit) {
        int centivis = whole ? amount * 100 : amount;
        return centivis - receiveVis(stack, aspect, centivis, !doit);
    }

    /** Cost multiplier: cap, minus 10% for a sceptre when crafting, 10% per frugal level when casting, and worn gear discounts. */
    public float consumptionModifier(ItemStack stack, Player player, Aspect aspect, boolean crafting, boolean discounted) {
        float modifier = cap(stack).modifier;
        if (crafting && sceptre(stack)) modifier -= 0.1F;
        if (!crafting) modifier -= 0.1F * WandFocusItem.upgradeLevel(WandFocusItem.attached(stack), FocusUpgrade.FRUGAL);
        if (discounted && player != null && aspect instanceof thaumcraft.api.aspects.Aspect api)
            for (ItemStack worn : player.m_150109_().f_35975_)
                if (worn.m_41720_() instanceof IVisDiscountGear gear) modifier -= gear.getVisDiscount(worn, player, api) / 100F;
        return Math.max(0.1F, modifier);
    }

    /** Pays a centivis cost (rounded up after the modifier); all or nothing. With doit false it only checks. */
    public boolean consumeForPlayer(ItemStack stack, Player player, Map<Aspect, Integer> cost, boolean crafting, boolean doit, boolean discounted) {
        Map<Aspect, Integer> due = new java.util.LinkedHashMap<>();
        for (var e : cost.entrySet()) {
            int amount = (int) Math.ceil(e.getValue() * consumptionModifier(stack, player, e.getKey(), crafting, discounted) - 1e-4);
            if (vis(stack, e.getKey()) < amount) return false;
            due.put(e.getKey(), amount);
        }
        if (doit) due.forEach((a, n) -> setVis(stack, a, vis(stack, a) - n));
        return true;
    }

    /** The potency upgrade level recorded on the given stack (meant for the focus stack). */
    public int focusPotency(ItemStack stack, Player player) { return WandFocusItem.upgradeLevel(stack, FocusUpgrade.POTENCY); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!(WandFocusItem.attached(stack).m_41720_() instanceof WandFocusItem focus)) return InteractionResultHolder.m_19098_(stack);
        Vec3 eye = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0D));
        return focus.cast(stack, level, player, hand, level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)));
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) {
        if (entity instanceof Player player && WandFocusItem.attached(stack).m_41720_() instanceof WandFocusItem focus)
            focus.usingTick(stack, player, remaining);
    }

    @Override public int m_8105_(ItemStack stack) { return 72000; }
}
