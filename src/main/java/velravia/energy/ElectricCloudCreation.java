/*
 * Turns a nitor block into an electric cloud when a player right-clicks it holding an electric
 * item that can supply a full 256 EU. The handler is registered for mod id emt and runs only where
 * level.f_46443_ is false.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import ic2.api.item.ElectricItem;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tc4revival.content.TCArcane;

@Mod.EventBusSubscriber(modid = "emt")
public class ElectricCloudCreation {
    @SubscribeEvent
    public static void interact(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        if (level.f_46443_ || event.getItemStack().m_41619_()) return;
        if (!level.m_8055_(event.getPos()).m_60713_(TCArcane.NITOR.get())) return;
        double sent = ElectricItem.manager.discharge(event.getItemStack(), 256, 4, false, true, false);
        // Anything short of 256 leaves the nitor in place; for example, 200 EU from a nearly empty
        // item changes nothing.
        if (sent >= 256) level.m_46597_(event.getPos(), ElectroMagicTools.CLOUD.get().m_49966_());
    }
}
