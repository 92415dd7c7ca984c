// Stand-in for Mojang's brigadier: com.mojang.brigadier.CommandDispatcher. Only what the mod calls, done in the plainest working way.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
