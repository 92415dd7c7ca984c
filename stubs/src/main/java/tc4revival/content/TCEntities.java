// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TCEntities. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;

/** Thaumcraft entity types, registered under thaumcraft:&lt;id&gt;. */
public final class TCEntities {
    public static final Supplier<EntityType<AlumentumEntity>> ALUMENTUM = TCRegistry.add(ForgeRegistries.ENTITY_TYPES, "alumentum",
            EntityType.Builder.<AlumentumEntity>m_20704_(AlumentumEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thaumcraft:alumentum"));
    public static final Supplier<EntityType<FollowingItemEntity>> FOLLOWING_ITEM = TCRegistry.add(ForgeRegistries.ENTITY_TYPES, "following_item",
            EntityType.Builder.<FollowingItemEntity>m_20704_(FollowingItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thaumcraft:following_item"));
    public static final Supplier<EntityType<TaintedChicken>> TAINTED_CHICKEN = TCRegistry.add(ForgeRegistries.ENTITY_TYPES, "tainted_chicken",
            EntityType.Builder.<TaintedChicken>m_20704_(TaintedChicken::new, MobCategory.MONSTER).m_20699_(0.4F, 0.7F).m_20712_("thaumcraft:tainted_chicken"));

    static { DefaultAttributes.SUPPLIERS.put(TAINTED_CHICKEN.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22265_()); }
}
