// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.EnumProperty. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, Class<T> clazz, List<T> values) { super(name, clazz, values); }
}
