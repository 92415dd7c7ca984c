// Stand-in for Forge 47: net.minecraftforge.common.ToolActions. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.common;

import java.util.Set;

public class ToolActions {
    private static ToolAction a(String n) { return ToolAction.get(n); }
    public static final ToolAction AXE_DIG = a("axe_dig"), PICKAXE_DIG = a("pickaxe_dig"), SHOVEL_DIG = a("shovel_dig"), SWORD_DIG = a("sword_dig"), SHEARS_DIG = a("shears_dig"),
        AXE_STRIP = a("axe_strip"), AXE_SCRAPE = a("axe_scrape"), AXE_WAX_OFF = a("axe_wax_off"), SHOVEL_FLATTEN = a("shovel_flatten"), SWORD_SWEEP = a("sword_sweep"),
        SHEARS_HARVEST = a("shears_harvest"), SHEARS_CARVE = a("shears_carve"), SHEARS_DISARM = a("shears_disarm"), HOE_TILL = a("till");
    public static final Set<ToolAction> DEFAULT_AXE_ACTIONS = Set.of(AXE_DIG, AXE_STRIP, AXE_SCRAPE, AXE_WAX_OFF), DEFAULT_SHOVEL_ACTIONS = Set.of(SHOVEL_DIG, SHOVEL_FLATTEN),
        DEFAULT_PICKAXE_ACTIONS = Set.of(PICKAXE_DIG), DEFAULT_SWORD_ACTIONS = Set.of(SWORD_DIG, SWORD_SWEEP), DEFAULT_SHEARS_ACTIONS = Set.of(SHEARS_DIG, SHEARS_HARVEST, SHEARS_CARVE, SHEARS_DISARM);
}
