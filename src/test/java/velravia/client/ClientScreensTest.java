/*
 * Uses each machine block from the server side and checks the screen that opens on the client. For
 * the wand charger and the ethereal processor, the block is set in both the server and client
 * levels. A second server player that shares the client player's UUID then uses it. The open
 * screen is rendered into a recording GuiGraphics with the mouse over a filled slot. The recorded
 * calls must begin with the gradient fill and the 176 by 165 background blit, include the title
 * and Inventory labels, and render exactly one item and one tooltip.
 */
package velravia.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import velravia.ElectroMagicTools;

/** Using a machine opens its screen on the client, which draws background, labels, slots and the hovered slot's tooltip. */
class ClientScreensTest {
    @Test
    void usingTheMachinesOpensAndDrawsTheirScreens() throws Exception {
        GameTestServer start = GameTestServer.startClient();
        Minecraft mc = Minecraft.m_91087_();
        ServerLevel level = start.server.m_129783_();
        // Shares the client player's UUID; the test relies on that link for a server-side use to
        // open the screen on the client.
        ServerPlayer player = new ServerPlayer(start.server, level, new GameProfile(mc.f_91074_.m_20148_(), "Player"));
        // Fills slot 0 so a stack is there to be rendered and hovered.
        mc.f_91074_.m_150109_().m_6836_(0, new ItemStack(Items.f_42415_));
        Object[][] cases = {{ElectroMagicTools.WAND_CHARGER.get(), WandChargerScreen.class, "wandcharger", "Wand Charger"},
                {ElectroMagicTools.PROCESSOR.get(), EtherealProcessorScreen.class, "etherealmacerator", "Ethereal Processor"}};
        // Centres the 176 by 165 panel. With the 427 by 240 size that the expected gradient fill
        // uses, left is 125 and top is 37 after integer division.
        int left = (Minecraft.GUI_WIDTH - 176) / 2, top = (Minecraft.GUI_HEIGHT - 165) / 2, x = 0;
        for (Object[] c : cases) {
            Block block = (Block) c[0];
            // Each case moves two blocks further along x, so the two machines never share a
            // position.
            BlockPos pos = new BlockPos(x += 2, 100, 0);
            for (Level l : List.of(level, mc.f_91073_)) l.m_46597_(pos, block.m_49966_()); // the client's copy, as the chunk would bring it
            block.m_6227_(block.m_49966_(), level, pos, player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(pos), Direction.UP, pos));
            assertInstanceOf((Class<?>) c[1], mc.f_91080_);
            GuiGraphics graphics = new GuiGraphics(mc, mc.m_91269_().m_110104_());
            // The mouse sits at (left + 10, top + 144), which must land over the filled slot,
            // since a tooltip is expected.
            mc.f_91080_.m_88315_(graphics, left + 10, top + 144, 0);
            List<String> drawn = graphics.calls.stream().map(call -> call.op() + List.of(call.args())).toList();
            String background = "emt:textures/guis/" + c[2] + ".png";
            assertNotNull(getClass().getResource("/assets/" + background.replace(":", "/")));
            // The first two calls must be the background gradient and then the texture blit, in
            // that order.
            assertEquals(List.of("fillGradient[0, 0, 427, 240, -1072689136, -804253680]", "blit[" + background + ", " + left + ", " + top + ", 0, 0, 176, 165]"), drawn.subList(0, 2));
            assertTrue(drawn.contains("drawString[" + c[3] + ", " + (left + 6) + ", " + (top + 6) + ", 4210752, false]"), drawn::toString);
            assertTrue(drawn.contains("drawString[Inventory, " + (left + 8) + ", " + (top + 71) + ", 4210752, false]"), drawn::toString);
            // Exactly one item render and one tooltip render, in that order, so every other slot
            // must be empty.
            assertEquals(List.of("renderItem", "renderTooltip"), graphics.calls.stream().map(GuiGraphics.Call::op).filter(op -> op.startsWith("render")).toList());
            // Closes the screen before the next case, so that case's assertion sees only its own
            // screen.
            mc.m_91152_(null);
        }
    }
}
