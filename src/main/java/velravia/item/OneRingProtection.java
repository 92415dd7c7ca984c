/*
 * Stops any mob from switching its target to a player who is wearing the One Ring in a curio slot.
 */
package velravia.item;

import java.util.Optional;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mod.EventBusSubscriber(modid = "emt")
public class OneRingProtection {
    @SubscribeEvent
    public static void target(LivingChangeTargetEvent event) {
        if (event.getEntity() instanceof Mob && event.getNewTarget() instanceof Player player) {
            // The Optional is empty when the player has no curios inventory, which counts as not
            // wearing the ring.
            Optional<ICuriosItemHandler> handler =
                    CuriosApi.getCuriosInventory(player).resolve();
            boolean wearing = handler.map(curios -> curios.findFirstCurio(
                    stack -> stack.m_41720_() instanceof OneRing).isPresent()).orElse(false);
            // The null target replaces the player, so the mob ends up with no target instead.
            if (wearing) event.setNewTarget(null);
        }
    }
}
