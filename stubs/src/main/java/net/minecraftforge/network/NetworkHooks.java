// Stand-in for Forge 47: net.minecraftforge.network.NetworkHooks. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerCounter;

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) { return new PlayMessages.SpawnEntity(entity); }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.m_130064_(pos)); }

    /** Opens provider's menu for the player on the server, and builds the client's copy of it from the written extra data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        if (player.m_9236_().f_46443_) return;
        if (player.f_36096_ != player.f_36095_) player.m_6915_();
        // One counter serves all players here, where Forge takes the next id from the player's own
        // container counter.
        containerCounter = containerCounter % 100 + 1;
        int id = containerCounter;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        // With the stand-in client up, the client builds its menu for its own player and opens the registered screen.
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        boolean client = net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT && mc.f_91074_ != null;
        AbstractContainerMenu clientMenu = menu.m_6772_().create(id, (client ? mc.f_91074_ : player).m_150109_(), extraData);
        // Only sets the open menu, where Forge also calls initMenu, posts
        // PlayerContainerEvent.Open and sends the extra data to the client in a packet.
        player.f_36096_ = menu;
        if (client) net.minecraft.client.gui.screens.MenuScreens.getScreenFactory((net.minecraft.world.inventory.MenuType) clientMenu.m_6772_(), mc, id, provider.m_5446_())
                .ifPresent(f -> ((net.minecraft.client.gui.screens.MenuScreens.ScreenConstructor) f).open(clientMenu, mc, provider.m_5446_()));
    }
}
