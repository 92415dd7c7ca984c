// Stand-in for Mojang's logging: com.mojang.logging.LogUtils. Only what the mod calls, done in the plainest working way.
package com.mojang.logging;

public class LogUtils {
}
