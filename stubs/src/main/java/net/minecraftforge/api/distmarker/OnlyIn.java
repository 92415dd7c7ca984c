// Stand-in for Forge 47: net.minecraftforge.api.distmarker.OnlyIn. Only what the mod calls, done in the plainest working way.
package net.minecraftforge.api.distmarker;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS) public @interface OnlyIn {
    Dist value();
}
