/*
 * Item form of the block held in ElectroMagicTools.CLOUD; its name is the parent's component for
 * the stack, passed through m_6881_, then given DARK_PURPLE and BOLD formatting.
 */
package velravia.item;

import velravia.ElectroMagicTools;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

public class ElectricCloudItem extends BlockItem {
    public ElectricCloudItem() {
        super(ElectroMagicTools.CLOUD.get(), new Properties());
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6881_().m_130944_(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD);
    }
}
