// Stand-in for Mojang's logging: com.mojang.logging.LogUtils. Only what the mod calls, done in the plainest working way.
package com.mojang.logging;

public class LogUtils {
    /** the slf4j logger named after the calling class */
    public static org.slf4j.Logger getLogger() { return org.slf4j.LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass()); }
}
