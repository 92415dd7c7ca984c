// Stand-in for Mojang's brigadier: com.mojang.brigadier.context.CommandContext.
package com.mojang.brigadier.context;

/**
 * Source only; Brigadier's also carries arguments.
 */
public record CommandContext<S>(S getSource) {}
