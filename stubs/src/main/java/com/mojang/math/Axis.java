// Stand-in for Mojang's math library: com.mojang.math.Axis. Only what the mod calls, done in the plainest working way.
package com.mojang.math;

public interface Axis {
}
