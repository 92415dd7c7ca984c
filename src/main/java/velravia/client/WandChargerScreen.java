/*
 * Screen for the wand charger menu, bound to the menu type with MenuScreens during client setup.
 * It draws a 176 by 165 background texture at the screen's left and top position, then draws the
 * title and inventory labels at coordinates relative to the container.
 */
package velravia.client;

import velravia.ElectroMagicTools;
import velravia.energy.WandChargerMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import tc4revival.client.LegacyGui;

@Mod.EventBusSubscriber(modid = "emt", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WandChargerScreen extends AbstractContainerScreen<WandChargerMenu> {
    public WandChargerScreen(WandChargerMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // These set the panel size, which also bounds the background blit and places the inventory
        // label.
        this.f_97726_ = 176;
        this.f_97727_ = 165;
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // enqueueWork defers the binding so it runs on the main thread.
            MenuScreens.m_96206_(ElectroMagicTools.WAND_CHARGER_MENU.get(),
                    (menu, inventory, text) -> new WandChargerScreen(menu, inventory, text));
        });
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        LegacyGui.blit(graphics,
                new ResourceLocation("emt", "textures/guis/wandcharger.png"),
                this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The color 4210752 is 0x404040, a dark grey, drawn without a shadow.
        graphics.m_280614_(this.f_96547_, Component.m_237115_("gui.EMT.wandRecharge.title"), 6, 6, 4210752, false);
        // The inventory label's y is 165 - 94 = 71, so it moves with the panel height.
        graphics.m_280614_(this.f_96547_, Component.m_237115_("gui.EMT.inventory"), 8, this.f_97727_ - 94, 4210752, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // The background dimming is drawn first, then the container and slots, and the hover
        // tooltip last so that it sits on top.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
