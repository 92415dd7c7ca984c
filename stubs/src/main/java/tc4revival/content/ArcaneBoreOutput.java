// Stand-in for the Thaumcraft 4 revival: tc4revival.content.ArcaneBoreOutput. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Wear the bore puts on its pickaxe: one point of durability per dug block; a broken pick is used up. */
public final class ArcaneBoreOutput {
    public static void damagePick(ItemStack pick, Level level) {
        if (pick.m_41763_() && pick.m_220157_(1, level.f_46441_, null)) pick.m_41774_(1);
    }
}
