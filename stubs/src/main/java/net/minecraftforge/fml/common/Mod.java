// Stand-in for Forge 47: net.minecraftforge.fml.common.Mod. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE) public @interface Mod {
    String value();
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE) public @interface EventBusSubscriber {
        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
        String modid() default "";
        Bus bus() default Bus.FORGE;
        enum Bus {
            FORGE, MOD;
            /**
             * Returns the bus itself, where Forge's Bus.bus() returns a Supplier of it.
             */
            public net.minecraftforge.eventbus.api.IEventBus bus() { return this == FORGE ? net.minecraftforge.common.MinecraftForge.EVENT_BUS : net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus(); }
        }
    }
}
