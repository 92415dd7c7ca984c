/*
 * After server start, and only when the emt.acceptance system property is true, hands
 * GlobalTestReporter a reporter that logs each passing test as an info EMT_ACCEPT PASS line and
 * each failing one as an error EMT_ACCEPT FAIL line carrying the m_127642_ value.
 */
package velravia.test;

import com.mojang.logging.LogUtils;

import net.minecraft.gametest.framework.GameTestInfo;
import net.minecraft.gametest.framework.GlobalTestReporter;
import net.minecraft.gametest.framework.TestReporter;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "emt")
public class AcceptanceReporter {
    @SubscribeEvent
    public static void started(ServerStartedEvent event) {
        // Boolean.getBoolean reads a JVM system property, not an environment variable.
        if (!Boolean.getBoolean("emt.acceptance")) return;
        GlobalTestReporter.m_177655_(new TestReporter() {
            @Override public void m_142335_(GameTestInfo test) {LogUtils.getLogger().info("EMT_ACCEPT PASS {}", test.m_127633_());}
            @Override public void m_8014_(GameTestInfo test) {LogUtils.getLogger().error("EMT_ACCEPT FAIL " + test.m_127633_(), test.m_127642_());}
        });
    }
}
