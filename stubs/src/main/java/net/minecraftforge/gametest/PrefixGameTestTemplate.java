// Stand-in for Forge 47: net.minecraftforge.gametest.PrefixGameTestTemplate. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.gametest;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE, java.lang.annotation.ElementType.METHOD}) public @interface PrefixGameTestTemplate {
    boolean value() default true;
}
