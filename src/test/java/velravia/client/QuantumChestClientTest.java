/*
 * Checks the client side of the infused chestplate: the attachment item property, the armor model
 * drawn for each wing byte, the wings' model, and the detach key reaching a server-side player.
 * Models are measured by drawing them into a fresh BufferBuilder and counting vertices, at 24 per
 * cube. The last buffer is kept in drawn so that a check can read its texture coordinates. The
 * detach phase builds a ServerPlayer with the client player's UUID and places it in
 * SimpleChannel.localPlayer. It then reads the chest tag of that server player after one m_91398_
 * call.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;
import velravia.ElectroMagicTools;

/** The chestplate's item property, the detach key and its armor model per attachment; the wings' armor model. */
class QuantumChestClientTest {
    /**
     * A plain humanoid model built from a 64x32 layer, passed to getGenericArmorModel as the model
     * the item extension receives.
     */
    final HumanoidModel<?> original = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0), 64, 32).m_171564_());

    /**
     * Holds the buffer of the latest drawnVertices call, so the caller can inspect vertex data
     * after the count is returned.
     */
    BufferBuilder drawn;

    /**
     * Fails first if the armor texture has no classpath resource: a texture string a:b is looked
     * up as /assets/a/b. It returns the vertex count, so a model of n cubes yields n * 24.
     */
    int drawnVertices(Item item, ItemStack stack, LocalPlayer player) {
        assertNotNull(getClass().getResource("/assets/" + item.getArmorTexture(stack, player, EquipmentSlot.CHEST, null).replace(":", "/")));
        Model model = IClientItemExtensions.of(item).getGenericArmorModel(player, stack, EquipmentSlot.CHEST, original);
        BufferBuilder out = drawn = new BufferBuilder();
        model.m_7695_(new PoseStack(), out, 0xF000F0, 0, 1, 1, 1, 1);
        return out.vertices.size();
    }

    @Test
    void chestplatePropertyDetachKeyAndArmorModels() throws Exception {
        GameTestServer start = GameTestServer.startClient();
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(null);
        LocalPlayer player = mc.f_91074_;
        Item chestplate = ElectroMagicTools.CONTENT.get("infused_quantum_chestplate").get();
        ItemStack chest = new ItemStack(chestplate);
        int[] cubes = {3, 4, 6, 6, 6}; // body and arms; plus the jetpack; plus wings and centre
        // Each wing value from 0 to 4 is written into the same stack's tag, so both the property
        // and the model are read from that byte alone.
        for (int wing = 0; wing <= 4; wing++) {
            chest.m_41784_().m_128344_("wing", (byte) wing);
            // The property must return the raw wing byte, including 0 when nothing is attached.
            assertEquals(wing, ((ClampedItemPropertyFunction) ItemProperties.m_117829_(chestplate, new ResourceLocation("emt", "attachment"))).m_142187_(chest, mc.f_91073_, player, 0));
            // At 24 vertices a cube, wing 2 expects cubes[2] * 24 = 6 * 24 = 144 vertices.
            assertEquals(cubes[wing] * 24, drawnVertices(chestplate, chest, player));
            // The jetpack is drawn with the body's 128x96 texture; its 8x24x4 box at (16, 69) ends on row 97.
            if (wing == 1) assertEquals(97 / 96F, drawn.vertices.stream().map(v -> v.v).max(Float::compare).get(), 1e-6);
        }
        Item wings = ElectroMagicTools.CONTENT.get("feather_wings").get();
        // The wings alone draw three cubes, which is 72 vertices.
        assertEquals(3 * 24, drawnVertices(wings, new ItemStack(wings), player));

        // Built with the client player's UUID, then installed as SimpleChannel.localPlayer, whose
        // chest tag the loop below reads.
        ServerPlayer server = new ServerPlayer(start.server, start.server.m_129783_(), new GameProfile(player.m_20148_(), "Player"));
        SimpleChannel.localPlayer = server;
        for (boolean sneaking : new boolean[]{false, true}) {
            for (var p : new net.minecraft.world.entity.player.Player[]{player, server}) {
                // Both players are set up the same way each round, so only the sneaking flag
                // differs between the two rounds.
                p.m_8061_(EquipmentSlot.CHEST, chest.m_41777_());
                p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                p.m_20260_(sneaking);
            }
            // Also pins the detach key's default code to 90.
            assertEquals(90, QuantumChestClient.DETACH.getKey().value());
            // The key is pressed once through KeyMapping.m_90835_, followed by a single m_91398_
            // call.
            KeyMapping.m_90835_(QuantumChestClient.DETACH.getKey());
            mc.m_91398_();
            // The server copy's unequip flag must follow sneaking: false in the first round and
            // true in the second.
            assertEquals(sneaking, server.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128471_("unequip"));
        }
        // Resets the shared client player, so later client tests start without sneaking and
        // without a chestplate.
        player.m_20260_(false);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
    }
}
