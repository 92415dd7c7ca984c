/*
 * Client mod-bus subscriber that binds the portable node block entity type to the aura node
 * renderer when the renderer registration event fires, so the node draws like an aura node.
 */
package velravia.client;

import velravia.ElectroMagicTools;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tc4revival.client.AuraNodeRenderer;

/**
 * Renders the portable node block entity with the aura node renderer.
 */
@Mod.EventBusSubscriber(modid = "emt", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class PortableNodeRendering {

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer((BlockEntityType) ElectroMagicTools.PORTABLE_NODE_BE.get(), AuraNodeRenderer::new);
    }
}
