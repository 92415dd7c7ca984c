// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.properties.BlockStateProperties. Only what the mod calls, done in the plainest working way.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    /** HORIZONTAL_FACING: north, east, south, west. */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_156003_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    /** LIT. */
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    /** AGE_7. */
    public static final IntegerProperty f_61409_ = IntegerProperty.m_61631_("age", 0, 7);
    /** MOISTURE. */
    public static final IntegerProperty f_61423_ = IntegerProperty.m_61631_("moisture", 0, 7);
}
