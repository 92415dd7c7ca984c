/*
 * Client-side container screen for the ethereal processor menu. It is bound to the menu type
 * during client setup and draws a fixed 176 by 165 texture panel with two translated labels. The
 * render method adds the background and the hovered-slot tooltip around the default drawing.
 */
package velravia.client;

import velravia.ElectroMagicTools;
import velravia.energy.EtherealProcessorMenu;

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
public class EtherealProcessorScreen extends AbstractContainerScreen<EtherealProcessorMenu> {

    public EtherealProcessorScreen(EtherealProcessorMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 165;
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // The MenuScreens call is queued with enqueueWork because setup handlers can run off the
        // main thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(ElectroMagicTools.PROCESSOR_MENU.get(),
                (menu, inventory, title) -> new EtherealProcessorScreen(
                        menu, inventory, title)));
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        LegacyGui.blit(graphics,
                new ResourceLocation("emt:textures/guis/etherealmacerator.png"),
                this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.EMT.etherealMacerator.title"), 6, 6, 0x404040, false);
        // With a height of 165, the inventory label sits at y = 71.
        graphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.EMT.inventory"), 8, this.f_97727_ - 94, 0x404040, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first and the tooltip last, so the panel sits behind the slots
        // and the tooltip above them.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
