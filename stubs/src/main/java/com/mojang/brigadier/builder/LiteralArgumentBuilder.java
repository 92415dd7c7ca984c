// Stand-in for Mojang's brigadier: com.mojang.brigadier.builder.LiteralArgumentBuilder (also serves as the built node).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private Command<S> command;
    private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    public LiteralArgumentBuilder<S> executes(Command<S> c) { command = c; return this; }
    /**
     * A repeated literal replaces the earlier child; Brigadier merges the two nodes instead.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.literal, child); return this; }
    public Command<S> getCommand() { return command; }
    public LiteralArgumentBuilder<S> getChild(String name) { return children.get(name); }
}
