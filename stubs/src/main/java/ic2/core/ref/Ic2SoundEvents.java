// Stand-in for IndustrialCraft 2: ic2.core.ref.Ic2SoundEvents. A small working replacement written from its callers here.
package ic2.core.ref;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Ic2SoundEvents {
    public static final SoundEvent ITEM_CHAINSAW_IDLE = sound("item.chainsaw.idle");
    public static final SoundEvent ITEM_CHAINSAW_STOP = sound("item.chainsaw.stop");
    public static final SoundEvent ITEM_JETPACK_LOOP = sound("item.jetpack.loop");

    static SoundEvent sound(String name) {
        ResourceLocation id = new ResourceLocation("ic2", name);
        SoundEvent event = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, event);
        return event;
    }
}
