// Stand-in for IndustrialCraft 2: ic2.api.util.Keys. A small working replacement written from its callers here.
package ic2.api.util;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

/** The key state IC2 tracks per player; the client (or a test) sets it with set(player, key, down). */
public class Keys implements IKeyboard {
    public enum Key { BOOST, FORWARD, JUMP, MODE_SWITCH }
    public static IKeyboard instance = new Keys();
    final Map<Player, Set<Key>> down = new WeakHashMap<>();

    public synchronized void set(Player player, Key key, boolean pressed) {
        Set<Key> keys = down.computeIfAbsent(player, p -> EnumSet.noneOf(Key.class));
        if (pressed) keys.add(key); else keys.remove(key);
    }
    public synchronized boolean isKeyDown(Player player, Key key) { Set<Key> k = down.get(player); return k != null && k.contains(key); }

    @Override public boolean isBoostKeyDown(Player player) { return isKeyDown(player, Key.BOOST); }
    @Override public boolean isForwardKeyDown(Player player) { return isKeyDown(player, Key.FORWARD); }
    @Override public boolean isJumpKeyDown(Player player) { return isKeyDown(player, Key.JUMP); }
    @Override public boolean isModeSwitchKeyDown(Player player) { return isKeyDown(player, Key.MODE_SWITCH); }
}
