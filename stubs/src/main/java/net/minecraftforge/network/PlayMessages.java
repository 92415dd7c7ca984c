// Stand-in for Forge 47: net.minecraftforge.network.PlayMessages (the entity spawn message only).
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class PlayMessages {
    public static class SpawnEntity implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
        public final Entity entity;
        public final FriendlyByteBuf additionalData = new FriendlyByteBuf();
        public SpawnEntity(Entity entity) { this.entity = entity; if (entity instanceof IEntityAdditionalSpawnData d) d.writeSpawnData(additionalData); }
        /**
         * Writes only the extra spawn data, where Forge also writes the entity's type, id, UUID,
         * position, rotation and motion.
         */
        @Override public void m_5779_(FriendlyByteBuf buf) { buf.writeBytes(additionalData.toByteArray()); }
        /** handle (client): adds a same-type entity at the same place and motion, with the spawn data read, to the client level. */
        @Override public void m_5797_(ClientGamePacketListener listener) { Level client = net.minecraft.client.Minecraft.m_91087_().f_91073_; if (client != null) client.m_7967_(spawn(client)); }
        public Entity spawn(Level level) {
            // Copies position and motion only; Forge's client handler also sets id, UUID and
            // rotation from the packet.
            Entity copy = entity.m_6095_().m_20615_(level);
            copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            copy.m_20256_(entity.m_20184_());
            if (copy instanceof IEntityAdditionalSpawnData d) d.readSpawnData(new FriendlyByteBuf(additionalData.toByteArray()));
            return copy;
        }
    }
}
