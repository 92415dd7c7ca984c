// Stand-in for the Thaumcraft 4 revival: tc4revival.client.ClientFocusEffects. Records the bolts and beams foci show on the client.
package tc4revival.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.world.phys.Vec3;
import tc4revival.network.FocusEffectPacket;

public class ClientFocusEffects {
    public record Effect(String kind, Vec3 from, Vec3 to) {}
    /** Effects shown in the current client level, newest last; at most 1000 are kept. */
    public static final List<Effect> EFFECTS = new ArrayList<>();

    private static void add(Effect e) {
        if (EFFECTS.size() >= 1000) EFFECTS.remove(0);
        EFFECTS.add(e);
    }

    public static void infusionBolt(Vec3 from, Vec3 to) {
        if (Minecraft.m_91087_().f_91073_ != null) add(new Effect("infusion_bolt", from, to));
    }

    /** A focus effect from the server; shown only when it happens in the level the client is in. */
    public static void receive(FocusEffectPacket packet, Connection connection) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (connection == null || level == null || !level.m_46472_().m_135782_().equals(packet.dimension())) return;
        add(new Effect(packet.kind().name().toLowerCase(java.util.Locale.ROOT), packet.from(), packet.to()));
    }
}
