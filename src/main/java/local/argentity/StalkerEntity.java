/*
 * Declares an entity that adds no fields or overrides of its own to the vanilla Enderman it
 * extends.
 */
package local.argentity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;

public class StalkerEntity extends EnderMan {
    public StalkerEntity(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }
}
