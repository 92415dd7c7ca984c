// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.GameTestHelper. Only what the mod calls, done in the plainest working way.
package net.minecraft.gametest.framework;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class GameTestHelper {
    private final GameTestInfo testInfo;
    public GameTestHelper(GameTestInfo testInfo) { this.testInfo = testInfo; }
    /** getLevel */
    public ServerLevel m_177100_() { return testInfo.getLevel(); }
    /** absolutePos: a position relative to the test's origin, in the level. */
    public BlockPos m_177449_(BlockPos relative) { return testInfo.getOrigin().m_121955_(relative); }
    /** assertTrue */
    public void m_246336_(boolean condition, String message) { if (!condition) throw new GameTestAssertException(message); }
    /** succeed */
    public void m_177412_() { testInfo.succeed(); }
    /** runAfterDelay */
    public void m_177306_(long delay, Runnable task) { testInfo.runAtTickTime(testInfo.getTick() + delay, task); }
}
