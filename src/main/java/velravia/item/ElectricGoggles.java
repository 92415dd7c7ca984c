/*
 * A head-slot armor item backed by IC2 charge, where the kind string given to the constructor
 * picks the charge figures, vis discount, energy per damage and texture. On each armor tick where
 * world.f_46443_ is false, quantum and solar kinds spend charge to raise the player's m_20146_
 * value and to cure three effects. Every kind except electric then applies one of two effects,
 * chosen by whether charge remains. Solar then calls generate, which keeps a SunState per helmet
 * stack in sunStates and charges electric items in the player's inventory from its output.
 */
package velravia.item;

import velravia.energy.EmtEnergyConfig;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.core.item.armor.ItemArmorElectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import thaumcraft.api.IGoggles;
import thaumcraft.api.IVisDiscountGear;
import thaumcraft.api.aspects.Aspect;

public class ElectricGoggles extends ItemArmorElectric implements IGoggles, IVisDiscountGear {
    /**
     * Shared by every kind: both per-type methods and both float methods return 0, m_6646_ returns
     * 4, and the name is "emt:powered".
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type pType) { return 0; }
        @Override public int m_7366_(ArmorItem.Type pType) { return 0; }
        @Override public int m_6646_() { return 4; }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11677_; }
        @Override public Ingredient m_6230_() { return Ingredient.f_43901_; }
        @Override public String m_6082_() { return "emt:powered"; }
        @Override public float m_6651_() { return 0.0f; }
        @Override public float m_6649_() { return 0.0f; }
    };

    protected final String kind;
    protected final int discount;
    protected final int energyPerDamage;
    /**
     * Holds one SunState per helmet stack key. Weak keys let an entry disappear once nothing else
     * holds the stack, and the synchronized wrapper serialises computeIfAbsent across threads.
     */
    protected final Map<ItemStack, SunState> sunStates = Collections.synchronizedMap(new WeakHashMap<>());

    public ElectricGoggles(String kind) {
        // Electric gives 10000.0 and 10.0 and nano gives 100000.0 and 100.0. Every other kind,
        // solar included, gets 10000000.0 and 10000.0.
        super(MATERIAL, EquipmentSlot.HEAD, new Properties().m_41487_(1), kind.equals("electric") ? 10000.0 : kind.equals("nano") ? 100000.0 : 10000000.0, kind.equals("electric") ? 10.0 : kind.equals("nano") ? 100.0 : 10000.0, 2);
        this.kind = kind;
        // Solar falls to default and gets 7, while quantum gets 8.
        discount = switch (kind) { case "electric" -> 5; case "nano" -> 6; case "quantum" -> 8; default -> 7; };
        // Only electric and solar have their own value; nano and quantum both get 1000.
        energyPerDamage = kind.equals("electric") ? 100 : kind.equals("solar") ? 10000 : 1000;
    }

    public String kind() { return kind; }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        String s = switch (kind) { case "electric" -> "electricgoggles"; case "nano" -> "thaumicnanohelmet"; case "quantum" -> "thaumicquantumhelmet"; default -> "solarrevealinghelmet"; };
        return "emt:textures/models/" + s + ".png";
    }

    public int getEnergyPerDamage() { return energyPerDamage; }
    public double getDamageAbsorptionRatio() { return 1.1; }

    @Override public boolean m_8120_(ItemStack stack) { return EmtEnergyConfig.ENCHANTING.get(); }
    @Override public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return m_8120_(stack); }
    @Override public int m_6473_() { return EmtEnergyConfig.ENCHANTING.get() ? 4 : 0; }
    @Override public boolean showNodes(ItemStack stack, LivingEntity entity) { return true; }
    @Override public boolean showIngamePopups(ItemStack stack, LivingEntity entity) { return true; }
    @Override public int getVisDiscount(ItemStack stack, Player player, Aspect aspect) { return discount; }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flagIn) {
        super.m_7373_(stack, world, list, flagIn);
        // Appends the discount after the translated label, so a nano helmet shows ": 6%".
        list.add(Component.m_237115_("tooltip.EMT.visDiscount").m_130946_(": " + discount + "%"));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        if (world.f_46443_) return;

        if (kind.equals("quantum") || kind.equals("solar")) {
            // Charge is only spent while the value is below 100, and the 200 is added only when
            // use succeeds.
            if (player.m_20146_() < 100 && ElectricItem.manager.use(stack, 1000.0, null)) player.m_20301_(player.m_20146_() + 200);
            // Iterates over a copy because curePotionEffects removes entries from the player's
            // live effect collection during the loop.
            for (MobEffectInstance effect : new ArrayList<>(player.m_21220_())) {
                // The cost is base times (m_19564_() + 1), so the 15000 effect at value 1 costs
                // 30000; effects with base 0 are skipped.
                int base = effect.m_19544_() == MobEffects.f_19614_ ? 10000 : effect.m_19544_() == MobEffects.f_19615_ ? 15000 : effect.m_19544_() == MobEffects.f_19604_ ? 5000 : 0;
                // One curePotionEffects call can clear several effects at once. The m_21023_ check
                // keeps the loop from paying again for an effect that an earlier cure already
                // removed.
                if (base > 0 && player.m_21023_(effect.m_19544_()) && ElectricItem.manager.use(stack, (double)base * (effect.m_19564_() + 1), null)) player.curePotionEffects(new ItemStack(Items.f_42455_));
            }
        }

        // Electric goggles never get either effect, and the config flag turns this off for the
        // other kinds.
        if (!kind.equals("electric") && !EmtEnergyConfig.NIGHT_VISION_OFF.get()) {
            if (ElectricItem.manager.getCharge(stack) > 0.0) {
                // The 300-tick effect is re-applied every tick while charge remains; with no
                // charge, f_19610_ is applied instead.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, -3));
                ElectricItem.manager.use(stack, 0.0, player);
            } else player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 300, 0, true, false));
        }

        if (kind.equals("solar")) generate(stack, world, player);
    }

    public void generate(ItemStack helmet, Level world, Player player) {
        SunState state = sunStates.computeIfAbsent(helmet, stack -> new SunState());
        // The counter is post-incremented, so the call at counter 0 and every 128th call after it
        // recompute the output. A new SunState also recomputes because its world starts null, and
        // so does a change of level.
        if (state.world != world || state.counter++ % 128 == 0) {
            state.world = world;
            BlockPos pos = player.m_20183_();
            boolean wet = world.m_204166_(pos).m_203334_().m_264473_() && (world.m_46471_() || world.m_46470_());
            // Output is 0 unless the block above the player passes m_45527_ and the dimension flag
            // is false. Otherwise it is 256 when m_46461_ holds and wet is false, and 128 when
            // not.
            state.output = world.m_45527_(pos.m_7494_()) && !world.m_6042_().f_63856_() ? (world.m_46461_() && !wet ? 256 : 128) : 0;
        }

        double left = state.output;
        // The cached output is handed out on every call, f_35975_ first and then f_35974_, at tier
        // 4 within transfer limits. With 256 to give and a first item taking 100, the next item is
        // offered 156.
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (left <= 0.0) return;
            if (stack.m_41720_() instanceof IElectricItem) left -= ElectricItem.manager.charge(stack, left, 4, false, false);
        }
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (left <= 0.0) return;
            if (stack.m_41720_() instanceof IElectricItem) left -= ElectricItem.manager.charge(stack, left, 4, false, false);
        }
    }

    /**
     * Per-helmet cache of the level the output was computed in, a call counter and the last
     * output.
     */
    public static class SunState {
        protected Level world;
        protected int counter;
        protected int output;
    }
}
