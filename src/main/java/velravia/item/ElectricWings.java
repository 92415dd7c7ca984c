/*
 * Builds electric chest armor on IC2's ItemArmorElectric whose energy figures and
 * WingFlight.Profile are chosen by a kind string. Each armor tick hands off to WingFlight.tick
 * with that profile, which also supplies the texture name and the Thaumcraft vis discount shown in
 * the tooltip. Whether it can be enchanted follows the EmtEnergyConfig.ENCHANTING setting.
 */
package velravia.item;

import velravia.client.WingArmorExtensions;
import velravia.energy.EmtEnergyConfig;

import ic2.core.item.armor.ItemArmorElectric;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import thaumcraft.api.IRepairable;
import thaumcraft.api.IVisDiscountGear;
import thaumcraft.api.aspects.Aspect;

public class ElectricWings extends ItemArmorElectric implements WingEquipment, IVisDiscountGear, IRepairable {
    protected final WingFlight.Profile profile;

    public ElectricWings(String kind) {
        // Only the exact string "nano" gets 100,000 and 1,000; any other kind gets 1,000,000 and
        // 10,000, with 2 as the last argument either way.
        super(ElectricGoggles.MATERIAL, EquipmentSlot.CHEST, new Item.Properties().m_41487_(1),
            kind.equals("nano") ? 100_000D : 1_000_000D, kind.equals("nano") ? 1_000D : 10_000D, 2);
        profile = WingFlight.PROFILES.get(kind);
    }

    @Override public WingFlight.Profile wingProfile() { return profile; }
    /**
     * Keys off profile.id() rather than the constructor's kind, giving 100 for nano and 1,000 for
     * any other id, the same tenfold gap as the energy figures.
     */
    @Override public int getEnergyPerDamage() { return profile.id().equals("nano") ? 100 : 1_000; }
    @Override public double getDamageAbsorptionRatio() { return 1.1D; }
    @Override public double getBaseAbsorptionRatio() { return 0.15D; }
    @Override public int getVisDiscount(ItemStack stack, Player player, Aspect aspect) { return profile.discount(); }
    @Override public boolean m_8120_(ItemStack stack) { return EmtEnergyConfig.ENCHANTING.get(); }
    @Override public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return m_8120_(stack); }
    /**
     * Returns 4 with enchanting enabled and 0 otherwise, matching the gate in m_8120_.
     */
    @Override public int m_6473_() { return EmtEnergyConfig.ENCHANTING.get() ? 4 : 0; }

    @Override public void onArmorTick(ItemStack stack, Level level, Player player) {
        WingFlight.tick(player, stack, profile);
    }

    @Override public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
        // Joins the id and "wing.png" directly, so id nano gives emt:textures/models/nanowing.png.
        return "emt:textures/models/" + profile.id() + "wing.png";
    }

    @Override public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new WingArmorExtensions());
    }

    @Override public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flags) {
        super.m_7373_(stack, level, lines, flags);
        // Appended after the inherited lines; a discount of 5 shows the translated key followed by
        // ": 5%".
        lines.add(Component.m_237115_("tooltip.EMT.visDiscount").m_130946_(": " + profile.discount() + "%"));
    }
}
