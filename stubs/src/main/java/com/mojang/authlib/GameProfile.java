// Stand-in for Mojang's authlib: com.mojang.authlib.GameProfile. Only what the mod calls, done in the plainest working way.
package com.mojang.authlib;

public record GameProfile(java.util.UUID getId, String getName) {}
