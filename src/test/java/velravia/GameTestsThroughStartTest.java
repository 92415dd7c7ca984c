/*
 * Starts the server once and turns each GameTest it reports into its own JUnit dynamic test named
 * Class.method, so failures are reported per case.
 */
package velravia;

import java.util.stream.Stream;

import net.minecraft.gametest.framework.GameTestInfo;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/**
 * Runs every GameTest of the mod through the start, one case each.
 */
class GameTestsThroughStartTest {
    @TestFactory
    Stream<DynamicTest> gameTests() throws Exception {
        GameTestServer start = GameTestServer.start(Dist.DEDICATED_SERVER);
        return start.tests().stream().map(test -> DynamicTest.dynamicTest(test.getDeclaringClass().getSimpleName() + "." + test.getName(), () -> {
            GameTestInfo info = start.run(test);
            // A failed case fails with m_127633_ as the message and m_127642_ as the cause; all
            // cases share the single started server.
            if (info.hasFailed()) Assertions.fail(info.m_127633_(), info.m_127642_());
        }));
    }
}
