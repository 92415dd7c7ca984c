// Stand-in for Forge 47: net.minecraftforge.common.ForgeConfigSpec. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
    }
    public static class ConfigValue<T> {
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
    }
    public static class IntValue extends ConfigValue<Integer> {
    }
    public static class DoubleValue extends ConfigValue<Double> {
    }
}
