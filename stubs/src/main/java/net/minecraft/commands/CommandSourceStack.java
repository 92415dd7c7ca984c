// Stand-in for Minecraft 1.20.1: net.minecraft.commands.CommandSourceStack. Only what the mod calls, done in the plainest working way.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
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
    /** withPermission */
    public CommandSourceStack m_81325_(int p) { return new CommandSourceStack(entity, position, level, server, p); }
    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException { if (entity instanceof ServerPlayer p) return p; throw new CommandSyntaxException("A player is required to run this command here"); }
}
