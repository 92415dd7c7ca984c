// Stand-in for Curios: top.theillusivec4.curios.api.SlotContext. A small working replacement written from its callers here.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/** Which curio slot (type identifier and index) of which entity a stack is in. */
public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {
}
