// Stand-in for IndustrialCraft 2: ic2.api.util.IKeyboard. A small working replacement written from its callers here.
package ic2.api.util;

import net.minecraft.world.entity.player.Player;

public interface IKeyboard {
    boolean isBoostKeyDown(Player player);
    boolean isForwardKeyDown(Player player);
    boolean isJumpKeyDown(Player player);
    boolean isModeSwitchKeyDown(Player player);
}
