// Stand-in for Mojang's blaze3d: com.mojang.blaze3d.platform.InputConstants. Only what the mod calls, done in the plainest working way.
package com.mojang.blaze3d.platform;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InputConstants {
    public static final Set<Integer> PRESSED = ConcurrentHashMap.newKeySet();

    /**
     * Ignores window; unlike GLFW polling, only PRESSED keys count.
     */
    public static boolean m_84830_(long window, int key) { return PRESSED.contains(key); }

    public enum Type {
        KEYSYM;
        public Key m_84895_(int value) { return new Key(this, value); }
    }

    public record Key(Type type, int value) {}
}
