// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.DefaultAttributes. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;

/** Attribute suppliers by entity type; mutable, so EntityAttributeCreationEvent.put() adds the mod's types. */
public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    static {
        SUPPLIERS.put(EntityType.f_20557_, Cow.m_28307_().m_22265_());
        SUPPLIERS.put(EntityType.f_20520_, Sheep.m_29873_().m_22265_());
        SUPPLIERS.put(EntityType.f_20528_, SnowGolem.m_29934_().m_22265_());
        SUPPLIERS.put(EntityType.f_20501_, Zombie.m_34328_().m_22265_());
        SUPPLIERS.put(EntityType.f_20558_, Creeper.m_32318_().m_22265_());
        SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attribute supplier registered for " + type);
        return supplier;
    }
}
