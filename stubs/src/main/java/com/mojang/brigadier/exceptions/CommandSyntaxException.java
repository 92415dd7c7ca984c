// Stand-in for Mojang's brigadier: com.mojang.brigadier.exceptions.CommandSyntaxException. Only what the mod calls, done in the plainest working way.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /**
     * Takes text, not Brigadier's type.
     */
    public CommandSyntaxException(String message) { super(message); }
}
