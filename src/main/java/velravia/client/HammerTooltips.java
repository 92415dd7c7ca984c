package velravia.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * Client-side tooltip lines for the hammers: the broken hammer's prompt depends on whether shift is
 * held, and the electric hammer's line names the local player.
 */
public class HammerTooltips {

    public static void broken(List<Component> tooltip) {
        // Checked each time the tooltip is built, so the line follows the key state as it changes.
        tooltip.add(Component.m_237115_(Screen.m_96638_() ? "tooltip.EMT.hammer.broken.plsRightClick" : "tooltip.EMT.hammer.broken.plsNoRightClick"));
    }

    public static void electric(List<Component> tooltip) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Translated first and then made literal so %player% can be replaced; without a local
        // player it becomes empty.
        tooltip.add(Component.m_237113_(Component.m_237115_("tooltip.EMT.hammer.electric").getString()
                .replace("%player%", player == null ? "" : player.m_36316_().getName())));
    }
}
