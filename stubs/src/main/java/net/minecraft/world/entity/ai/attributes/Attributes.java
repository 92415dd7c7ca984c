// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.ai.attributes.Attributes. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20.0D, 1.0D, 1024.0D);
    public static final Attribute f_22277_ = register("generic.follow_range", 32.0D, 0.0D, 2048.0D);
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7D, 0.0D, 1024.0D);
    public static final Attribute f_22281_ = register("generic.attack_damage", 2.0D, 0.0D, 2048.0D);
    public static final Attribute f_22283_ = register("generic.attack_speed", 4.0D, 0.0D, 1024.0D);
    public static final Attribute f_22284_ = register("generic.armor", 0.0D, 0.0D, 30.0D);
    public static final Attribute f_22285_ = register("generic.armor_toughness", 0.0D, 0.0D, 20.0D);

    private static Attribute register(String id, double def, double min, double max) {
        // register never marks an attribute as syncable, unlike Minecraft, which does so for max
        // health, movement speed, attack speed, armor and armor toughness.
        Attribute attribute = new RangedAttribute("attribute.name." + id, def, min, max);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(id), attribute);
        return attribute;
    }
}
