// Stand-in for the Thaumcraft 4 revival: tc4revival.config.TCConfig. A small working replacement written from its callers here.
package tc4revival.config;

/** The revival's own server settings; addons read the shared revival profile from here. */
public final class TCConfig {
    public static final TCConfig SERVER = new TCConfig();
    public final Revival revival = new Revival();

    /** CLASSIC keeps Thaumcraft 4 behaviour; MODERN uses the revival's adjusted defaults. */
    public enum Profile { CLASSIC, MODERN }

    public static final class Revival {
        private final Profile profile = Profile.valueOf(System.getProperty("tc4revival.profile", "CLASSIC"));
        public Profile profile() { return profile; }
    }
}
