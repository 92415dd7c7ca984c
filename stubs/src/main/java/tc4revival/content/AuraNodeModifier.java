// Stand-in for the Thaumcraft 4 revival: tc4revival.content.AuraNodeModifier. A small working replacement written from its callers here.
package tc4revival.content;

/** Node brightness: how fast a node regrows its aspects (every 100 / 400 ticks, never when fading; 200 without a modifier). */
public enum AuraNodeModifier {
    BRIGHT(100), PALE(400), FADING(0);
    public final int regenInterval;
    AuraNodeModifier(int regenInterval) { this.regenInterval = regenInterval; }
}
