// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.ArmorItem. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Right-clicking does not equip this armor, and dispensers have no behavior for it, unlike
 * Minecraft's armor; using it falls through to Item's pass-through.
 */
public class ArmorItem extends Item {
    private static final UUID[] UUIDS = {UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
        UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B")};
    protected final Type f_265916_;
    protected final ArmorMaterial f_40350_;
    private final int defense;
    private final float toughness, knockbackResistance;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        f_40350_ = material;
        f_265916_ = type;
        defense = material.m_7366_(type);
        toughness = material.m_6651_();
        knockbackResistance = material.m_6649_();
    }

    public EquipmentSlot m_40402_() { return f_265916_.m_266308_(); }
    public int m_40404_() { return defense; }
    public float m_40405_() { return toughness; }
    @Override public int m_6473_() { return f_40350_.m_6646_(); }
    @Override public boolean m_6832_(ItemStack stack, ItemStack repair) { return f_40350_.m_6230_().test(repair); }

    @Override public Map<Attribute, Collection<AttributeModifier>> m_7167_(EquipmentSlot slot) {
        Modifiers m = new Modifiers();
        if (slot != m_40402_()) return m;
        UUID uuid = UUIDS[f_265916_.ordinal()];
        m.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        m.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (knockbackResistance > 0) m.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
        return m;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
        public EquipmentSlot m_266308_() { return slot; }
    }
}
