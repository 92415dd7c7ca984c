// Stand-in for Forge 47: net.minecraftforge.network.NetworkRegistry. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // The name is ignored, and both predicates are tested once against this side's own
        // version, not against a remote side's as in Forge.
        return new SimpleChannel(networkProtocolVersion.get(), clientAcceptedVersions, serverAcceptedVersions);
    }
}
