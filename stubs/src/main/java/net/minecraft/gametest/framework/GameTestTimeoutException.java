// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.GameTestTimeoutException. A GameTest that neither succeeded nor failed in time.
package net.minecraft.gametest.framework;

public class GameTestTimeoutException extends RuntimeException {
    public GameTestTimeoutException(String message) { super(message); }
}
