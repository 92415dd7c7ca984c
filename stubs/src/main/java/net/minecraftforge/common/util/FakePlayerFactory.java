// Stand-in for Forge 47: net.minecraftforge.common.util.FakePlayerFactory. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common.util;

public class FakePlayerFactory {
}
