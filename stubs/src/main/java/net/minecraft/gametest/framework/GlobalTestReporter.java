// Stand-in for Minecraft 1.20.1: net.minecraft.gametest.framework.GlobalTestReporter. Only what the mod calls, done in the plainest working way.
package net.minecraft.gametest.framework;

public class GlobalTestReporter {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("GameTest");
    /** Default: log each outcome (vanilla's LogTestReporter). */
    private static TestReporter DELEGATE = new TestReporter() {
        // Every failure is logged as an error here; vanilla's LogTestReporter logs failures of
        // optional tests only as warnings.
        @Override public void m_8014_(GameTestInfo info) { LOGGER.error("{} failed! {}", info.m_127633_(), String.valueOf(info.m_127642_())); }
        @Override public void m_142335_(GameTestInfo info) { LOGGER.info("{} passed!", info.m_127633_()); }
    };
    /** replaceWith */
    public static void m_177655_(TestReporter reporter) { DELEGATE = reporter; }
    public static void onTestFailed(GameTestInfo info) { DELEGATE.m_8014_(info); }
    public static void onTestSuccess(GameTestInfo info) { DELEGATE.m_142335_(info); }
}
