// Stand-in for Forge 47: net.minecraftforge.common.util.FakePlayerFactory. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
    private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");
    private record Key(ServerLevel level, GameProfile profile) {}
    /**
     * Entries are never removed, whereas Forge drops a level's fake players when that level
     * unloads.
     */
    private static final Map<Key, FakePlayer> PLAYERS = new ConcurrentHashMap<>();
    public static FakePlayer getMinecraft(ServerLevel level) { return get(level, MINECRAFT); }
    /** One fake player per level and profile, made on first request. */
    public static FakePlayer get(ServerLevel level, GameProfile username) { return PLAYERS.computeIfAbsent(new Key(level, username), k -> new FakePlayer(level, username)); }
}
