// Stand-in for Minecraft 1.20.1: net.minecraft.network.syncher.EntityDataSerializers. Only what the mod calls, done in the plainest working way.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>() {};
}
