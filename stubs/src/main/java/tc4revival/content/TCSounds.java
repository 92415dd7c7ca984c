// Stand-in for the Thaumcraft 4 revival: tc4revival.content.TCSounds. A small working replacement written from its callers here.
package tc4revival.content;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Thaumcraft sound events, registered under thaumcraft:&lt;id&gt;. */
public final class TCSounds {
    public static final Supplier<SoundEvent> BUBBLE = sound("bubble");
    public static final Supplier<SoundEvent> WAND = sound("wand");
    public static final Supplier<SoundEvent> WAND_FAIL = sound("wandfail");

    private static Supplier<SoundEvent> sound(String id) {
        return TCRegistry.add(ForgeRegistries.SOUND_EVENTS, id, SoundEvent.m_262824_(new ResourceLocation("thaumcraft", id)));
    }
}
