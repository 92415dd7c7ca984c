// Stand-in for Mojang's brigadier: com.mojang.brigadier.CommandDispatcher. Only what the mod calls, done in the plainest working way.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Literal-only command tree: words separated by spaces, each a child node. */
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) { root.then(command); return command; }
    /**
     * Unlike Brigadier, no arguments or requirements; a doubled or trailing space yields an empty
     * word, which fails.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ", -1)) {
            node = node.getChild(word);
            if (node == null) throw new CommandSyntaxException("Unknown or incorrect command: " + input);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source));
    }
}
