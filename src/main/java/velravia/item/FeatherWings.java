/*
 * Wing chestplate item whose behaviour comes from a WingFlight.Profile chosen by a type string in
 * the constructor. That string also picks the armor material and the number passed to m_41503_.
 * The profile then drives flight on each armor tick, the vis discount reported through
 * IVisDiscountGear, the model texture path and the tooltip line. Client rendering is handed to
 * WingArmorExtensions. The Thaumium subclass fixes the type as "thaumium" and adds the IRepairable
 * marker.
 */
package velravia.item;

import velravia.client.WingArmorExtensions;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import tc4revival.content.ThaumiumArmorMaterial;

import thaumcraft.api.IRepairable;
import thaumcraft.api.IVisDiscountGear;
import thaumcraft.api.aspects.Aspect;

public class FeatherWings extends ArmorItem implements WingEquipment, IVisDiscountGear {
    /**
     * Only the "feather" type uses this shared material; the two slot-taking methods ignore the
     * slot, so every slot gets the same constant.
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(Type slot) { return 120; }
        @Override public int m_7366_(Type slot) { return 2; }
        @Override public int m_6646_() { return 6; }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
        @Override public Ingredient m_6230_() { return Ingredient.f_43901_; }
        @Override public String m_6082_() { return "emt:feather"; }
        @Override public float m_6651_() { return 0.0F; }
        @Override public float m_6649_() { return 0.0F; }
    };
    /**
     * Set once from WingFlight.PROFILES using the same type string, and read by the flight,
     * discount, texture and tooltip methods.
     */
    protected final WingFlight.Profile profile;

    public FeatherWings(String type) {
        // Any type other than "feather" gets the thaumium material and 250 instead of 120; for
        // example "thaumium" gives ThaumiumArmorMaterial.INSTANCE and 250.
        super(type.equals("feather") ? MATERIAL : ThaumiumArmorMaterial.INSTANCE,
                Type.CHESTPLATE, new Item.Properties().m_41503_(type.equals("feather") ? 120 : 250));
        this.profile = WingFlight.PROFILES.get(type);
    }

    @Override public WingFlight.Profile wingProfile() { return profile; }
    /**
     * Flight is fully delegated: every armor tick passes this stack and its profile to
     * WingFlight.tick.
     */
    @Override public void onArmorTick(ItemStack stack, Level level, Player player) { WingFlight.tick(player, stack, profile); }
    @Override public int getVisDiscount(ItemStack stack, Player player, Aspect aspect) { return profile.discount(); }
    @Override public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The texture path is built from the profile id, so an id of "feather" would give
        // "emt:textures/models/featherwing.png".
        return "emt:textures/models/" + profile.id() + "wing.png";
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new WingArmorExtensions());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Wings with a discount of zero or less get no tooltip line; a discount of 5 shows the
        // translated label followed by ": 5%".
        if (profile.discount() > 0) {
            tooltip.add(Component.m_237115_("tooltip.EMT.visDiscount").m_130946_(": " + profile.discount() + "%"));
        }
    }

    /**
     * Adds only the IRepairable marker and the fixed "thaumium" type; flight and discount still
     * come from that type's profile.
     */
    public static class Thaumium extends FeatherWings implements IRepairable {
        public Thaumium() { super("thaumium"); }
    }
}
