// Stand-in for the Thaumcraft 4 revival: tc4revival.content.RevealingGear. A small working replacement written from its callers here.
package tc4revival.content;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import thaumcraft.api.IGoggles;

/** Whether the player's head gear reveals aura nodes (nodes) or aspect popups (!nodes). */
public final class RevealingGear {
    public static boolean visible(Player player, boolean nodes) {
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        return head.m_41720_() instanceof IGoggles goggles && (nodes ? goggles.showNodes(head, player) : goggles.showIngamePopups(head, player));
    }
}
