// Stand-in for Minecraft 1.20.1: net.minecraft.commands.CommandSourceStack. Only what the mod calls, done in the plainest working way.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Who runs a command (an entity, or the server when null), from where, with which permission level. */
public class CommandSourceStack {
    private final Entity entity;
    private final Vec3 position;
    private final ServerLevel level;
    private final MinecraftServer server;
    private final int permission;
    public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, MinecraftServer server, int permission) { this.entity = entity; this.position = position; this.level = level; this.server = server; this.permission = permission; }
    /** withPermission / hasPermission */
    public CommandSourceStack m_81325_(int p) { return new CommandSourceStack(entity, position, level, server, p); }
    public boolean m_6761_(int p) { return permission >= p; }
    /** getEntity */
    public Entity m_81373_() { return entity; }
    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException { if (entity instanceof ServerPlayer p) return p; throw new CommandSyntaxException("A player is required to run this command here"); }
    /** sendSuccess: to the entity, or the server log */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { if (entity != null) entity.m_213846_(message.get()); else com.mojang.logging.LogUtils.getLogger().info(message.get().getString()); }
}
