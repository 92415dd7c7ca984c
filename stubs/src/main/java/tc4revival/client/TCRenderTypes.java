// Stand-in for the Thaumcraft 4 revival: tc4revival.client.TCRenderTypes. The revival's extra render types, one per texture.
package tc4revival.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class TCRenderTypes {
    public static RenderType sharpTranslucent(ResourceLocation texture) { return new RenderType("tc_sharp_translucent", texture); }
    public static RenderType runes(ResourceLocation texture) { return new RenderType("tc_runes", texture); }
}
