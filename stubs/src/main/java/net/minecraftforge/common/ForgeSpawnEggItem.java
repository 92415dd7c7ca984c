// Stand-in for Forge 47: net.minecraftforge.common.ForgeSpawnEggItem. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class ForgeSpawnEggItem extends net.minecraft.world.item.Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    private final int backgroundColor, highlightColor;
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.typeSupplier = type; this.backgroundColor = backgroundColor; this.highlightColor = highlightColor;
    }
    public EntityType<?> getType() { return typeSupplier.get(); }
    public int getColor(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }
}
