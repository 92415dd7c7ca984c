/*
 * Client-only mod-bus subscriber that binds the archer entity type to a renderer when the renderer
 * registration event fires. The registry entry is resolved with get() only at that point, so it
 * must already be registered by then.
 */
package velravia.client;

import velravia.ElectroMagicTools;

import net.minecraft.client.renderer.entity.SnowGolemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArcherRendering {

    @SubscribeEvent
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        // The archer is drawn with the vanilla snow golem renderer.
        event.registerEntityRenderer(ElectroMagicTools.ARCHER_ENTITY.get(), SnowGolemRenderer::new);
    }
}
