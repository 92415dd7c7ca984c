// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.TestReporter. Only what the mod calls, done in the plainest working way.
package net.minecraft.gametest.framework;

public interface TestReporter {
    /** onTestFailed */
    void m_8014_(GameTestInfo info);
    /** onTestSuccess */
    default void m_142335_(GameTestInfo info) { }
}
