// Stand-in for Mojang's blaze3d: com.mojang.blaze3d.platform.InputConstants. Only what the mod calls, done in the plainest working way.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE;
    }
}
