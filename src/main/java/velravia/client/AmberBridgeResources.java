/*
 * On the client, adds a resource pack built from textures found in an external archive under the
 * game directory. preparePack scans that directory for one requirement and prepares the first
 * match into a directory. It then wraps that directory in a pack at the bottom of the order, which
 * serves only the prepared allowed files. Any IOException is rethrown as an unchecked
 * IllegalStateException out of the repository source.
 */
package velravia.client;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

import tc4revival.resources.AddonResourceRequirements;
import tc4revival.resources.ExternalResourcePack;

/**
 * Listens on the mod bus, client side only.
 */
@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AmberBridgeResources {
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void resources(AddPackFindersEvent event) {
        // The event also fires for server data packs; only client resource repositories get this
        // source.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) {
            return;
        }

        // Passes a method reference, so scanning and copying wait until the repository asks for
        // packs.
        event.addRepositorySource(AmberBridgeResources::preparePack);
    }

    public static void preparePack(Consumer<Pack> supply) {
        // Each key is an emt texture path paired with a texture path under the archive's
        // thaumcraft assets; the second map is empty.
        AddonResourceRequirements.Requirement requirement = new AddonResourceRequirements.Requirement(
                "emt_amber_bridge",
                "Thaumcraft-1.7.10-4.2.3.5.jar",
                "Thaumcraft",
                "3dba9786966974701578a658d1bb369bf35bdf5f363079f5ac9c4910a39113be",
                "https://www.curseforge.com/minecraft/mc-mods/thaumcraft/files/2227552",
                Map.of("assets/emt/textures/blocks/amber_bricks.png",
                        "assets/thaumcraft/textures/blocks/amberbrick.png",
                        "assets/emt/textures/items/legacy_tin_nugget.png",
                        "assets/thaumcraft/textures/items/nuggettin.png"),
                Map.of());

        try {
            Path game = FMLPaths.GAMEDIR.get();
            AddonResourceRequirements.Scan scan = AddonResourceRequirements.scan(game, List.of(requirement));
            // An empty result means no scanned archive met the requirement.
            if (scan.resolved().isEmpty()) {
                throw new IOException("The selected original TC4 archive lacks amberbrick.png");
            }
            AddonResourceRequirements.Prepared prepared =
                    AddonResourceRequirements.prepare(game, scan.resolved().get(0));
            String id = "thaumcraft_original_resources/emt_amber_bridge";
            // Each call opens a new ExternalResourcePack limited to prepared.allowed() inside
            // prepared.directory().
            Pack.ResourcesSupplier resources =
                    key -> new ExternalResourcePack(key, prepared.directory(), prepared.allowed());
            Pack.Info info = Pack.m_246334_(id, resources);
            if (info == null) {
                throw new IOException("Cannot load the TC4 amber brick compatibility texture");
            }
            // Bottom position means packs above it override these textures.
            Pack pack = Pack.m_245512_(
                    id,
                    Component.m_237113_("EMT legacy amber brick"),
                    true,
                    resources,
                    info,
                    PackType.CLIENT_RESOURCES,
                    Pack.Position.BOTTOM,
                    true,
                    PackSource.f_10528_);
            supply.accept(pack);
        } catch (IOException failure) {
            throw new IllegalStateException("Cannot prepare EMT amber brick bridge resource", failure);
        }
    }
}
