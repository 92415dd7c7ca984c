// Stand-in for the Thaumcraft 4 revival: thaumcraft.api.aspects.Aspect. A small working replacement written from its callers here.
package thaumcraft.api.aspects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Thaumcraft 4 aspects, each with its tag, colour and two components; the revival catalog lists these same objects. */
public class Aspect extends tc4revival.aspect.Aspect {
    private static final List<Aspect> ALL = new ArrayList<>();
    public static final List<Aspect> ASPECTS = Collections.unmodifiableList(ALL);
    private static final String[] PRIMAL = {"thaumcraft:primal", "thaumcraft:focus_cost"};

    public static final Aspect AIR = new Aspect("aer", 0xFFFF7E, PRIMAL);
    public static final Aspect EARTH = new Aspect("terra", 0x56C000, PRIMAL);
    public static final Aspect FIRE = new Aspect("ignis", 0xFF5A01, PRIMAL);
    public static final Aspect WATER = new Aspect("aqua", 0x3CD4FC, PRIMAL);
    public static final Aspect ORDER = new Aspect("ordo", 0xD5D4EC, PRIMAL);
    public static final Aspect ENTROPY = new Aspect("perditio", 0x404040, PRIMAL);
    public static final Aspect VOID = new Aspect("vacuos", 0x888888, AIR, ENTROPY);
    public static final Aspect LIGHT = new Aspect("lux", 0xFFF663, AIR, FIRE);
    public static final Aspect WEATHER = new Aspect("tempestas", 0xFFFFFF, AIR, WATER);
    public static final Aspect MOTION = new Aspect("motus", 0xCDCCF4, AIR, ORDER);
    public static final Aspect COLD = new Aspect("gelum", 0xE1FFFF, FIRE, ENTROPY);
    public static final Aspect CRYSTAL = new Aspect("vitreus", 0x80FFFF, EARTH, ORDER);
    public static final Aspect LIFE = new Aspect("victus", 0xDE0005, WATER, EARTH);
    public static final Aspect POISON = new Aspect("venenum", 0x89F000, WATER, ENTROPY);
    public static final Aspect ENERGY = new Aspect("potentia", 0xC0FFFF, ORDER, FIRE);
    public static final Aspect EXCHANGE = new Aspect("permutatio", 0x578357, MOTION, WATER);
    public static final Aspect METAL = new Aspect("metallum", 0xB5B5CD, EARTH, CRYSTAL);
    public static final Aspect DEATH = new Aspect("mortuus", 0x887788, LIFE, ENTROPY);
    public static final Aspect FLIGHT = new Aspect("volatus", 0xE7E7D7, AIR, MOTION);
    public static final Aspect DARKNESS = new Aspect("tenebrae", 0x222222, VOID, LIGHT);
    public static final Aspect SOUL = new Aspect("spiritus", 0xEBEBFB, LIFE, DEATH);
    public static final Aspect HEAL = new Aspect("sano", 0xFF2F34, LIFE, ORDER);
    public static final Aspect TRAVEL = new Aspect("iter", 0xE0585B, MOTION, EARTH);
    public static final Aspect ELDRITCH = new Aspect("alienis", 0x805080, VOID, DARKNESS);
    public static final Aspect MAGIC = new Aspect("praecantatio", 0x9700C0, VOID, ENERGY);
    public static final Aspect AURA = new Aspect("auram", 0xFFC0FF, MAGIC, AIR);
    public static final Aspect TAINT = new Aspect("vitium", 0x800080, MAGIC, ENTROPY);
    public static final Aspect SLIME = new Aspect("limus", 0x01F800, LIFE, WATER);
    public static final Aspect PLANT = new Aspect("herba", 0x01AC00, LIFE, EARTH);
    public static final Aspect TREE = new Aspect("arbor", 0x876531, AIR, PLANT);
    public static final Aspect BEAST = new Aspect("bestia", 0x9F6409, MOTION, LIFE);
    public static final Aspect FLESH = new Aspect("corpus", 0xEE478D, DEATH, BEAST);
    public static final Aspect UNDEAD = new Aspect("exanimis", 0x3A4000, MOTION, DEATH);
    public static final Aspect MIND = new Aspect("cognitio", 0xFFC2B3, EARTH, SOUL);
    public static final Aspect SENSES = new Aspect("sensus", 0x0FD9FF, AIR, SOUL);
    public static final Aspect MAN = new Aspect("humanus", 0xFFD7C0, BEAST, MIND);
    public static final Aspect CROP = new Aspect("messis", 0xE1B371, PLANT, MAN);
    public static final Aspect MINE = new Aspect("perfodio", 0xDCD2D8, MAN, EARTH);
    public static final Aspect TOOL = new Aspect("instrumentum", 0x4040EE, MAN, ORDER);
    public static final Aspect HARVEST = new Aspect("meto", 0xEEAD82, CROP, TOOL);
    public static final Aspect WEAPON = new Aspect("telum", 0xC05050, TOOL, FIRE);
    public static final Aspect ARMOR = new Aspect("tutamen", 0x00C0C0, TOOL, EARTH);
    public static final Aspect HUNGER = new Aspect("fames", 0x9A0305, LIFE, VOID);
    public static final Aspect GREED = new Aspect("lucrum", 0xE6BE44, MAN, HUNGER);
    public static final Aspect CRAFT = new Aspect("fabrico", 0x809D80, MAN, TOOL);
    public static final Aspect CLOTH = new Aspect("pannus", 0xEAEAC2, TOOL, BEAST);
    public static final Aspect MECHANISM = new Aspect("machina", 0x8080A0, MOTION, TOOL);
    public static final Aspect TRAP = new Aspect("vinculum", 0x9A8080, MOTION, ENTROPY);

    private Aspect(String tag, int color, String[] tags) { super(tag, color, new Aspect[0], tags); ALL.add(this); }
    private Aspect(String tag, int color, Aspect a, Aspect b) { super(tag, color, new Aspect[]{a, b}); ALL.add(this); }

    public static Aspect getAspect(String tag) {
        for (Aspect a : ALL) if (a.tag().equals(tag)) return a;
        return null;
    }
}
