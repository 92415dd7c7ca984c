// Stand-in for Minecraft 1.20.1: net.minecraft.client.KeyMapping. Only what the mod calls, done in the plainest working way.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    private static final Map<InputConstants.Key, KeyMapping> BY_KEY = new HashMap<>();
    private final InputConstants.Key key;
    private int clickCount;

    /**
     * Name and category are dropped; vanilla keeps them and indexes mappings by name.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.key = type.m_84895_(keyCode);
        BY_KEY.put(key, this);
    }

    public static void m_90835_(InputConstants.Key key) { KeyMapping k = BY_KEY.get(key); if (k != null) k.clickCount++; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
    public InputConstants.Key getKey() { return key; }
}
