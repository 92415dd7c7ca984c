// Stand-in for Forge 47: net.minecraftforge.common.ToolAction. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

public final class ToolAction {
    private static final java.util.Map<String, ToolAction> ACTIONS = new java.util.concurrent.ConcurrentHashMap<>();
    private final String name;
    private ToolAction(String name) { this.name = name; }
    public static ToolAction get(String name) { return ACTIONS.computeIfAbsent(name, ToolAction::new); }
    public String name() { return name; }
}
