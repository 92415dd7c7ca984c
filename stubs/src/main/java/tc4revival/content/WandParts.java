// Stand-in for the Thaumcraft 4 revival: tc4revival.content.WandParts. A small working replacement written from its callers here.
package tc4revival.content;

/** Wand rods (vis capacity per primal, in whole vis) and caps (vis cost multiplier). */
public final class WandParts {
    public enum Rod {
        WOOD(25), GREATWOOD(50), REED(50), BLAZE(50), OBSIDIAN(50), ICE(50), QUARTZ(50), BONE(50), SILVERWOOD(100);
        public final int capacity;
        Rod(int capacity) { this.capacity = capacity; }
    }

    public enum Cap {
        IRON(1.1F), COPPER(1.1F), GOLD(1.0F), SILVER(0.95F), THAUMIUM(0.9F), VOID(0.8F);
        public final float modifier;
        Cap(float modifier) { this.modifier = modifier; }
    }
}
