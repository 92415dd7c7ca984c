// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.research.ResearchCategories. A small working replacement written from its callers here.
package thaumcraft.api.research;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** Research keys ("emt:tiny_uranium") with an enablement check read on every query; unknown keys are enabled. */
public final class ResearchCategories {
    private static final Map<String, BooleanSupplier> ENABLEMENT = new ConcurrentHashMap<>();

    public static void registerEnablement(String key, BooleanSupplier enabled) { ENABLEMENT.put(key, enabled); }

    public static boolean enabled(String key) {
        BooleanSupplier check = ENABLEMENT.get(key);
        return check == null || check.getAsBoolean();
    }
}
