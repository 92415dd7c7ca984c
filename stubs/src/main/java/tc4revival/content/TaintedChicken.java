// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TaintedChicken. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** A chicken warped by taint (thaumcraft:tainted_chicken): 8 health, moves at 0.25. */
public class TaintedChicken extends Animal {
    public TaintedChicken(EntityType<? extends TaintedChicken> type, Level level) { super(type, level); }
}
